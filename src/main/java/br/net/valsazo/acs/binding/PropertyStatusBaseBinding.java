/*
 * Holds the four property-status switches shared by PropertyStatusBinding and
 * PropertyStatusAltBinding, which pass them in through the constructor once mapping is done.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PropertyStatusBaseBinding extends ViewDataBinding {
    public final Switch breedingSiteSwitch;
    public final Switch closedPropertySwitch;
    public final Switch recoveredPropertySwitch;
    public final Switch workedPropertySwitch;

    /**
     * Subclasses must pass the switches in this parameter order. localFieldCount is the number of
     * observed fields, and both subclasses pass 0.
     */
    protected PropertyStatusBaseBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , Switch breedingSiteSwitch
            , Switch closedPropertySwitch
            , Switch recoveredPropertySwitch
            , Switch workedPropertySwitch) {
        super(bindingComponent, root, localFieldCount);
        this.breedingSiteSwitch = breedingSiteSwitch;
        this.closedPropertySwitch = closedPropertySwitch;
        this.recoveredPropertySwitch = recoveredPropertySwitch;
        this.workedPropertySwitch = workedPropertySwitch;
    }
}
