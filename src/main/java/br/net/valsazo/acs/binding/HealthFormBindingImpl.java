package br.net.valsazo.acs.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the default health form layout, which holds the same views as the large one.
 */
public class HealthFormBindingImpl extends HealthFormAltBindingImpl {

    /**
     * This class adds no views, flags or overrides. All mapping comes from
     * HealthFormAltBindingImpl.
     */
    public HealthFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
