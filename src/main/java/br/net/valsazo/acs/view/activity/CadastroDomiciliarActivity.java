package br.net.valsazo.acs.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.ResumoPagerAdapter;
import br.net.valsazo.acs.binding.MainBinding;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.model.CadastroDomiciliarViewModel;
import br.net.valsazo.acs.model.Domicilio;
import br.net.valsazo.acs.model.Endereco;
import br.net.valsazo.acs.model.Familia;
import br.net.valsazo.acs.model.Moradia;

import java.util.ArrayList;
import java.util.List;

/**
 * Household registration of a patient (extras "id_paciente", "id_acs", "id_domicilio" and
 * "editar"). Id "0" is a new household, which gets a yyyyMMddHHmmss id here. The tabs edit the
 * models held here; saveCadastro writes them under acs/idAcs/idPaciente/domicilio/idDomicilio.
 */
public class CadastroDomiciliarActivity extends CadastroActivity {

    public String idDomicilio, idPaciente, idAcs;
    public boolean editar;
    public Endereco endereco;
    public Moradia moradia;
    private MainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_caddomiciliar);
        idPaciente = getIntent().getStringExtra("id_paciente");
        idAcs = getIntent().getStringExtra("id_acs");
        editar = getIntent().getBooleanExtra("editar", false);
        idDomicilio = getIntent().getStringExtra("id_domicilio");
        // After recreation the saved id wins over the extra. A new household then keeps the id
        // made the first time instead of getting a second timestamp.
        if (savedInstanceState != null) {
            idDomicilio = savedInstanceState.getString("id_domicilio");
        } else if ("0".equals(idDomicilio)) {
            // 14 digits, year first down to the second, so ids sort by creation time. Two
            // households opened in the same second get the same id.
            idDomicilio = RetornaData.data("yyyyMMddHHmmss");
        }

        // Taken from the ViewModel so the tabs' edits survive recreation.
        CadastroDomiciliarViewModel viewModel = ViewModelProviders.of(this).get(CadastroDomiciliarViewModel.class);
        endereco = viewModel.getEndereco();
        moradia = viewModel.getMoradia();

        setupTabs(binding.tbCadastroDomiciliar, binding.tlCadastroDomiciliar, binding.tvNomeFragmentoCadstroDomiciliar,
                binding.vpCadastroDomiciliar, new ResumoPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Writes the household, its address, its housing and its families (with the ids of the
     * families removed), then closes.
     */
    public void saveCadastro(ArrayList<String> removidos, List<Familia> familias) {
        Domicilio domicilio = new Domicilio();
        domicilio.setId_domicilio(idDomicilio);
        domicilio.setData_atualizacao(RetornaData.data("yyyy-MM-dd HH:mm:ss"));
        // True exactly when the screen was opened to edit an existing household.
        domicilio.setCadastro_atualizado(editar);
        // Domicilio.salvar writes data_cadastro when its last argument is false, that is for a new
        // household.
        domicilio.salvar(this, idPaciente, idAcs, idDomicilio, editar);
        endereco.salvar(ReferenciasFirebase.domicilioEndereco(idAcs, idPaciente, idDomicilio));
        moradia.salvar(ReferenciasFirebase.domicilioMoradia(idAcs, idPaciente, idDomicilio));
        new Familia().salvar(removidos, familias,
                ReferenciasFirebase.pacienteGeral(idAcs, idPaciente).child("domicilio").child(idDomicilio));

        // Nothing waits for the writes above. The toast and finish follow at once.
        Toast.makeText(this, R.string.aviso_dados_salvos, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated screen would read "0" from the extra again and make a new id.
        outState.putString("id_domicilio", idDomicilio);
    }
}
