/*
 * Builds the citizen form binding in two steps: the public constructor has mapBindings gather the
 * form's views into an array sized for the root and 17 ids, and the private one casts each slot
 * into CidadaoFormBinding's fields. The layout has no variables or expressions, so a binding pass
 * only clears mDirtyFlags, the one mutable state, which invalidateAll sets and hasPendingBindings
 * reads under a lock on this.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.CustomSearchableSpinner;

/**
 * Binds the citizen form of the individual registration; it has no expressions.
 */
public class CidadaoFormBindingImpl extends CidadaoFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds gives each view id its array slot, 1 to 17, leaving slot 0 for the root;
        // sIncludes is null because no layout is included.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_cpf_fCidadao, 1);
        sViewsWithIds.put(R.id.et_rg_fCidadao, 2);
        sViewsWithIds.put(R.id.sp_sexo_fCidadao, 3);
        sViewsWithIds.put(R.id.sp_raca_fCidadao, 4);
        sViewsWithIds.put(R.id.sp_naturalidade_fCidadao, 5);
        sViewsWithIds.put(R.id.et_celular_fCidadao, 6);
        sViewsWithIds.put(R.id.et_emergencia_fCidadao, 7);
        sViewsWithIds.put(R.id.et_microarea_fCidadao, 8);
        sViewsWithIds.put(R.id.et_cep_fCidadao, 9);
        sViewsWithIds.put(R.id.sp_residencia_fCidadao, 10);
        sViewsWithIds.put(R.id.et_bairro_fCidadao, 11);
        sViewsWithIds.put(R.id.sp_rua_fCidadao, 12);
        sViewsWithIds.put(R.id.et_logradouro_fCidadao, 13);
        sViewsWithIds.put(R.id.et_numero_fCidadao, 14);
        sViewsWithIds.put(R.id.et_complemento_fCidadao, 15);
        sViewsWithIds.put(R.id.btn_cancelar_fCidadao, 16);
        sViewsWithIds.put(R.id.btn_avancar_fCidadao, 17);
    }
    // views
    @NonNull
    private final ScrollView rootView;

    public CidadaoFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus 17 ids; a new id needs a larger size, or mapBindings writes outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CidadaoFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's name order: for example btnAvancar comes first from
        // slot 17, and btnCancelar second from slot 16.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (Button) bindings[16]
            , (EditText) bindings[11]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[15]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[13]
            , (EditText) bindings[8]
            , (EditText) bindings[14]
            , (EditText) bindings[2]
            , (CustomSearchableSpinner) bindings[5]
            , (Spinner) bindings[4]
            , (CustomSearchableSpinner) bindings[10]
            , (Spinner) bindings[12]
            , (Spinner) bindings[3]
            );
        // The root slot must hold a ScrollView, or this cast throws ClassCastException.
        this.rootView = (ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since the form declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so any change callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
