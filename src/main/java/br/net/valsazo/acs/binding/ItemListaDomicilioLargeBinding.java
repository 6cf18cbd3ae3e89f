/*
 * Large-layout counterpart with identical inherited behaviour: the root is mapped and untagged,
 * and no variable can be set.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_lista_domicilio.
 */
public class ItemListaDomicilioLargeBinding extends RootOnlyBinding {

    public ItemListaDomicilioLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
