package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_motivo_visita.
 */
public class MotivosDialogBindingImpl extends RootOnlyBinding {

    /**
     * Dialog binding that maps the root alone; invalidateAll and executeBindings are empty, so
     * requesting a rebind has no effect.
     */
    public MotivosDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
