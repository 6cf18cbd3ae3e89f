/*
 * Holds the views of the health history form for a concrete binding to supply once; callers read
 * them as public final fields. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding. It then stores each of its 35 view arguments in the
 * field of the same name, with no lookups, casts or listeners. Nothing is observed and no state
 * changes after construction, so the only order of calls is to construct the object before reading
 * its fields.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the health history form.
 */
public abstract class HealthFormBinding extends ViewDataBinding {
    /**
     * Fields are sorted by name, which need not match their order on screen.
     */
    public final Button btnAvancarFSaude;
    public final Button btnVoltarFSaude;
    public final EditText etInternacaoFSaude;
    public final EditText etPlantasFSaude;
    /**
     * The two Guideline fields only position other views in a ConstraintLayout and take no input.
     */
    public final Guideline guideline4;
    public final Guideline guideline5;
    /**
     * spBolsaFamiliaFSaude, spDiabetesFSaude and spPesoFSaude are Spinners; the four other
     * sp-prefixed fields are TextView, so getSelectedItem is available only on these three.
     */
    public final Spinner spBolsaFamiliaFSaude;
    /**
     * Typed TextView, like spNecessidadesFSaude, spRespiratoriaFSaude and spRinsFSaude; changing
     * any of them to a Spinner means changing the field and parameter types together.
     */
    public final TextView spCardiacoFSaude;
    public final Spinner spDiabetesFSaude;
    public final TextView spNecessidadesFSaude;
    public final Spinner spPesoFSaude;
    public final TextView spRespiratoriaFSaude;
    public final TextView spRinsFSaude;
    /**
     * Thirteen framework Switch fields run from here to swTuberculoseFSaude, and each answer is
     * read with isChecked.
     */
    public final Switch swAcamadoFSaude;
    public final Switch swAlcoolismoFSaude;
    public final Switch swAvcFSaude;
    public final Switch swCancerFSaude;
    public final Switch swDrogadicaoFSaude;
    public final Switch swFumanteFSaude;
    public final Switch swHanseniaseFSaude;
    public final Switch swHipertensaoFSaude;
    public final Switch swInfartoFSaude;
    public final Switch swOxigenoterapiaFSaude;
    public final Switch swPraticasIntegrativasFSaude;
    public final Switch swSaudeMentalFSaude;
    public final Switch swTuberculoseFSaude;
    /**
     * Nine TextView fields end the list; three carry the FSocio or FRua suffix rather than FSaude,
     * and those names are kept as they stand.
     */
    public final TextView tvBolsaFamiliaFSaude;
    public final TextView tvCriancasFSocio;
    public final TextView tvDiabetesFSaude;
    public final TextView tvInternacaoFSaude;
    public final TextView tvOrientacaoFSocio;
    public final TextView tvOrigemFRua;
    public final TextView tvPesoFSaude;
    public final TextView tvPlantasFSaude;
    public final TextView tvRespiratoriaFSaude;

    /**
     * The thirty-five view parameters are in field order; a concrete binding that passes them in a
     * different order puts views in the wrong fields whenever two neighbours share a type, because
     * the compiler cannot catch that swap.
     */
    protected HealthFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnAvancarFSaude
            , Button btnVoltarFSaude
            , EditText etInternacaoFSaude
            , EditText etPlantasFSaude
            , Guideline guideline4
            , Guideline guideline5
            , Spinner spBolsaFamiliaFSaude
            , TextView spCardiacoFSaude
            , Spinner spDiabetesFSaude
            , TextView spNecessidadesFSaude
            , Spinner spPesoFSaude
            , TextView spRespiratoriaFSaude
            , TextView spRinsFSaude
            , Switch swAcamadoFSaude
            , Switch swAlcoolismoFSaude
            , Switch swAvcFSaude
            , Switch swCancerFSaude
            , Switch swDrogadicaoFSaude
            , Switch swFumanteFSaude
            , Switch swHanseniaseFSaude
            , Switch swHipertensaoFSaude
            , Switch swInfartoFSaude
            , Switch swOxigenoterapiaFSaude
            , Switch swPraticasIntegrativasFSaude
            , Switch swSaudeMentalFSaude
            , Switch swTuberculoseFSaude
            , TextView tvBolsaFamiliaFSaude
            , TextView tvCriancasFSocio
            , TextView tvDiabetesFSaude
            , TextView tvInternacaoFSaude
            , TextView tvOrientacaoFSocio
            , TextView tvOrigemFRua
            , TextView tvPesoFSaude
            , TextView tvPlantasFSaude
            , TextView tvRespiratoriaFSaude
    ) {
        // Must run first; ViewDataBinding sizes its observed-field table from localFieldCount
        // before any field here is set.
        super(bindingComponent, root, localFieldCount);
        this.btnAvancarFSaude = btnAvancarFSaude;
        this.btnVoltarFSaude = btnVoltarFSaude;
        this.etInternacaoFSaude = etInternacaoFSaude;
        this.etPlantasFSaude = etPlantasFSaude;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.spBolsaFamiliaFSaude = spBolsaFamiliaFSaude;
        this.spCardiacoFSaude = spCardiacoFSaude;
        this.spDiabetesFSaude = spDiabetesFSaude;
        this.spNecessidadesFSaude = spNecessidadesFSaude;
        this.spPesoFSaude = spPesoFSaude;
        this.spRespiratoriaFSaude = spRespiratoriaFSaude;
        this.spRinsFSaude = spRinsFSaude;
        this.swAcamadoFSaude = swAcamadoFSaude;
        this.swAlcoolismoFSaude = swAlcoolismoFSaude;
        this.swAvcFSaude = swAvcFSaude;
        this.swCancerFSaude = swCancerFSaude;
        this.swDrogadicaoFSaude = swDrogadicaoFSaude;
        this.swFumanteFSaude = swFumanteFSaude;
        this.swHanseniaseFSaude = swHanseniaseFSaude;
        this.swHipertensaoFSaude = swHipertensaoFSaude;
        this.swInfartoFSaude = swInfartoFSaude;
        this.swOxigenoterapiaFSaude = swOxigenoterapiaFSaude;
        this.swPraticasIntegrativasFSaude = swPraticasIntegrativasFSaude;
        this.swSaudeMentalFSaude = swSaudeMentalFSaude;
        this.swTuberculoseFSaude = swTuberculoseFSaude;
        this.tvBolsaFamiliaFSaude = tvBolsaFamiliaFSaude;
        this.tvCriancasFSocio = tvCriancasFSocio;
        this.tvDiabetesFSaude = tvDiabetesFSaude;
        this.tvInternacaoFSaude = tvInternacaoFSaude;
        this.tvOrientacaoFSocio = tvOrientacaoFSocio;
        this.tvOrigemFRua = tvOrigemFRua;
        this.tvPesoFSaude = tvPesoFSaude;
        this.tvPlantasFSaude = tvPlantasFSaude;
        this.tvRespiratoriaFSaude = tvRespiratoriaFSaude;
    }
}
