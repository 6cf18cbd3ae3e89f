/*
 * Exposes no views beyond the root, so code filling this row has to look its child views up from
 * getRoot().
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_lista_pacientes.
 */
public class ItemListaPacientesBinding extends RootOnlyBinding {

    public ItemListaPacientesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
