/*
 * Edits the health history tab of CadastroIndividualActivity. onCreateView takes the activity's
 * HistoricoSaude object and ids, builds three single-choice spinners and four MultiCheck fields,
 * and for a known patient reads the stored record once. A loaded record goes through fillForm and
 * then saveForm, so the form and the shared object agree before the user touches anything. The
 * next button runs saveForm and moves to tab 4, and the back button goes to tab 2. iniciado, kept
 * in the saved state, stops a recreated view from reading again.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.HealthFormBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.SwitchState;
import br.net.valsazo.acs.model.HistoricoSaude;
import br.net.valsazo.acs.model.Item;
import br.net.valsazo.acs.view.activity.CadastroIndividualActivity;

import java.util.ArrayList;

/**
 * Health history tab of the individual registration flow; edits the HistoricoSaude object owned by
 * CadastroIndividualActivity.
 */
public class HistoricoSaudeFragment extends Fragment {

	private String idPaciente, idAcs;
	/**
	 * True once the read has started; restored in onCreateView.
	 */
	private boolean iniciado = false;
	private HistoricoSaude historicoSaude;
	private HealthFormBinding binding;
	/**
	 * Created in onCreateView before any read, since fillForm and saveForm use all four.
	 */
	private MultiCheck deficiencia, cardiaca, rins, respiratoria;

	/**
	 * One multi-choice field: the label that opens its dialog, the dialog state and the keys it
	 * stores.
	 */
	private class MultiCheck {
		/**
		 * Source items of the field, in dialog order.
		 */
		final ArrayList<Item> lista;
		final TextView label;
		/**
		 * Labels drawn from lista; checked holds one flag per label.
		 */
		final String[] itens;
		final boolean[] checked;
		/**
		 * Not final because carregar replaces it; the click lambda reads the field each time it
		 * runs, so the dialog gets the current list.
		 */
		ArrayList<Integer> selecionados = new ArrayList<>();
		/**
		 * The stored item keys. The list is final, carregar refills it in place, and saveForm
		 * reads it.
		 */
		final ArrayList<Integer> keys = new ArrayList<>();

		MultiCheck(String titulo, ArrayList<Item> lista, TextView label) {
			this.lista = lista;
			this.label = label;
			itens = MultiCheckDialog.extrairItens(lista);
			checked = new boolean[itens.length];
			// Syncs the flags and the label with the still-empty keys before any data arrives.
			MultiCheckDialog.keysParaBoolean(lista, keys, label, checked);
			label.setOnClickListener(v -> MultiCheckDialog.abrirDialog(getActivity(), titulo, itens,
					checked, selecionados, label, keys, lista));
		}

