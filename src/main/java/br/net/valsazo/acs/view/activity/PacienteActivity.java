/*
 * Shows a patient's profile, loading it on every onStart through FirebaseController, with this
 * activity receiving the PacienteCallback and MessageCallback answers. From the profile it opens
 * the individual registration, a household or a home visit with a chosen outcome. Unlinking runs
 * in PacienteSearchViewModel with the route read from the repository's config; a non-empty patient
 * list from the view model is removed through AcsRepository, and podeVincular then decides between
 * returning to the patient list and showing an error.
 */
package br.net.valsazo.acs.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.DomicilioAdapter;
import br.net.valsazo.acs.binding.AbstractPatientScreenBinding;
import br.net.valsazo.acs.binding.PatientProfileBaseBinding;
import br.net.valsazo.acs.controller.FirebaseController;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.mapper.ImageLoader;
import br.net.valsazo.acs.mapper.PacienteSyncTask;
import br.net.valsazo.acs.mapper.callback.MessageCallback;
import br.net.valsazo.acs.mapper.callback.PacienteCallback;
import br.net.valsazo.acs.model.EnderecoModel;
import br.net.valsazo.acs.model.PacienteModel;
import br.net.valsazo.acs.model.TelefoneModel;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;
import br.net.valsazo.acs.viewmodel.PacienteSearchViewModel;
import br.net.valsazo.acs.viewmodel.factory.RemoteRepositoryViewModelFactory;

import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

/**
 * The patient's profile, read from acs/<id_acs>/<id_paciente>, with its registrations, domicílios and unlink.
 */
public class PacienteActivity extends AppCompatActivity implements PacienteCallback, MessageCallback {

