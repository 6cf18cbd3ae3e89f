/*
 * Finds the three input views of the add-family dialog by id right after RootOnlyBinding is built,
 * and keeps them as public final fields for the dialog code to read.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;

import br.net.valsazo.acs.R;

/**
 * Binding of layout/dialog_add_familia: responsible CNS, income and occupation date of a family.
 */
public class AddFamiliaBindingImpl extends RootOnlyBinding {
    public final EditText etResponsavelFamilia;
    public final Spinner spRendaFamilia;
    public final EditText etDataOcupacaoFamilia;

    public AddFamiliaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id the inflated layout lacks, which leaves that field
        // null.
        etResponsavelFamilia = root.findViewById(R.id.et_responsavel_familia);
        spRendaFamilia = root.findViewById(R.id.sp_renda_familia);
        etDataOcupacaoFamilia = root.findViewById(R.id.et_data_ocupacao_familia);
    }
}
