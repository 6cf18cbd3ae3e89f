/*
 * Maps just the root view; executeBindings is empty, so a pending-bindings pass changes nothing on
 * this row.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_lista_domicilio.
 */
public class ItemListaDomicilioBinding extends RootOnlyBinding {

    public ItemListaDomicilioBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