    /**
     * Root layout binding; opcoes below is the options section nested in it.
     */
    private PatientProfileBaseBinding binding;
    private AbstractPatientScreenBinding opcoes;
    private AcsRepository repository;
    private PacienteSearchViewModel viewModel;
    private String idPaciente;
    private String idAcs;
    /**
     * Stays null until the config first arrives, so an unlink before then passes null to the view
     * model.
     */
    private String urlDesvincular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paciente);
        opcoes = binding.opcoesPaciente;
        setSupportActionBar(binding.toolbar);
        idPaciente = getIntent().getStringExtra("id_paciente");
        idAcs = getIntent().getStringExtra("id_acs");

        // The unlink removes the patient through this repository, whose save result is podeVincular.
        repository = new AcsRepository(FirebaseDatabase.getInstance());
        // Each config emission replaces the route, so a later config change applies to the next
        // unlink.
        repository.getConfigData().observe(this, config -> urlDesvincular = config.getRoute_desvincular_paciente_new());
        viewModel = ViewModelProviders.of(this, new RemoteRepositoryViewModelFactory(new ValsazoRepository(), repository))
                .get(PacienteSearchViewModel.class);
        // An empty observer still makes the token LiveData active, so whatever feeds it starts
        // working while this screen is shown.
        viewModel.getToken().observe(this, token -> { });
        // Patients the view model reports back after an unlink are removed from the repository.
        viewModel.getPacientes().observe(this, this::removerDesvinculados);
        viewModel.getErrorMessage().observe(this, this::showDesvincularError);
        // Also hides the unlink spinner, so an answer in either direction ends the wait.
        viewModel.getPodeVincular().observe(this, this::onPacienteRemovido);

        opcoes.rvDomiciliosPaciente.setLayoutManager(new LinearLayoutManager(this));
        // Only the two ids are passed; the registration screen loads its own data.
        opcoes.llCadIndividualPaciente.setOnClickListener(v -> startActivity(new Intent(this, CadastroIndividualActivity.class)
                .putExtra("id_paciente", idPaciente).putExtra("id_acs", idAcs)));
        // Hides the confirmation question without unlinking.
        opcoes.tvNaoDesvincular.setOnClickListener(v -> opcoes.llPerguntaDesvincular.setVisibility(View.GONE));
        // The home visit's outcomes; the binding names its rows in id order (ausente, realizada, recusada).
        opcoes.llVisitaDomiciliarPaciente.setOnClickListener(v -> opcoes.visitOptionsContainer.setVisibility(View.VISIBLE));
        // Each row passes its own Desfecho value, which VisitaDomiciliarActivity receives as the
        // "desfecho" extra.
        opcoes.visitOptions.realizadaOption.setOnClickListener(v -> abrirVisita(Desfecho.REALIZADA));
        opcoes.visitOptions.ausenteOption.setOnClickListener(v -> abrirVisita(Desfecho.AUSENTE));
        opcoes.visitOptions.recusadaOption.setOnClickListener(v -> abrirVisita(Desfecho.RECUSADA));
    }

    /** Loads on every start, so coming back from a registration or a visit shows what was just saved. */
    @Override
    protected void onStart() {
        super.onStart();
        binding.progressBar.setVisibility(View.VISIBLE);
        // The controller is given this activity as its callback, so the load ends in
        // onPacienteLoaded or onMessage, and both hide the progress bar.
        new FirebaseController().BuscarDadosPaciente(this, ReferenciasFirebase.pacienteGeral(idAcs, idPaciente));
    }

    @Override
    public void onPacienteLoaded(PacienteModel paciente) {
        // Used without a null check, so the loaded patient must always carry an address and a
        // phone.
        EnderecoModel endereco = paciente.getEndereco();
        TelefoneModel telefone = paciente.getTelefone();
        binding.nameText.setText(paciente.getNome());
        binding.infoText.setText(paciente.getSexo() + "\nIdade: " + paciente.getIdade() + paciente.getCns() + paciente.getCpf() + paciente.getUltima_visita()
                + endereco.getLogradouro() + endereco.getComplemento() + endereco.getNumero() + endereco.getBairro()
                + "\n" + endereco.getCep() + telefone.getTelefoneResidencial() + telefone.getTelefoneCelular());
        binding.visitsText.setText(paciente.getVisitaDomiciliar());
        // A photo stored on the device takes precedence, and the remote image from getFoto is
        // loaded only when there is none.
        Bitmap foto = new PacienteSyncTask(this, idPaciente).getBitmap();
        if (foto != null) {
            binding.photoView.setImageBitmap(foto);
        } else {
            ImageLoader.load(this, binding.photoView, paciente.getFoto());
        }
        // A new adapter on every load, so households saved in the meantime show up.
        opcoes.rvDomiciliosPaciente.setAdapter(new DomicilioAdapter(paciente.getDomicilio(), this));
        // Wired here rather than in onCreate because the confirmation needs the loaded patient;
        // each load replaces the listeners with ones holding the newest patient.
        opcoes.llDesvincularPaciente.setOnClickListener(v -> opcoes.llPerguntaDesvincular.setVisibility(View.VISIBLE));
        opcoes.tvSimDesvincular.setOnClickListener(v -> desvincular(paciente));
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMessage(String message) {
        // Also the error path of the load, so the spinner stops either way.
        binding.progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Public so code outside this class, such as the household adapter given this activity, can
     * open a household; editar is passed on as the "editar" extra.
     */
    public void abrirDomicilio(String idDomicilio, boolean editar) {
        startActivity(new Intent(this, CadastroDomiciliarActivity.class)
                .putExtra("id_paciente", idPaciente)
                .putExtra("id_acs", idAcs)
                .putExtra("id_domicilio", idDomicilio)
                .putExtra("editar", editar));
    }

    /**
     * desfecho is one of the Desfecho values chosen from the visit options.
     */
    private void abrirVisita(int desfecho) {
        startActivity(new Intent(this, VisitaDomiciliarActivity.class)
                .putExtra("id_paciente", idPaciente)
                .putExtra("id_acs", idAcs)
                .putExtra("desfecho", desfecho));
    }

    private void desvincular(PacienteModel paciente) {
        // Hides the question and shows the spinner; the spinner is hidden again by
        // showDesvincularError or onPacienteRemovido.
        opcoes.llPerguntaDesvincular.setVisibility(View.GONE);
        opcoes.pbDesvincularPaciente.setVisibility(View.VISIBLE);
        viewModel.desvincular(paciente, urlDesvincular);
    }

    private void removerDesvinculados(List<br.net.valsazo.acs.modelV2.PacienteModel> desvinculados) {
        // Skips null and empty lists, so an emission with no patients removes nothing.
        if (desvinculados != null && !desvinculados.isEmpty()) {
            repository.removePacientes(desvinculados);
        }
    }

    private void showDesvincularError(ErrorMessage error) {
        opcoes.pbDesvincularPaciente.setVisibility(View.GONE);
        // The spinner is hidden even for a null error, but only a non-null one shows a message.
        if (error != null) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void onPacienteRemovido(Boolean removido) {
        opcoes.pbDesvincularPaciente.setVisibility(View.GONE);
        // Boolean.TRUE.equals treats null like false, so a missing result shows the default error
        // instead of throwing.
        if (Boolean.TRUE.equals(removido)) {
            // Opens the patient list with menu item 0 and closes this screen, so back does not
            // return to the unlinked patient.
            startActivity(new Intent(this, PacientesActivity.class).putExtra("itemMenu", 0));
            finish();
        } else {
            Toast.makeText(this, R.string.aviso_erro_padrao, Toast.LENGTH_LONG).show();
        }
    }
}
