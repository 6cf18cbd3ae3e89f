/*
 * Gives the large-screen families layout its own binding type; it only forwards component and
 * root.
 */
package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout-large/fragment_familias.
 */
public class FamilyAltBindingImpl extends RootOnlyBinding {

    public FamilyAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
