/*
 * Builds the address form binding in two steps: the public constructor has mapBindings gather the
 * views into an array, and the private one casts each slot into AddressBinding's fields. With no
 * variables or expressions, a binding pass only clears mDirtyFlags, the one mutable state, which
 * invalidateAll sets and hasPendingBindings reads under a lock on this.
 */
package br.net.valsazo.acs.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.CustomSearchableSpinner;

/**
 * Binds the address form included in the territorial visit; it has no expressions.
 */
public class AddressBindingImpl extends AddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the array is the root, so view ids start at 1; no layout is included, so
        // sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_cep_aedes, 1);
        sViewsWithIds.put(R.id.tv_cidade_aedes, 2);
        sViewsWithIds.put(R.id.sp_cidade_aedes, 3);
        sViewsWithIds.put(R.id.et_bairro_aedes, 4);
        sViewsWithIds.put(R.id.et_logradouro_aedes, 5);
        sViewsWithIds.put(R.id.et_numero_aedes, 6);
        sViewsWithIds.put(R.id.et_complemento_aedes, 7);
        sViewsWithIds.put(R.id.et_telefone_residencial_aedes, 8);
        sViewsWithIds.put(R.id.et_telefone_celular_aedes, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public AddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 is the root plus nine ids; adding an id at index 10 without raising it makes
        // mapBindings write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: for example etBairro takes slot 4
        // because et_bairro_aedes maps to 4, and etCep takes slot 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (CustomSearchableSpinner) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it for
        // DataBindingUtil.getBinding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id, BR.viewModel included, returns false because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
