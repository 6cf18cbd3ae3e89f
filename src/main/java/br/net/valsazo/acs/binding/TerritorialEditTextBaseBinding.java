/*
 * Holds the seven territorial deposit text fields shared by TerritorialDepositsBinding and
 * TerritorialDepositsAltBinding. Each subclass passes its mapped EditTexts in through the
 * protected constructor, and the fields stay fixed afterwards.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TerritorialEditTextBaseBinding extends ViewDataBinding {
    public final EditText waterTankEditText;
    public final EditText waterDepositsEditText;
    public final EditText fixedDepositsEditText;
    public final EditText naturalDepositsEditText;
    public final EditText garbageEditText;
    public final EditText smallDepositsEditText;
    public final EditText tiresEditText;

    /**
     * Subclasses must pass views in this parameter order, which does not follow the layout's slot
     * order. localFieldCount is the number of observed fields, and both subclasses pass 0.
     */
    protected TerritorialEditTextBaseBinding(DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , EditText waterTankEditText
            , EditText waterDepositsEditText
            , EditText fixedDepositsEditText
            , EditText naturalDepositsEditText
            , EditText garbageEditText
            , EditText smallDepositsEditText
            , EditText tiresEditText) {
        super(bindingComponent, root, localFieldCount);
        this.waterTankEditText = waterTankEditText;
        this.waterDepositsEditText = waterDepositsEditText;
        this.fixedDepositsEditText = fixedDepositsEditText;
        this.naturalDepositsEditText = naturalDepositsEditText;
        this.garbageEditText = garbageEditText;
        this.smallDepositsEditText = smallDepositsEditText;
        this.tiresEditText = tiresEditText;
    }

}
