/*
 * Builds a FragmentMoradiaBinding for the layout variant that declares guideline6 and guideline7.
 * It works like FragmentMoradiaBindingImpl, except that the guidelines take indices 2 and 3, every
 * later id moves up by two, and the bindings array has 36 slots. The constructor casts the slots
 * into the base class fields, including both Guideline fields, then tags the root and marks itself
 * dirty. With no variables or observed fields, the remaining overrides only manage mDirtyFlags.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class FragmentMoradiaGuidedBindingImpl extends FragmentMoradiaBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray SPARSE_ID_INDEX;

    // Maps each view id to its index in the bindings array.
    static {
        SPARSE_ID_INDEX = new SparseIntArray();
        SPARSE_ID_INDEX.put(R.id.fragmentMoradia, 1);
        // Inserting the guidelines here shifts the rest: tv_posse_fMoradia is index 4 in this
        // table but 2 in FragmentMoradiaBindingImpl, so slot numbers cannot be copied between the
        // two classes.
        SPARSE_ID_INDEX.put(R.id.guideline6, 2);
        SPARSE_ID_INDEX.put(R.id.guideline7, 3);
        SPARSE_ID_INDEX.put(R.id.tv_posse_fMoradia, 4);
        SPARSE_ID_INDEX.put(R.id.sp_posse_fMoradia, 5);
        SPARSE_ID_INDEX.put(R.id.tv_localizacao_fMoradia, 6);
        SPARSE_ID_INDEX.put(R.id.sp_localizacao_fMoradia, 7);
        SPARSE_ID_INDEX.put(R.id.tv_lixo_fMoradia, 8);
        SPARSE_ID_INDEX.put(R.id.sp_lixo_fMoradia, 9);
        SPARSE_ID_INDEX.put(R.id.tv_tipoMoradia_fMoradia, 10);
        SPARSE_ID_INDEX.put(R.id.sp_tipoMoradia_fMoradia, 11);
        SPARSE_ID_INDEX.put(R.id.tv_energia_fMoradia, 12);
        SPARSE_ID_INDEX.put(R.id.sp_energia_fMoradia, 13);
        SPARSE_ID_INDEX.put(R.id.tv_tipoAcesso_fMoradia, 14);
        SPARSE_ID_INDEX.put(R.id.sp_tipoAcesso_fMoradia, 15);
        SPARSE_ID_INDEX.put(R.id.tv_escoamento_fMoradia, 16);
        SPARSE_ID_INDEX.put(R.id.sp_escoamento_fMoradia, 17);
        SPARSE_ID_INDEX.put(R.id.tv_abastecimento_fMoradia, 18);
        SPARSE_ID_INDEX.put(R.id.sp_abastecimento_fMoradia, 19);
        SPARSE_ID_INDEX.put(R.id.tv_usoTerra_fMoradia, 20);
        SPARSE_ID_INDEX.put(R.id.sp_usoTerra_fMoradia, 21);
        SPARSE_ID_INDEX.put(R.id.tv_tratamento_fMoradia, 22);
        SPARSE_ID_INDEX.put(R.id.sp_tratamento_fMoradia, 23);
        SPARSE_ID_INDEX.put(R.id.tv_parede_fMoradia, 24);
        SPARSE_ID_INDEX.put(R.id.sp_parede_fMoradia, 25);
        SPARSE_ID_INDEX.put(R.id.tv_quaisAnimais_fMoradia, 26);
        SPARSE_ID_INDEX.put(R.id.sp_quaisAnimais_fMoradia, 27);
        SPARSE_ID_INDEX.put(R.id.tv_quantosAnimais_fMoradia, 28);
        SPARSE_ID_INDEX.put(R.id.et_qtdAnimais_fMoradia, 29);
        SPARSE_ID_INDEX.put(R.id.tv_comodos_fMoradia, 30);
        SPARSE_ID_INDEX.put(R.id.et_comodos_fMoradia, 31);
        SPARSE_ID_INDEX.put(R.id.tv_morador_fMoradia, 32);
        SPARSE_ID_INDEX.put(R.id.et_moradores_fMoradia, 33);
        SPARSE_ID_INDEX.put(R.id.btn_voltar_fMoradia, 34);
        SPARSE_ID_INDEX.put(R.id.btn_avancar_fMoradia, 35);
    }

    /**
     * Starts at -1L, so the binding reports a pending rebind from creation; the constructor's
     * invalidateAll then sets it to 1L, and executeBindings resets it to 0L.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoradiaGuidedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                            View root) {
        // 36 slots hold 35 mapped ids plus slot 0 for the root ScrollView; ids absent from the
        // inflated view leave their slots null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, INCLUDES, SPARSE_ID_INDEX));
    }

    private FragmentMoradiaGuidedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // Each slot matches the table above: btnAdvance takes 35, btnBack takes 34, the guidelines
        // take 2 and 3, and scrollRoot takes 0. A mix-up between slots of the same type, such as
        // swapping 31 and 33, would compile and silently exchange commodosInput and
        // residentsInput.
        super(bindingComponent,
                root,
                0,
                (Button) bindings[35],
                (Button) bindings[34],
                (EditText) bindings[31],
                (EditText) bindings[33],
                (EditText) bindings[29],
                (View) bindings[1],
                (Guideline) bindings[2],
                (Guideline) bindings[3],
                (Spinner) bindings[19],
                (Spinner) bindings[13],
                (Spinner) bindings[17],
                (Spinner) bindings[9],
                (Spinner) bindings[7],
                (Spinner) bindings[25],
                (Spinner) bindings[5],
                (TextView) bindings[27],
                (Spinner) bindings[15],
                (Spinner) bindings[11],
                (Spinner) bindings[23],
                (Spinner) bindings[21],
                (ScrollView) bindings[0],
                (TextView) bindings[18],
                (TextView) bindings[30],
                (TextView) bindings[12],
                (TextView) bindings[16],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[32],
                (TextView) bindings[24],
                (TextView) bindings[4],
                (TextView) bindings[26],
                (TextView) bindings[28],
                (TextView) bindings[14],
                (TextView) bindings[10],
                (TextView) bindings[22],
                (TextView) bindings[20]);

        // Clears the plain tag that mapBindings read, and setRootTag then associates this binding
        // with the root view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass.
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
        // Sets a single dirty bit under the lock shared with executeBindings and
        // hasPendingBindings, then asks the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a rebind is still pending; 0L appears only after executeBindings
        // has run.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
