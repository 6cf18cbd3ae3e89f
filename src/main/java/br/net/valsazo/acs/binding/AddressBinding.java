/*
 * Holds the address form's views for a concrete binding to supply once; callers read them as
 * public final fields. The constructor forwards component, root and observed-field count to
 * ViewDataBinding and stores each view argument in the field of the same name, with no checks or
 * listeners.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.net.valsazo.acs.controller.CustomSearchableSpinner;

/**
 * Views of the address form of the territorial visit.
 */
public abstract class AddressBinding extends ViewDataBinding {
    public final EditText etBairro;
    public final EditText etCep;
    public final EditText etComplemento;
    public final EditText etLogradouro;
    public final EditText etNumero;
    public final EditText etTelefoneCelular;
    public final EditText etTelefoneResidencial;
    /**
     * City is the only field of an app-defined view type, CustomSearchableSpinner; tvCidade is a
     * separate plain TextView.
     */
    public final CustomSearchableSpinner spCidade;
    public final TextView tvCidade;

    /**
     * Parameters follow the fields' alphabetical order, so a caller must pass views in that order,
     * not by where they sit in the form.
     */
    protected AddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText etBairro
            , EditText etCep
            , EditText etComplemento
            , EditText etLogradouro
            , EditText etNumero
            , EditText etTelefoneCelular
            , EditText etTelefoneResidencial
            , CustomSearchableSpinner spCidade
            , TextView tvCidade
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etBairro = etBairro;
        this.etCep = etCep;
        this.etComplemento = etComplemento;
        this.etLogradouro = etLogradouro;
        this.etNumero = etNumero;
        this.etTelefoneCelular = etTelefoneCelular;
        this.etTelefoneResidencial = etTelefoneResidencial;
        this.spCidade = spCidade;
        this.tvCidade = tvCidade;
    }
}
