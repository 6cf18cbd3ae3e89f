/*
 * Large variant of the patient list row, also root-only: onFieldChange and setVariable both return
 * false for any input.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_lista_pacientes.
 */
public class ItemListaPacientesLargeBinding extends RootOnlyBinding {

    public ItemListaPacientesLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
