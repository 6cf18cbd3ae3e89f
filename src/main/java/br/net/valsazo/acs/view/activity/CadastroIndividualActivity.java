/*
 * Reads the patient and agent ids from the intent, takes each record model from
 * CadastroIndividualViewModel and hands the pager to CadastroActivity.setupTabs. saveCadastro
 * writes each model to its own node and then stamps the patient's general node.
 */
package br.net.valsazo.acs.view.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.EvolucaoPagerAdapter;
import br.net.valsazo.acs.binding.MainActivityBinding;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.model.CadastroIndividualViewModel;
import br.net.valsazo.acs.model.Cidadao;
import br.net.valsazo.acs.model.Endereco;
import br.net.valsazo.acs.model.HistoricoSaude;
import br.net.valsazo.acs.model.Observacoes;
import br.net.valsazo.acs.model.SituacaoRua;
import br.net.valsazo.acs.model.Sociodemografica;

import java.util.HashMap;
import java.util.Map;

/**
 * Individual registration of a patient (extras "id_paciente" and "id_acs"). The five tabs edit the
 * models held here, which live in CadastroIndividualViewModel across recreation; saveCadastro
 * writes them all under acs/idAcs/idPaciente.
 */
public class CadastroIndividualActivity extends CadastroActivity {

    /**
     * Null when the intent lacks the extra, and then every path built from them in saveCadastro is
     * wrong.
     */
    public String idPaciente, idAcs;
    public Cidadao cidadao;
    public Endereco endereco;
    public SituacaoRua situacaoRua;
    public Sociodemografica sociodemografica;
    public HistoricoSaude historicoSaude;
    public Observacoes observacoes;
    private MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cadindividual);
        idPaciente = getIntent().getStringExtra("id_paciente");
        idAcs = getIntent().getStringExtra("id_acs");

        // Scoped to this activity, so the same models come back after recreation and edits made on
        // the tabs are kept.
        CadastroIndividualViewModel viewModel = ViewModelProviders.of(this).get(CadastroIndividualViewModel.class);
        cidadao = viewModel.getCidadao();
        endereco = viewModel.getEndereco();
        situacaoRua = viewModel.getSituacaoRua();
        sociodemografica = viewModel.getSociodemografica();
        historicoSaude = viewModel.getHistoricoSaude();
        observacoes = viewModel.getObservacoes();

        // setupTabs keeps every tab alive, so each tab has loaded its record into these models
        // before saveCadastro runs.
        setupTabs(binding.tbCadastroIndividual, binding.tlCadastroIndividual, binding.tvNomeFragmentoCadstroIndividual,
                binding.vpCadastroIndividual, new EvolucaoPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Writes every tab's record and flags the patient for the next sync.
     */
    public void saveCadastro() {
        // Cidadao and Observacoes write under the general patient node, while the others go to
        // their own child references.
        cidadao.atualizar(ReferenciasFirebase.pacienteGeral(idAcs, idPaciente), this);
        endereco.atualizar(this, ReferenciasFirebase.pacienteEndereco(idAcs, idPaciente), false);
        situacaoRua.salvar(ReferenciasFirebase.pacienteSituacaoRua(idAcs, idPaciente), this);
        sociodemografica.salvar(this, ReferenciasFirebase.pacienteSociodemografica(idAcs, idPaciente));
        historicoSaude.salvar(this, ReferenciasFirebase.pacienteHistoricoSaude(idAcs, idPaciente));
        observacoes.salvar(this, ReferenciasFirebase.pacienteGeral(idAcs, idPaciente));

        // updateChildren changes only these three keys and leaves the rest of the patient node as
        // it is.
        Map<String, Object> update = new HashMap<>();
        update.put(Cidadao.S_DATA_ATUALIZACAO_INDIVIDUAL, RetornaData.data("yyyy-MM-dd HH:mm:ss"));
        // Together with sincronizarValsazo set to true, this marks the patient as changed and due
        // for the next sync.
        update.put("enviar_valsazo", false);
        update.put("sincronizarValsazo", true);
        ReferenciasFirebase.pacienteGeral(idAcs, idPaciente).updateChildren(update);

        Toast.makeText(this, R.string.aviso_dados_salvos, Toast.LENGTH_LONG).show();
        // Closes without waiting for the writes above; their results are not checked here.
        finish();
    }
}
