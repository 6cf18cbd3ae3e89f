/*
 * Dialog binding with no view fields; its constructor only maps, untags and re-tags the root
 * through RootOnlyBinding.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_visitadomiciliar.
 */
public class VisitaDialogBindingImpl extends RootOnlyBinding {

    public VisitaDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
