/*
 * Stores an ImageView and a TextView handed in by a subclass binding, both final and set once, and
 * passes the component, root and localFieldCount on to ViewDataBinding.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final TextView titleText;

    protected IconTextBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView iconImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
