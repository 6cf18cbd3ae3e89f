package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_add_familia.
 */
public class AddFamiliaBindingImpl extends RootOnlyBinding {

    public AddFamiliaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
