/*
 * Fills and reads the sociodemographic form of an individual registration. onCreateView takes the
 * shared Sociodemografica, the patient id and the agent id from the hosting
 * CadastroIndividualActivity, gives each spinner its option list, and reads the patient node once
 * for an existing patient that has not been loaded yet. A successful read puts the stored values
 * into the views and at once copies the views back into the shared object through saveForm, which
 * the advance button also calls before moving to tab 3. The iniciado flag and the CNS survive
 * recreation through the saved state, so a recreated fragment skips the database read.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.SocialFormBaseBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.SwitchState;
import br.net.valsazo.acs.model.Item;
import br.net.valsazo.acs.model.Sociodemografica;
import br.net.valsazo.acs.view.activity.CadastroIndividualActivity;

import java.util.ArrayList;

/**
 * Sociodemographic tab of the individual registration flow; edits the Sociodemografica object owned
 * by CadastroIndividualActivity. The check box marks the citizen as the family's responsible, whose
 * CNS is then stored as responsavel_familiar.
 */
public class InformacoesSociodemograficasFragment extends Fragment {

	/**
	 * The patient and agent ids are taken from the activity on each onCreateView; cns comes only
	 * from the patient read or from the saved state.
	 */
	private String idPaciente, idAcs, cns;
	/**
	 * Set as soon as the read is started, not when it answers, so a later onCreateView on the same
	 * instance does not start a second read.
	 */
	private boolean iniciado = false;
	private Sociodemografica sociodemografica;
	private SocialFormBaseBinding binding;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_sociodemografica, container, false);
		// Restored before the read check below, so a recreated fragment whose iniciado is true
		// does not read the patient again.
		if (savedInstanceState != null) {
			iniciado = savedInstanceState.getBoolean("iniciado");
			cns = savedInstanceState.getString("cns");
		}
		try {
			// Any failure in this block ends in the catch, which shows a toast and closes the
			// activity; that includes a host that is not CadastroIndividualActivity.
			CadastroIndividualActivity activity = (CadastroIndividualActivity) getActivity();
			sociodemografica = activity.sociodemografica;
			idPaciente = activity.idPaciente;
			idAcs = activity.idAcs;
			// Each spinner's positions follow the order of its option list, and select() and key()
			// rely on that order to turn keys into positions and back.
			binding.kinshipSpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.PARENTESCO_RESPONSAVEL));
			binding.childrenSpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.RESPONSAVEL_POR_CRIANCA));
			binding.orientationSpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.ORIENTACAO_SEXUAL));
			binding.genderIdentitySpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.IDENTIDADE_GENERO));
			binding.courseSpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.GRAU_INSTRUCAO));
			binding.marketSpinner.setAdapter(BuildSpinner.buildAdapter(activity, Sociodemografica.SITUACAO_TRABALHO));
			// A checked box means the citizen is the responsible, so the typed responsible field
			// is disabled and saveForm stores cns instead.
			binding.responsibleCheckBox.setOnCheckedChangeListener(
					(button, checked) -> binding.responsibleEditText.setEnabled(!checked));
			binding.backButton.setOnClickListener(v -> activity.selectTab(1));
			binding.advanceButton.setOnClickListener(this::onNextClick);
			// Only an existing patient is read; with no patient id the form keeps the layout's
			// defaults.
			if (idPaciente != null && !iniciado) loadSociodemografica();
		} catch (Exception e) {
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroIndividualActivity) getActivity()).closeWithError();
		}
		return binding.getRoot();
	}

	/**
	 * Reads the whole patient node: its CNS for the responsible check box, and its sociodemografica
	 * child, which goes into the form and from the form into the shared object.
	 */
	private void loadSociodemografica() {
		new ListenerFirebase().mReadDataOnce(this,
				ReferenciasFirebase.pacienteGeral(idAcs, idPaciente),
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						// A missing cns gives null, which shows as an empty "CNS: " label and
						// matches no stored responsible.
						cns = data.child("cns").getValue(String.class);
						binding.cnsTextView.setText("CNS: " + (cns == null ? "" : cns));
						if (data.hasChild("sociodemografica")) {
							fillForm(data.child("sociodemografica").getValue(Sociodemografica.class));
							// The filled views are copied back at once, so the shared object holds
							// the form's values even if the user never presses advance.
							saveForm();
						}
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.aviso_erro_padrao));
						((CadastroIndividualActivity) getActivity()).closeWithError();
					}
				});
		iniciado = true;
	}

	/**
	 * Spinners take the position of each stored key, switches go through SwitchState, and the
	 * check box is ticked only when the stored responsible equals this patient's CNS.
	 */
	private void fillForm(Sociodemografica dados) {
		select(binding.kinshipSpinner, dados.getResponsavel_parentesco(), Sociodemografica.PARENTESCO_RESPONSAVEL);
		select(binding.childrenSpinner, dados.getResponsavel_por_crianca(), Sociodemografica.RESPONSAVEL_POR_CRIANCA);
		select(binding.orientationSpinner, dados.getOrientacao_sexual(), Sociodemografica.ORIENTACAO_SEXUAL);
		select(binding.genderIdentitySpinner, dados.getIdentidade_de_genero(), Sociodemografica.IDENTIDADE_GENERO);
		select(binding.courseSpinner, dados.getGrau_instrucao(), Sociodemografica.GRAU_INSTRUCAO);
		select(binding.marketSpinner, dados.getSituacao_trabalho(), Sociodemografica.SITUACAO_TRABALHO);
		// Ticking fires the listener set in onCreateView, which disables the text field; the field
		// still shows the stored responsible either way.
		binding.responsibleCheckBox.setChecked(cns != null && cns.equals(dados.getResponsavel_familiar()));
		binding.responsibleEditText.setText(dados.getResponsavel_familiar());
		binding.retirementNumberEditText.setText(dados.getNumero_beneficio_inss());
		binding.communityEditText.setText(dados.getComunidade_tradicional());
		binding.studiesSwitch.setChecked(SwitchState.returnState(dados.getFrequenta_escola()));
		binding.caregiverSwitch.setChecked(SwitchState.returnState(dados.getFrequenta_cuidador()));
		binding.healthPlanSwitch.setChecked(SwitchState.returnState(dados.getPlano_saude_privado()));
		binding.communityGroupSwitch.setChecked(SwitchState.returnState(dados.getParticipa_grupo()));
	}

	/**
	 * Selects the position that BuildSpinner.loadPosition finds for the key in the same list the
	 * adapter was built from.
	 */
	private static void select(Spinner spinner, int key, ArrayList<Item> lista) {
		spinner.setSelection(BuildSpinner.loadPosition(key, lista));
	}

	/**
	 * Maps the selected position back to its key, e.g. position 2 gives lista.get(2).getKey(); a
	 * position outside the list throws, and onNextClick catches that.
	 */
	private static int key(Spinner spinner, ArrayList<Item> lista) {
		return lista.get(spinner.getSelectedItemPosition()).getKey();
	}

	/**
	 * Overwrites every field of the shared object from the views, after a load and before the move
	 * to the next tab.
	 */
	private void saveForm() {
		sociodemografica.setResponsavel_familiar(binding.responsibleCheckBox.isChecked() ?
				cns : binding.responsibleEditText.getText().toString());
		sociodemografica.setResponsavel_parentesco(key(binding.kinshipSpinner, Sociodemografica.PARENTESCO_RESPONSAVEL));
		sociodemografica.setResponsavel_por_crianca(key(binding.childrenSpinner, Sociodemografica.RESPONSAVEL_POR_CRIANCA));
		sociodemografica.setOrientacao_sexual(key(binding.orientationSpinner, Sociodemografica.ORIENTACAO_SEXUAL));
		sociodemografica.setIdentidade_de_genero(key(binding.genderIdentitySpinner, Sociodemografica.IDENTIDADE_GENERO));
		sociodemografica.setGrau_instrucao(key(binding.courseSpinner, Sociodemografica.GRAU_INSTRUCAO));
		sociodemografica.setSituacao_trabalho(key(binding.marketSpinner, Sociodemografica.SITUACAO_TRABALHO));
		sociodemografica.setNumero_beneficio_inss(binding.retirementNumberEditText.getText().toString());
		sociodemografica.setComunidade_tradicional(binding.communityEditText.getText().toString());
		sociodemografica.setFrequenta_escola(SwitchState.switchToInt(binding.studiesSwitch.isChecked()));
		sociodemografica.setFrequenta_cuidador(SwitchState.switchToInt(binding.caregiverSwitch.isChecked()));
		sociodemografica.setPlano_saude_privado(SwitchState.switchToInt(binding.healthPlanSwitch.isChecked()));
		sociodemografica.setParticipa_grupo(SwitchState.switchToInt(binding.communityGroupSwitch.isChecked()));
	}

	private void onNextClick(View v) {
		try {
			// If any conversion throws, a toast is shown and the tab stays as it is.
			saveForm();
		} catch (Exception e) {
			showToast(getString(R.string.erro_validar_dados));
			return;
		}
		((CadastroIndividualActivity) getActivity()).selectTab(3);
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match the ones read back in onCreateView.
		outState.putBoolean("iniciado", iniciado);
		outState.putString("cns", cns);
	}

	private void showToast(String text) {
		FragmentActivity activity = getActivity();
		// Callbacks can arrive after the fragment is detached, when there is no activity to show a
		// toast on.
		if (activity != null && isAdded()) {
			Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
		}
	}
}
