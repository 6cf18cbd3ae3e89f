/*
 * Keeps one final text-view reference, passed in by DialogMotivoBinding, and forwards the
 * component, root and localFieldCount to ViewDataBinding.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMotivoBaseBinding extends ViewDataBinding {

    public final TextView groupText;

    protected DialogMotivoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView groupText) {
        super(bindingComponent, root, localFieldCount);
        this.groupText = groupText;
    }
}
