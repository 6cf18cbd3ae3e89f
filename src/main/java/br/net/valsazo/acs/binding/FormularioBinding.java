/*
 * Holds final references to the views of a form screen: two buttons, one text input, two
 * guidelines, two spinners, two switches and several text views. A subclass looks each view up and
 * passes it to the protected constructor, which stores it once. The fields are final, so the
 * references never change after construction, and code that reacts to advance, back, the input and
 * the choices reads these fields instead of searching the view tree. The class declares no binding
 * variables or observable fields of its own.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FormularioBinding extends ViewDataBinding {

    public final Button btnAdvance;

    public final Button btnBack;

    public final EditText inputField;

    public final Guideline guideline1;

    public final Guideline guideline2;

    /**
     * Typed as TextView, not Spinner, so only TextView methods such as setText are available on
     * it; origemAlimentacaoSpinner is typed the same way.
     */
    public final TextView higieneSpinner;

    public final Spinner alimentacaoDiaSpinner;

    public final TextView origemAlimentacaoSpinner;

    public final Spinner tempoRuaSpinner;

    /**
     * Both Switch fields expose a checked state through isChecked and setChecked, whereas the two
     * Spinner fields expose a selected position.
     */
    public final Switch recebeBeneficioSwitch;

    public final Switch referenciaFamiliarSwitch;

    public final TextView tvAcompanhado;

    public final TextView tvTempoRua;

    public final TextView tvHigiene;

    public final TextView tvAlimentacaoDia;

    public final TextView tvOrigemAlimentacao;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields. The other
     * arguments are stored in parameter order, so a subclass must pass its views in exactly this
     * order. Two views of the same type passed in swapped order, such as the two buttons or two of
     * the TextViews, would compile and be stored in each other's fields without any error.
     */
    protected FormularioBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                Button btnAdvance,
                                Button btnBack,
                                EditText inputField,
                                Guideline guideline1,
                                Guideline guideline2,
                                TextView higieneSpinner,
                                Spinner alimentacaoDiaSpinner,
                                TextView origemAlimentacaoSpinner,
                                Spinner tempoRuaSpinner,
                                Switch recebeBeneficioSwitch,
                                Switch referenciaFamiliarSwitch,
                                TextView tvAcompanhado,
                                TextView tvTempoRua,
                                TextView tvHigiene,
                                TextView tvAlimentacaoDia,
                                TextView tvOrigemAlimentacao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdvance = btnAdvance;
        this.btnBack = btnBack;
        this.inputField = inputField;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.higieneSpinner = higieneSpinner;
        this.alimentacaoDiaSpinner = alimentacaoDiaSpinner;
        this.origemAlimentacaoSpinner = origemAlimentacaoSpinner;
        this.tempoRuaSpinner = tempoRuaSpinner;
        this.recebeBeneficioSwitch = recebeBeneficioSwitch;
        this.referenciaFamiliarSwitch = referenciaFamiliarSwitch;
        this.tvAcompanhado = tvAcompanhado;
        this.tvTempoRua = tvTempoRua;
        this.tvHigiene = tvHigiene;
        this.tvAlimentacaoDia = tvAlimentacaoDia;
        this.tvOrigemAlimentacao = tvOrigemAlimentacao;
    }
}
