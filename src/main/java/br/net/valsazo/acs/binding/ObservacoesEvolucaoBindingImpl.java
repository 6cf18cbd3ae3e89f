/*
 * Builds an ObservacoesEvolucaoBinding from an inflated view whose root is a ScrollView.
 * mapBindings walks the tree into a 9-slot array using SPARSE_ID_INDEX, with the root at 0. The
 * private constructor casts slots 1 to 8 into the base fields, keeps the root privately, tags it
 * and marks the binding dirty. Since no variables or observed fields exist, the other overrides
 * only manage mDirtyFlags, which starts at -1L and drops to 0L after each executeBindings pass.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class ObservacoesEvolucaoBindingImpl extends ObservacoesEvolucaoBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_ID_INDEX;

    // Maps each view id to its index in the bindings array.
    static {
        SPARSE_ID_INDEX = new SparseIntArray();
        SPARSE_ID_INDEX.put(R.id.et_observacoes_evolucao, 1);
        SPARSE_ID_INDEX.put(R.id.guideline11, 2);
        SPARSE_ID_INDEX.put(R.id.rg_att_new, 3);
        SPARSE_ID_INDEX.put(R.id.tv_rg, 4);
        SPARSE_ID_INDEX.put(R.id.rb_atualizacao, 5);
        SPARSE_ID_INDEX.put(R.id.rb_novo_cadastro, 6);
        SPARSE_ID_INDEX.put(R.id.btn_voltar_observacoes, 7);
        SPARSE_ID_INDEX.put(R.id.btn_salvar_observacoes, 8);
    }

    /**
     * Holds slot 0 of the bindings array, which the base class does not expose.
     */
    private final ScrollView scrollRoot;

    private long mDirtyFlags = -1L;

    public ObservacoesEvolucaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root) {
        // Size 9 covers indices 1 to 8 from the table plus the root; an id not found leaves a null
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_ID_INDEX));
    }

    private ObservacoesEvolucaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root,
                                           Object[] bindings) {
        // Slots follow the table: observacoesInput takes 1, guideline11 takes 2, rgAttNew takes 3
        // and tvRg takes 4. The order must match the base constructor's parameters.
        super(bindingComponent,
                root,
                0,
                (Button) bindings[8],
                (Button) bindings[7],
                (EditText) bindings[1],
                (Guideline) bindings[2],
                (RadioButton) bindings[5],
                (RadioButton) bindings[6],
                (RadioGroup) bindings[3],
                (TextView) bindings[4]);

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Sets the flags to 1L and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since 0 was passed to the base class, so this always
        // reports false.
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
        synchronized (this) {
            // Guarded by the same lock as executeBindings and hasPendingBindings.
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
