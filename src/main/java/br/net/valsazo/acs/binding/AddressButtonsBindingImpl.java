package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/fragment_endereco.
 */
public class AddressButtonsBindingImpl extends RootOnlyBinding {

    public AddressButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
