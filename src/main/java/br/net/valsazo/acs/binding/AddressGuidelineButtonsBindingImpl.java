/*
 * Gives the large-screen address fragment layout its own binding type; it adds no fields and only
 * forwards component and root.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/fragment_endereco.
 */
public class AddressGuidelineButtonsBindingImpl extends RootOnlyBinding {

    public AddressGuidelineButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