		void carregar(ArrayList<Integer> valores) {
			// A null value means nothing was stored, so the current choice is kept.
			if (valores == null) return;
			keys.clear();
			keys.addAll(valores);
			// keys is refilled first, since the selection, the flags and the label are all derived
			// from it.
			selecionados = MultiCheckDialog.keysParaChecked(keys, lista);
			MultiCheckDialog.keysParaBoolean(lista, keys, label, checked);
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_historico_saude, container, false);
		// Restored so a recreated view does not read again and overwrite the form.
		if (savedInstanceState != null) {
			iniciado = savedInstanceState.getBoolean("iniciado");
		}
		try {
			// Any failure in this setup, including a host of another type, is caught below, where
			// it shows an error and asks the host to close.
			CadastroIndividualActivity activity = (CadastroIndividualActivity) getActivity();
			historicoSaude = activity.historicoSaude;
			idPaciente = activity.idPaciente;
			idAcs = activity.idAcs;
			// Adapters are set before any read, so fillForm can select positions in them.
			binding.spPesoFSaude.setAdapter(BuildSpinner.buildAdapter(activity, HistoricoSaude.SITUACAO_PESO));
			binding.spDiabetesFSaude.setAdapter(BuildSpinner.buildAdapter(activity, HistoricoSaude.DIABETES));
			binding.spBolsaFamiliaFSaude.setAdapter(BuildSpinner.buildAdapter(activity, HistoricoSaude.BOLSA_FAMILIA));
			deficiencia = new MultiCheck("Deficiências", HistoricoSaude.DEFICIENCIA, binding.spNecessidadesFSaude);
			cardiaca = new MultiCheck("Doença cardíaca", HistoricoSaude.DOENCA_CARDIACA, binding.spCardiacoFSaude);
			rins = new MultiCheck("Doença nos rins", HistoricoSaude.DOENCA_RINS, binding.spRinsFSaude);
			respiratoria = new MultiCheck("Doença respiratória", HistoricoSaude.DOENCA_RESPIRATORIA, binding.spRespiratoriaFSaude);
			binding.btnVoltarFSaude.setOnClickListener(v -> activity.selectTab(2));
			binding.btnAvancarFSaude.setOnClickListener(this::onNextClick);
			// With no patient id there is nothing to read and the form keeps its defaults; a
			// second view of the same instance also skips the read.
			if (idPaciente != null && !iniciado) loadHistoricoSaude();
		} catch (Exception e) {
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroIndividualActivity) getActivity()).closeWithError();
		}
		return binding.getRoot();
	}

	/**
	 * A stored record goes into the form, and from the form into the shared object.
	 */
	private void loadHistoricoSaude() {
		new ListenerFirebase().mReadDataOnce(this,
				ReferenciasFirebase.pacienteHistoricoSaude(idAcs, idPaciente),
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						// A missing node leaves both the form and the shared object as they are.
						if (data.exists()) {
							fillForm(data.getValue(HistoricoSaude.class));
							// Without this the shared object would stay empty until next is
							// pressed, even though the form shows stored data.
							saveForm();
						}
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.aviso_erro_padrao));
						((CadastroIndividualActivity) getActivity()).closeWithError();
					}
				});
		// Set when the read starts, not when it returns.
		iniciado = true;
	}

	private void fillForm(HistoricoSaude dados) {
		// Each stored key becomes a spinner position; saveForm maps the position back through the
		// same list.
		binding.spPesoFSaude.setSelection(BuildSpinner.loadPosition(dados.getSituacao_peso(), HistoricoSaude.SITUACAO_PESO));
		binding.spDiabetesFSaude.setSelection(BuildSpinner.loadPosition(dados.getDiabetes(), HistoricoSaude.DIABETES));
		binding.spBolsaFamiliaFSaude.setSelection(BuildSpinner.loadPosition(dados.getBolsa_familia(), HistoricoSaude.BOLSA_FAMILIA));
		deficiencia.carregar(dados.getDeficiencia());
		cardiaca.carregar(dados.getDoenca_cardiaca());
		rins.carregar(dados.getDoenca_rins());
		respiratoria.carregar(dados.getDoenca_respiratoria());
		binding.etPlantasFSaude.setText(dados.getPlantas_medicinais());
		binding.etInternacaoFSaude.setText(dados.getCausa_internacao_12_meses());
		// returnState turns each stored value into a switch state; saveForm converts back with
		// switchToInt.
		binding.swHanseniaseFSaude.setChecked(SwitchState.returnState(dados.getHanseniase()));
		binding.swTuberculoseFSaude.setChecked(SwitchState.returnState(dados.getTuberculose()));
		binding.swAcamadoFSaude.setChecked(SwitchState.returnState(dados.getAcamado()));
		binding.swHipertensaoFSaude.setChecked(SwitchState.returnState(dados.getHas()));
		binding.swAvcFSaude.setChecked(SwitchState.returnState(dados.getAvc()));
		binding.swInfartoFSaude.setChecked(SwitchState.returnState(dados.getInfarto()));
		binding.swCancerFSaude.setChecked(SwitchState.returnState(dados.getCancer()));
		binding.swAlcoolismoFSaude.setChecked(SwitchState.returnState(dados.getAlcoolismo()));
		binding.swFumanteFSaude.setChecked(SwitchState.returnState(dados.getFumante()));
		binding.swDrogadicaoFSaude.setChecked(SwitchState.returnState(dados.getDrogadicao()));
		binding.swSaudeMentalFSaude.setChecked(SwitchState.returnState(dados.getProblema_mental()));
		binding.swOxigenoterapiaFSaude.setChecked(SwitchState.returnState(dados.getOxigenoterapia()));
		binding.swPraticasIntegrativasFSaude.setChecked(SwitchState.returnState(dados.getPraticas_integrativas()));
	}

	private void saveForm() {
		// The position indexes the same list the adapter was built from, so the key matches the
		// visible entry.
		historicoSaude.setSituacao_peso(HistoricoSaude.SITUACAO_PESO.get(binding.spPesoFSaude.getSelectedItemPosition()).getKey());
		historicoSaude.setDiabetes(HistoricoSaude.DIABETES.get(binding.spDiabetesFSaude.getSelectedItemPosition()).getKey());
		historicoSaude.setBolsa_familia(HistoricoSaude.BOLSA_FAMILIA.get(binding.spBolsaFamiliaFSaude.getSelectedItemPosition()).getKey());
		// Each multi-choice field hands over its keys list.
		historicoSaude.setDeficiencia(deficiencia.keys);
		historicoSaude.setDoenca_cardiaca(cardiaca.keys);
		historicoSaude.setDoenca_rins(rins.keys);
		historicoSaude.setDoenca_respiratoria(respiratoria.keys);
		historicoSaude.setPlantas_medicinais(binding.etPlantasFSaude.getText().toString());
		historicoSaude.setCausa_internacao_12_meses(binding.etInternacaoFSaude.getText().toString());
		historicoSaude.setHanseniase(SwitchState.switchToInt(binding.swHanseniaseFSaude.isChecked()));
		historicoSaude.setTuberculose(SwitchState.switchToInt(binding.swTuberculoseFSaude.isChecked()));
		historicoSaude.setAcamado(SwitchState.switchToInt(binding.swAcamadoFSaude.isChecked()));
		historicoSaude.setHas(SwitchState.switchToInt(binding.swHipertensaoFSaude.isChecked()));
		historicoSaude.setAvc(SwitchState.switchToInt(binding.swAvcFSaude.isChecked()));
		historicoSaude.setInfarto(SwitchState.switchToInt(binding.swInfartoFSaude.isChecked()));
		historicoSaude.setCancer(SwitchState.switchToInt(binding.swCancerFSaude.isChecked()));
		historicoSaude.setAlcoolismo(SwitchState.switchToInt(binding.swAlcoolismoFSaude.isChecked()));
		historicoSaude.setFumante(SwitchState.switchToInt(binding.swFumanteFSaude.isChecked()));
		historicoSaude.setDrogadicao(SwitchState.switchToInt(binding.swDrogadicaoFSaude.isChecked()));
		historicoSaude.setProblema_mental(SwitchState.switchToInt(binding.swSaudeMentalFSaude.isChecked()));
		historicoSaude.setOxigenoterapia(SwitchState.switchToInt(binding.swOxigenoterapiaFSaude.isChecked()));
		historicoSaude.setPraticas_integrativas(SwitchState.switchToInt(binding.swPraticasIntegrativasFSaude.isChecked()));
	}

	/**
	 * Any exception while reading the form shows a validation error and keeps the user on this
	 * tab.
	 */
	private void onNextClick(View v) {
		try {
			saveForm();
		} catch (Exception e) {
			showToast(getString(R.string.erro_validar_dados));
			return;
		}
		((CadastroIndividualActivity) getActivity()).selectTab(4);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("iniciado", iniciado);
	}

	private void showToast(String text) {
		FragmentActivity activity = getActivity();
		// Skips the toast once the fragment is detached, as when a read returns after it has left.
		if (activity != null && isAdded()) {
			Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		}
	}
}
