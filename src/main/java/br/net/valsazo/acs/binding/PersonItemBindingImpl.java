package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/item_pessoa_perfil_basico.
 */
public class PersonItemBindingImpl extends RootOnlyBinding {

    /**
     * Root-only item binding: construction clears the root's layout tag, then records this binding
     * on the root.
     */
    public PersonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
