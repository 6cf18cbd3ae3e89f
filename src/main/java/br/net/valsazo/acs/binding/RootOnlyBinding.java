package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base for layouts that bind no view besides their tagged root.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    protected RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing in these layouts is observed.
        super(bindingComponent, root, 0);
        // Slot 0 stays empty, and this throws, when the root lacks its layout tag.
        View rootView = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
        // The layout tag is dropped once read, then setRootTag stores this binding on the root.
        rootView.setTag(null);
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
