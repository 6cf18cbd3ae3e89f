/*
 * Edits the evolution notes of an individual registration and starts the final save. onCreateView
 * restores ids and the loaded flag, wires both buttons, then takes the shared Observacoes and ids
 * from the hosting CadastroIndividualActivity. On the first pass it reads the patient's notes node
 * once from Firebase into both that object and the text field. Saving copies the text and the
 * update-or-new radio choice into Observacoes and asks the activity to save the whole
 * registration, while the back button returns to tab 3.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.ObservacoesEvolucaoBinding;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.mapper.ReferenceKey;
import br.net.valsazo.acs.model.Observacoes;
import br.net.valsazo.acs.view.activity.CadastroIndividualActivity;

import java.util.Objects;

public class ObservacoesFragment extends Fragment {

	private String idPaciente;
	private String idAcs;
	private Observacoes observacoes;
	/**
	 * Set once a Firebase read has been issued and kept in the instance state, so re-creation does
	 * not read again.
	 */
	private boolean iniciado = false;
	private ObservacoesEvolucaoBinding binding;

	private void setupListeners(){
		try {
			binding.btnSave.setOnClickListener(this::onSaveClick);
			binding.btnBack.setOnClickListener(this::onBackClick);
		}
		catch(Exception e){
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
		}
	}
	private void loadFromActivity() {
		try {
			// The cast needs the host to be CadastroIndividualActivity; any other host throws and
			// the catch closes the activity.
			observacoes = ((CadastroIndividualActivity) getActivity()).observacoes;
			idPaciente = ((CadastroIndividualActivity) getActivity()).idPaciente;
			idAcs = ((CadastroIndividualActivity) getActivity()).idAcs;

			// Carrega dados do Firebase apenas na primeira vez
			if (idPaciente != null && !iniciado) {
				loadObservacoes();
			}
		}
		catch(Exception e){
			showToast(getString(R.string.erro_abrir_aba_observacoes));
			((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
		}
	}
	private void loadObservacoes() {
		// The notes sit under the patient's general node, below the OBSERVACOES_EVOLUCAO key.
		new ListenerFirebase().mReadDataOnce(this,
				ReferenciasFirebase.pacienteGeral(idAcs, idPaciente).child(ReferenceKey.OBSERVACOES_EVOLUCAO),
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						if (data.exists()) {
							try {
								// The stored value is turned into text with toString; a null value
								// makes requireNonNull throw, which the catch below handles.
								observacoes.setObservacoes_evolucao(Objects.requireNonNull(data.getValue()).toString());
								binding.observacoesInput.setText(observacoes.getObservacoes_evolucao());
							}
							catch (Exception e){
								showToast(getString(R.string.erro_carregar_dados_observacoes));
								((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
							}
						}
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.erro_database_observacoes));
						((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
					}
				});
		// Set as soon as mReadDataOnce returns, whatever the read later delivers.
		iniciado = true;
	}

	private void saveData() {
		try {
			// The text is stored before the radio check, so it is already in Observacoes even when
			// the save stops below.
			observacoes.setObservacoes_evolucao(binding.observacoesInput.getText().toString());

			// An update sets the flag to true and a new registration sets it to false.
			if (binding.rbAtualizacao.isChecked()) {
				observacoes.setCadastro_atualizado(true);
			}
			else if (binding.rbNovoCadastro.isChecked()){
				observacoes.setCadastro_atualizado(false);
			}
			else {
				// With neither radio checked, an error is set on tvRg and the save stops.
				binding.tvRg.setError("");
				return;
			}

		} catch (NumberFormatException e){
			showToast(getString(R.string.erro_numero_invalido));
			return;
		} catch(Exception e){
			showToast(getString(R.string.erro_dados_incorretos));
			return;
		}
		((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).saveCadastro();
	}
	private void onSaveClick(View v){
		saveData();
	}
	private void onBackClick(View v){
		((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).selectTab(3);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_observacoes,
				container,
				false
		);

		if (savedInstanceState != null) {
			idPaciente = savedInstanceState.getString("id_paciente");
			idAcs = savedInstanceState.getString("id_acs");
			iniciado = savedInstanceState.getBoolean("iniciado");
		}
		// Listeners are wired before the load, so the buttons work even while the read is pending.
		setupListeners();
		loadFromActivity();
		return binding.getRoot();
	}
	/**
	 * Observacoes is not saved here; loadFromActivity takes it from the activity again after
	 * re-creation.
	 */
	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		if (idPaciente != null) {
			outState.putString("id_paciente", idPaciente);
			outState.putString("id_acs", idAcs);
		}
		outState.putBoolean("iniciado", iniciado);
	}
	/**
	 * Shows nothing once the fragment is detached and swallows any exception, so the error paths
	 * that call it still reach closeWithError.
	 */
	private void showToast(String text) {
		try {
			FragmentActivity activity = getActivity();
			if (activity != null && isAdded()) {
				Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
			}
		}
		catch(Exception e){
		}
	}
}
