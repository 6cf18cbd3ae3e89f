/*
 * Holds the citizen form's views for a concrete binding to supply once; callers read them as
 * public final fields. The constructor forwards component, root and observed-field count to
 * ViewDataBinding and stores each of its 17 view arguments in the field of the same name. No field
 * changes afterwards and nothing is observed.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.controller.CustomSearchableSpinner;

/**
 * Views of the citizen form of the individual registration.
 */
public abstract class CidadaoFormBinding extends ViewDataBinding {
    /**
     * Fields are sorted by name, which need not match their order on screen.
     */
    public final Button btnAvancar;
    public final Button btnCancelar;
    public final EditText etBairro;
    public final EditText etCelular;
    public final EditText etCep;
    public final EditText etComplemento;
    public final EditText etCpf;
    public final EditText etEmergencia;
    public final EditText etLogradouro;
    public final EditText etMicroarea;
    public final EditText etNumero;
    public final EditText etRg;
    /**
     * spNaturalidade and spResidencia are CustomSearchableSpinner, while spRaca, spRua and spSexo
     * are framework Spinners; if a view type changes in the layout, both the field and the
     * parameter must change with it.
     */
    public final CustomSearchableSpinner spNaturalidade;
    public final Spinner spRaca;
    public final CustomSearchableSpinner spResidencia;
    public final Spinner spRua;
    public final Spinner spSexo;

    /**
     * Parameters keep the same name order, so the concrete binding must pass its mapped views in
     * that order.
     */
    protected CidadaoFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , Button btnAvancar
            , Button btnCancelar
            , EditText etBairro
            , EditText etCelular
            , EditText etCep
            , EditText etComplemento
            , EditText etCpf
            , EditText etEmergencia
            , EditText etLogradouro
            , EditText etMicroarea
            , EditText etNumero
            , EditText etRg
            , CustomSearchableSpinner spNaturalidade
            , Spinner spRaca
            , CustomSearchableSpinner spResidencia
            , Spinner spRua
            , Spinner spSexo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAvancar = btnAvancar;
        this.btnCancelar = btnCancelar;
        this.etBairro = etBairro;
        this.etCelular = etCelular;
        this.etCep = etCep;
        this.etComplemento = etComplemento;
        this.etCpf = etCpf;
        this.etEmergencia = etEmergencia;
        this.etLogradouro = etLogradouro;
        this.etMicroarea = etMicroarea;
        this.etNumero = etNumero;
        this.etRg = etRg;
        this.spNaturalidade = spNaturalidade;
        this.spRaca = spRaca;
        this.spResidencia = spResidencia;
        this.spRua = spRua;
        this.spSexo = spSexo;
    }
}
