/*
 * Same behaviour as the default-size item binding: one mapped slot for the root, no child views
 * and no variables.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_integrante_familia.
 */
public class ItemIntegranteFamiliaLargeBinding extends RootOnlyBinding {

    public ItemIntegranteFamiliaLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
