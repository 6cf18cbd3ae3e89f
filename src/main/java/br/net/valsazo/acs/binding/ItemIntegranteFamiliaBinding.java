/*
 * Wraps only the inflated root; RootOnlyBinding clears its layout tag, and setVariable returns
 * false for every variable id.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_integrante_familia.
 */
public class ItemIntegranteFamiliaBinding extends RootOnlyBinding {

    public ItemIntegranteFamiliaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
