/*
 * Holds final references to the views of a form: back and advance buttons, three text inputs,
 * eleven spinners, one TextView used for a choice, several label-style text views, a scroll view
 * root and two optional guidelines. FragmentMoradiaBindingImpl and
 * FragmentMoradiaGuidedBindingImpl both extend it, and each maps its own layout's view ids to
 * these fields. The guided one fills the guidelines and the other passes null, so code that works
 * on the form reads these fields but must check the guidelines for null.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMoradiaBinding extends ViewDataBinding {

    /**
     * Both implementations fill this from the view with id btn_avancar_fMoradia, and btnBack from
     * btn_voltar_fMoradia.
     */
    public final Button btnAdvance;

    public final Button btnBack;

    /**
     * Filled from et_comodos_fMoradia; residentsInput comes from et_moradores_fMoradia and
     * animalCountInput from et_qtdAnimais_fMoradia.
     */
    public final EditText commodosInput;

    public final EditText residentsInput;

    public final EditText animalCountInput;

    /**
     * Comes from the view with id fragmentMoradia, which is mapped at a nonzero index and so is
     * not the layout root; the root is held in scrollRoot at index 0.
     */
    public final View fragmentRoot;

    // Only present in the layout variant that declares the guidelines; null otherwise.
    public final Guideline guideline6;

    /**
     * Null together with guideline6 whenever the binding comes from FragmentMoradiaBindingImpl, so
     * check either one before use.
     */
    public final Guideline guideline7;

    public final Spinner abastecimentoSpinner;

    public final Spinner energiaSpinner;

    public final Spinner escoamentoSpinner;

    public final Spinner lixoSpinner;

    public final Spinner localizacaoSpinner;

    public final Spinner paredeSpinner;

    public final Spinner posseSpinner;

    /**
     * Typed as TextView even though both implementations map it from sp_quaisAnimais_fMoradia, so
     * only TextView methods are available on it; every other selection field in this class is a
     * Spinner.
     */
    public final TextView quaisAnimaisSpinner;

    public final Spinner tipoAcessoSpinner;

    public final Spinner tipoMoradiaSpinner;

    public final Spinner tratamentoSpinner;

    public final Spinner usoTerraSpinner;

    /**
     * The layout root: both implementations cast bindings[0] to ScrollView and pass it here, then
     * clear its plain tag in their constructors.
     */
    public final ScrollView scrollRoot;

    public final TextView tvAbastecimento;

    public final TextView tvComodos;

    public final TextView tvEnergia;

    public final TextView tvEscoamento;

    public final TextView tvLixo;

    public final TextView tvLocalizacao;

    public final TextView tvMorador;

    public final TextView tvParede;

    public final TextView tvPosse;

    public final TextView tvQuaisAnimais;

    public final TextView tvQuantosAnimais;

    public final TextView tvTipoAcesso;

    public final TextView tvTipoMoradia;

    public final TextView tvTratamento;

    public final TextView tvUsoTerra;

    /**
     * Stores every argument in the field of the same name. Both subclasses pass 0 for
     * _localFieldCount because they observe no fields, and they pass either null or real Guideline
     * views for the two guidelines. Arguments of the same type in swapped positions would be
     * stored silently in the wrong fields, so the order here and in both subclasses must change
     * together.
     */
    protected FragmentMoradiaBinding(androidx.databinding.DataBindingComponent _bindingComponent,
                                     View _root,
                                     int _localFieldCount,
                                     Button btnAdvance,
                                     Button btnBack,
                                     EditText commodosInput,
                                     EditText residentsInput,
                                     EditText animalCountInput,
                                     View fragmentRoot,
                                     Guideline guideline6,
                                     Guideline guideline7,
                                     Spinner abastecimentoSpinner,
                                     Spinner energiaSpinner,
                                     Spinner escoamentoSpinner,
                                     Spinner lixoSpinner,
                                     Spinner localizacaoSpinner,
                                     Spinner paredeSpinner,
                                     Spinner posseSpinner,
                                     TextView quaisAnimaisSpinner,
                                     Spinner tipoAcessoSpinner,
                                     Spinner tipoMoradiaSpinner,
                                     Spinner tratamentoSpinner,
                                     Spinner usoTerraSpinner,
                                     ScrollView scrollRoot,
                                     TextView tvAbastecimento,
                                     TextView tvComodos,
                                     TextView tvEnergia,
                                     TextView tvEscoamento,
                                     TextView tvLixo,
                                     TextView tvLocalizacao,
                                     TextView tvMorador,
                                     TextView tvParede,
                                     TextView tvPosse,
                                     TextView tvQuaisAnimais,
                                     TextView tvQuantosAnimais,
                                     TextView tvTipoAcesso,
                                     TextView tvTipoMoradia,
                                     TextView tvTratamento,
                                     TextView tvUsoTerra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdvance = btnAdvance;
        this.btnBack = btnBack;
        this.commodosInput = commodosInput;
        this.residentsInput = residentsInput;
        this.animalCountInput = animalCountInput;
        this.fragmentRoot = fragmentRoot;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.abastecimentoSpinner = abastecimentoSpinner;
        this.energiaSpinner = energiaSpinner;
        this.escoamentoSpinner = escoamentoSpinner;
        this.lixoSpinner = lixoSpinner;
        this.localizacaoSpinner = localizacaoSpinner;
        this.paredeSpinner = paredeSpinner;
        this.posseSpinner = posseSpinner;
        this.quaisAnimaisSpinner = quaisAnimaisSpinner;
        this.tipoAcessoSpinner = tipoAcessoSpinner;
        this.tipoMoradiaSpinner = tipoMoradiaSpinner;
        this.tratamentoSpinner = tratamentoSpinner;
        this.usoTerraSpinner = usoTerraSpinner;
        this.scrollRoot = scrollRoot;
        this.tvAbastecimento = tvAbastecimento;
        this.tvComodos = tvComodos;
        this.tvEnergia = tvEnergia;
        this.tvEscoamento = tvEscoamento;
        this.tvLixo = tvLixo;
        this.tvLocalizacao = tvLocalizacao;
        this.tvMorador = tvMorador;
        this.tvParede = tvParede;
        this.tvPosse = tvPosse;
        this.tvQuaisAnimais = tvQuaisAnimais;
        this.tvQuantosAnimais = tvQuantosAnimais;
        this.tvTipoAcesso = tvTipoAcesso;
        this.tvTipoMoradia = tvTipoMoradia;
        this.tvTratamento = tvTratamento;
        this.tvUsoTerra = tvUsoTerra;
    }
}
