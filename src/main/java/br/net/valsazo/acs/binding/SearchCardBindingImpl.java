/*
 * Search card binding holding just the root; setVariable rejects every variable id by returning
 * false.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_paciente_busca.
 */
public class SearchCardBindingImpl extends RootOnlyBinding {

    public SearchCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
