package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the form layout; fields are set once in the constructor.
 */
public abstract class FormularioBinding extends ViewDataBinding {

    public final Button btnBack;

    public final Button btnNext;

    public final EditText inputField;

    public final Guideline guideline1;

    public final Guideline guideline2;

    public final TextView labelTop;

    public final Spinner spinnerTop;

    public final TextView labelMiddle;

    public final Spinner spinnerBottom;

    public final Switch switchOne;

    public final Switch switchTwo;

    public final TextView tvOne;

    public final TextView tvTwo;

    public final TextView tvThree;

    public final TextView tvFour;

    public final TextView tvFive;

    /**
     * Subclasses pass views positionally; the two Switch and five TextView parameters share types,
     * so a reordering compiles but binds the wrong views.
     */
    protected FormularioBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                Button btnBack,
                                Button btnNext,
                                EditText inputField,
                                Guideline guideline1,
                                Guideline guideline2,
                                TextView labelTop,
                                Spinner spinnerTop,
                                TextView labelMiddle,
                                Spinner spinnerBottom,
                                Switch switchOne,
                                Switch switchTwo,
                                TextView tvOne,
                                TextView tvTwo,
                                TextView tvThree,
                                TextView tvFour,
                                TextView tvFive) {
        // The local field count sets how many observable fields the base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.inputField = inputField;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.labelTop = labelTop;
        this.spinnerTop = spinnerTop;
        this.labelMiddle = labelMiddle;
        this.spinnerBottom = spinnerBottom;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
        this.tvThree = tvThree;
        this.tvFour = tvFour;
        this.tvFive = tvFive;
    }
}
