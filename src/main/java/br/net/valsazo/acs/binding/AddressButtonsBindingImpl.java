/*
 * Looks up the household address inputs and the advance button by id once, right after
 * RootOnlyBinding is built. It exposes them as public final fields, so fragment code reads them
 * instead of searching again.
 */
package br.net.valsazo.acs.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import br.net.valsazo.acs.R;

/**
 * Binding of layout/fragment_endereco: the household address fields and the advance button.
 */
public class AddressButtonsBindingImpl extends RootOnlyBinding {
    public final EditText etCepFEndereco;
    public final EditText etLogradouroFEndereco;
    public final EditText etNumeroFEndereco;
    public final EditText etComplementoFEndereco;
    public final EditText etBairroFEndereco;
    public final Button btnAvancarFEndereco;

    public AddressButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Any id the inflated layout lacks leaves its field null, and the first call on that field
        // throws NullPointerException.
        etCepFEndereco = root.findViewById(R.id.et_cep_fEndereco);
        etLogradouroFEndereco = root.findViewById(R.id.et_logradouro_fEndereco);
        etNumeroFEndereco = root.findViewById(R.id.et_numero_fEndereco);
        etComplementoFEndereco = root.findViewById(R.id.et_complemento_fEndereco);
        etBairroFEndereco = root.findViewById(R.id.et_bairro_fEndereco);
        btnAvancarFEndereco = root.findViewById(R.id.btn_avancar_fEndereco);
    }
}
