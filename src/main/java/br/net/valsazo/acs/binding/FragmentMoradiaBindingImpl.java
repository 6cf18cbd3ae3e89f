/*
 * Builds a FragmentMoradiaBinding for the layout variant without guidelines. The public
 * constructor lets mapBindings walk the view tree once and fill a 34-slot array: SPARSE_ID_INDEX
 * places each view with a known id at its index, and the root goes to index 0. The private
 * constructor then casts those slots into the base class fields, tags the root and marks the
 * binding dirty. Because the layout has no variables or observed fields, setVariable,
 * onFieldChange and executeBindings do no view work, and mDirtyFlags only tracks whether a rebind
 * is pending.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;

public class FragmentMoradiaBindingImpl extends FragmentMoradiaBinding {

    /**
     * With no included layouts, mapBindings has no include slots to fill.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Read by mapBindings on every construction; its indices run from 1 to 33, leaving 0 for the
     * root.
     */
    private static final SparseIntArray SPARSE_ID_INDEX;

    // Maps each view id to its index in the bindings array.
    static {
        SPARSE_ID_INDEX = new SparseIntArray();
        SPARSE_ID_INDEX.put(R.id.fragmentMoradia, 1);
        SPARSE_ID_INDEX.put(R.id.tv_posse_fMoradia, 2);
        SPARSE_ID_INDEX.put(R.id.sp_posse_fMoradia, 3);
        SPARSE_ID_INDEX.put(R.id.tv_localizacao_fMoradia, 4);
        SPARSE_ID_INDEX.put(R.id.sp_localizacao_fMoradia, 5);
        SPARSE_ID_INDEX.put(R.id.tv_lixo_fMoradia, 6);
        SPARSE_ID_INDEX.put(R.id.sp_lixo_fMoradia, 7);
        SPARSE_ID_INDEX.put(R.id.tv_tipoMoradia_fMoradia, 8);
        SPARSE_ID_INDEX.put(R.id.sp_tipoMoradia_fMoradia, 9);
        SPARSE_ID_INDEX.put(R.id.tv_energia_fMoradia, 10);
        SPARSE_ID_INDEX.put(R.id.sp_energia_fMoradia, 11);
        SPARSE_ID_INDEX.put(R.id.tv_tipoAcesso_fMoradia, 12);
        SPARSE_ID_INDEX.put(R.id.sp_tipoAcesso_fMoradia, 13);
        SPARSE_ID_INDEX.put(R.id.tv_escoamento_fMoradia, 14);
        SPARSE_ID_INDEX.put(R.id.sp_escoamento_fMoradia, 15);
        SPARSE_ID_INDEX.put(R.id.tv_abastecimento_fMoradia, 16);
        SPARSE_ID_INDEX.put(R.id.sp_abastecimento_fMoradia, 17);
        SPARSE_ID_INDEX.put(R.id.tv_usoTerra_fMoradia, 18);
        SPARSE_ID_INDEX.put(R.id.sp_usoTerra_fMoradia, 19);
        SPARSE_ID_INDEX.put(R.id.tv_tratamento_fMoradia, 20);
        SPARSE_ID_INDEX.put(R.id.sp_tratamento_fMoradia, 21);
        SPARSE_ID_INDEX.put(R.id.tv_parede_fMoradia, 22);
        SPARSE_ID_INDEX.put(R.id.sp_parede_fMoradia, 23);
        SPARSE_ID_INDEX.put(R.id.tv_quaisAnimais_fMoradia, 24);
        SPARSE_ID_INDEX.put(R.id.sp_quaisAnimais_fMoradia, 25);
        SPARSE_ID_INDEX.put(R.id.tv_quantosAnimais_fMoradia, 26);
        SPARSE_ID_INDEX.put(R.id.et_qtdAnimais_fMoradia, 27);
        SPARSE_ID_INDEX.put(R.id.tv_comodos_fMoradia, 28);
        SPARSE_ID_INDEX.put(R.id.et_comodos_fMoradia, 29);
        SPARSE_ID_INDEX.put(R.id.tv_morador_fMoradia, 30);
        SPARSE_ID_INDEX.put(R.id.et_moradores_fMoradia, 31);
        SPARSE_ID_INDEX.put(R.id.btn_voltar_fMoradia, 32);
        SPARSE_ID_INDEX.put(R.id.btn_avancar_fMoradia, 33);
    }

    /**
     * Starts with all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     * Example: -1L is not 0, which gives true; invalidateAll then sets 1L and executeBindings sets
     * 0L, after which hasPendingBindings returns false until the next invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMoradiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root) {
        // 34 is the array size: 33 mapped ids plus slot 0 for the root. An id missing from the
        // inflated layout leaves its slot null, and the casts below pass that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, SPARSE_ID_INDEX));
    }

    private FragmentMoradiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // Slot numbers follow SPARSE_ID_INDEX. For example, btnAdvance takes 33
        // (btn_avancar_fMoradia) and btnBack takes 32 (btn_voltar_fMoradia). The two nulls fill
        // guideline6 and guideline7 because this layout maps no guidelines. Changing an index in
        // the static block means changing the matching slot here.
        super(bindingComponent,
                root,
                0,
                (Button) bindings[33],
                (Button) bindings[32],
                (EditText) bindings[29],
                (EditText) bindings[31],
                (EditText) bindings[27],
                (View) bindings[1],
                null,
                null,
                (Spinner) bindings[17],
                (Spinner) bindings[11],
                (Spinner) bindings[15],
                (Spinner) bindings[7],
                (Spinner) bindings[5],
                (Spinner) bindings[23],
                (Spinner) bindings[3],
                (TextView) bindings[25],
                (Spinner) bindings[13],
                (Spinner) bindings[9],
                (Spinner) bindings[21],
                (Spinner) bindings[19],
                (ScrollView) bindings[0],
                (TextView) bindings[16],
                (TextView) bindings[28],
                (TextView) bindings[10],
                (TextView) bindings[14],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[30],
                (TextView) bindings[22],
                (TextView) bindings[2],
                (TextView) bindings[24],
                (TextView) bindings[26],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[20],
                (TextView) bindings[18]);

        // Clears the root's plain tag, which mapBindings has already read; setRootTag then
        // attaches this binding to the root view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs after
        // construction.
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
        // Writes under the same lock that executeBindings and hasPendingBindings use for the
        // flags.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any nonzero flag value, including the initial -1L and the 1L set by
        // invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
