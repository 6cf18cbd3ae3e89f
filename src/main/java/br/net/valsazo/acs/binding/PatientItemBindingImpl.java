package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/item_pessoa_perfil_basico.
 */
public class PatientItemBindingImpl extends RootOnlyBinding {

    /**
     * Maps only the root of the large person row and clears its tag; no child view is exposed as a
     * field.
     */
    public PatientItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
