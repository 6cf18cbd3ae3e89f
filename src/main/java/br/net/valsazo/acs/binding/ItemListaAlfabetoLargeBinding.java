/*
 * Behaves exactly like the default-size variant, since both take only RootOnlyBinding's root
 * mapping and its no-op binding hooks.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_lista_alfabeto.
 */
public class ItemListaAlfabetoLargeBinding extends RootOnlyBinding {

    public ItemListaAlfabetoLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
