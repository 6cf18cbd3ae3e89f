/*
 * Large dialog variant mapping one slot, the root, and ignoring all variables and field changes.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/dialog_visitadomiciliar.
 */
public class VisitaDialogAltBindingImpl extends RootOnlyBinding {

    public VisitaDialogAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
