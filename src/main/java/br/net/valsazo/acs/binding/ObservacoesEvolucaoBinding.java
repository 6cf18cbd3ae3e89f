/*
 * Holds final references to a save button, a back button, a text input, a guideline, a radio group
 * with two radio buttons, and a text view. ObservacoesEvolucaoBindingImpl and
 * ObservacoesEvolucaoAltBindingImpl both fill these fields from the same index table.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ObservacoesEvolucaoBinding extends ViewDataBinding {

    public final Button btnSave;

    public final Button btnBack;

    public final EditText observacoesInput;

    public final Guideline guideline11;

    /**
     * Filled from rb_atualizacao; rbNovoCadastro comes from rb_novo_cadastro. Both are mapped
     * separately from rgAttNew, which comes from rg_att_new.
     */
    public final RadioButton rbAtualizacao;

    public final RadioButton rbNovoCadastro;

    public final RadioGroup rgAttNew;

    public final TextView tvRg;

    /**
     * Stores each argument in its matching field; both shown subclasses pass 0 as _localFieldCount
     * because they observe no fields.
     */
    protected ObservacoesEvolucaoBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                         View _root,
                                         int _localFieldCount,
                                         Button btnSave,
                                         Button btnBack,
                                         EditText observacoesInput,
                                         Guideline guideline11,
                                         RadioButton rbAtualizacao,
                                         RadioButton rbNovoCadastro,
                                         RadioGroup rgAttNew,
                                         TextView tvRg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnBack = btnBack;
        this.observacoesInput = observacoesInput;
        this.guideline11 = guideline11;
        this.rbAtualizacao = rbAtualizacao;
        this.rbNovoCadastro = rbNovoCadastro;
        this.rgAttNew = rgAttNew;
        this.tvRg = tvRg;
    }
}
