/*
 * Keeps only the root reference; with zero local fields, this binding never watches any observable
 * object.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_motivo_visita.
 */
public class ItemMotivoVisitaBinding extends RootOnlyBinding {

    public ItemMotivoVisitaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
