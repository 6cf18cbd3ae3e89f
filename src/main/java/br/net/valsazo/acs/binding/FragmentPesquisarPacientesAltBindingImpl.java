/*
 * Builds a FragmentPesquisarPacientesBinding for a layout whose root is a FrameLayout. mapBindings
 * fills an 11-slot array, placing the root at index 0 and each id in SPARSE_ID_INDEX at its index.
 * The private constructor casts slots 1 to 10 into the base fields and keeps the root in its own
 * private field. It uses the same index table as FragmentPesquisarPacientesBindingImpl, and
 * without variables or observed fields the other overrides only track pending rebinds through
 * mDirtyFlags.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FragmentPesquisarPacientesAltBindingImpl extends FragmentPesquisarPacientesBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_ID_INDEX;

    // Maps each view id to its index in the bindings array.
    static {
        SPARSE_ID_INDEX = new SparseIntArray();
        SPARSE_ID_INDEX.put(R.id.pb_carregar_pacientes, 1);
        SPARSE_ID_INDEX.put(R.id.ll_pesquisar_pacientes, 2);
        SPARSE_ID_INDEX.put(R.id.tv_cartao_paciente, 3);
        SPARSE_ID_INDEX.put(R.id.et_pesquisar_pacientes, 4);
        SPARSE_ID_INDEX.put(R.id.iv_pesquisar_pacientes, 5);
        SPARSE_ID_INDEX.put(R.id.pb_pesquisar_pacientes, 6);
        SPARSE_ID_INDEX.put(R.id.tv_resultado_pesquisa, 7);
        SPARSE_ID_INDEX.put(R.id.rv_pacientes, 8);
        SPARSE_ID_INDEX.put(R.id.fab_pesquisar_pacientes, 9);
        SPARSE_ID_INDEX.put(R.id.ll_sem_pacientes, 10);
    }

    /**
     * Holds the root view from slot 0, kept here because the base class has no field for it.
     */
    private final FrameLayout rootFrame;

    /**
     * The initial -1L makes hasPendingBindings true before any pass; invalidateAll sets 1L and
     * executeBindings clears it to 0L.
     */
    private long mDirtyFlags = -1L;

    public FragmentPesquisarPacientesAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                    View root) {
        // 11 slots hold 10 mapped ids plus the root; a mapped id not found under root leaves its
        // slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_ID_INDEX));
    }

    private FragmentPesquisarPacientesAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                     View root,
                                                     Object[] bindings) {
        // Slots follow the table: etSearchPatients takes 4 (et_pesquisar_pacientes), fabSearch
        // takes 9, loadingProgress takes 1 and searchProgress takes 6. Swapping the two
        // ProgressBar slots would compile and exchange those fields.
        super(bindingComponent,
                root,
                0,
                (EditText) bindings[4],
                (FloatingActionButton) bindings[9],
                (ImageView) bindings[5],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[10],
                (ProgressBar) bindings[1],
                (ProgressBar) bindings[6],
                (RecyclerView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[7]);

        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then links this binding to
        // root, and invalidateAll schedules the first pass.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions; this only clears the dirty flags.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so the flag writes and
        // reads do not interleave.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
