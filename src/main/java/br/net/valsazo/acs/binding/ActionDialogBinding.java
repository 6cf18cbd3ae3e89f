/*
 * Gives the action dialog layout its own binding type; the constructor only forwards component and
 * root to RootOnlyBinding.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/dialog_acao_lista_pacientes.
 */
public class ActionDialogBinding extends RootOnlyBinding {

    public ActionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
