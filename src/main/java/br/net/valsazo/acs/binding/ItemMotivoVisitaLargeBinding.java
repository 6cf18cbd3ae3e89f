/*
 * Larger-screen version with no extra members; it shares RootOnlyBinding's single root slot and
 * empty executeBindings.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_motivo_visita.
 */
public class ItemMotivoVisitaLargeBinding extends RootOnlyBinding {

    public ItemMotivoVisitaLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
