/*
 * Holds final references to two buttons, two ConstraintLayout guidelines and one text view, set
 * once by the constructor; AedesItemBinding supplies them from the views it maps out of the
 * inflated layout.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AedesItemBaseBinding extends ViewDataBinding {

    public final Button verifiedButton;
    public final Button focusButton;
    public final Guideline firstGuideline;
    public final Guideline secondGuideline;
    public final TextView itemText;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and each view argument is stored as
     * given, so a null argument leaves its field null.
     */
    protected AedesItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button verifiedButton, Button focusButton, Guideline firstGuideline, Guideline secondGuideline, TextView itemText) {
        super(bindingComponent, root, localFieldCount);
        this.verifiedButton = verifiedButton;
        this.focusButton = focusButton;
        this.firstGuideline = firstGuideline;
        this.secondGuideline = secondGuideline;
        this.itemText = itemText;
    }
}
