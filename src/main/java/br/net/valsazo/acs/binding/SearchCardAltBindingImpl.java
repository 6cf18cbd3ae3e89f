/*
 * Large search card variant that adds nothing to RootOnlyBinding; views inside the card are
 * reached through getRoot().
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_paciente_busca.
 */
public class SearchCardAltBindingImpl extends RootOnlyBinding {

    public SearchCardAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
