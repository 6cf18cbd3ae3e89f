package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Large-screen variant of the territorial address form; it holds the same views as the default one.
 */
public class AddressGuidelineBindingImpl extends AddressBindingImpl {

    public AddressGuidelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reuses the parent's id table, so the large layout needs the same ids and a LinearLayout
        // root.
        super(bindingComponent, root);
    }
}
