/*
 * Holds no child views; construction maps only the root, and every binding hook inherited from
 * RootOnlyBinding does nothing.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_lista_alfabeto.
 */
public class ItemListaAlfabetoBinding extends RootOnlyBinding {

    public ItemListaAlfabetoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
