/*
 * Runs the housing step of a household registration, using spinners, three numeric fields and a
 * multi-choice list of animals, all written into the Moradia object held by the hosting
 * CadastroDomiciliarActivity. onCreateView restores saved ids and animal selections, then
 * setupViews takes the ids and that shared Moradia from the activity and fills the spinner
 * adapters. On the first pass it reads any stored data once from Firebase, copies it into the
 * shared Moradia and sets the widgets through populateViews. The advance button checks two
 * required spinners and copies the widget state back through saveFormData; the activity moves to
 * tab 2 only when that succeeds.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.FragmentMoradiaBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.model.Moradia;
import br.net.valsazo.acs.view.activity.CadastroDomiciliarActivity;

import java.util.ArrayList;
import java.util.Objects;

public class MoradiaFragment extends Fragment {
	private String			idPaciente, idAcs, idDomicilio, textAnimais;
	/**
	 * Becomes true once a Firebase read has been issued and is kept in the instance state, so a
	 * re-created view does not read the database again.
	 */
	private boolean			iniciado		= false;
	private Moradia			moradia;
	/**
	 * Keys of the chosen animal options, kept in the instance state and given to Moradia by
	 * saveFormData.
	 */
	public ArrayList<Integer>	keysAnimais		= new ArrayList<>();
	/**
	 * One flag per entry of animalItems, with the same indices.
	 */
	private boolean[]		checkedAnimais;
	private String[]			animalItems;
	private ArrayList<Integer> 
						checkedKeys 	= new ArrayList<>();
	private FragmentMoradiaBinding binding;

	/**
	 * saveFormData checks this visibility to decide whether a land-use key is stored.
	 */
	private void updateRuralVisibility(boolean isUrban) {
		binding.tvUsoTerra.setVisibility(isUrban ? View.GONE : View.VISIBLE);
		binding.usoTerraSpinner.setVisibility(isUrban ? View.GONE : View.VISIBLE);
	}

	/**
	 * Prepara as views da fragment.
	 */
	private void setupViews() {
		try {
			// Each cast needs the host to be CadastroDomiciliarActivity; any other host throws
			// ClassCastException, which the catch below turns into a toast and an error close.
			idDomicilio = ((CadastroDomiciliarActivity) getActivity()).idDomicilio;
			idPaciente = ((CadastroDomiciliarActivity) getActivity()).idPaciente;
			idAcs = ((CadastroDomiciliarActivity) getActivity()).idAcs;
			// This is the activity's own Moradia reference, so values written here are seen by the
			// activity.
			moradia = ((CadastroDomiciliarActivity) getActivity()).moradia;

			binding.posseSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.SITUACAO));
			binding.localizacaoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.LOCALIZACAO));
			binding.lixoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.DESTINO_LIXO));
			binding.tipoMoradiaSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.TIPO));
			binding.energiaSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.ENERGIA_ELETRICA));
			binding.tipoAcessoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.ACESSO));
			binding.escoamentoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.ESGOTO));
			binding.abastecimentoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.AGUA_ABASTECIMENTO));
			binding.usoTerraSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.RURAL));
			binding.tratamentoSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.AGUA_TRATAMENTO));
			binding.paredeSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), Moradia.MATERIAL));

			// With no transformation method the numeric fields show their digits as typed.
			binding.animalCountInput.setTransformationMethod(null);
			binding.commodosInput.setTransformationMethod(null);
			binding.residentsInput.setTransformationMethod(null);

			animalItems = MultiCheckDialog.extrairItens(Moradia.ANIMAIS);
			// The array restored in onCreateView is replaced here, so the flags are built again by
			// passing keysAnimais to keysParaBoolean with the new array.
			checkedAnimais = new boolean[animalItems.length];
			MultiCheckDialog.keysParaBoolean(Moradia.ANIMAIS, keysAnimais,
					binding.quaisAnimaisSpinner, checkedAnimais);
			binding.quaisAnimaisSpinner.setOnClickListener(this::showAnimaisDialog);
			// Only non-null after a state restore; on first creation the view keeps its layout
			// text.
			if (textAnimais != null) {
				binding.quaisAnimaisSpinner.setText(textAnimais);
			}

			// Reads only when a household id exists and no read has been issued yet; with a null
			// idDomicilio the form starts empty.
			if (idDomicilio != null && !iniciado)
				loadFromDatabase(ReferenciasFirebase.domicilioMoradia(idAcs, idPaciente, idDomicilio));

			// Called after the adapters are set, so the location listener indexes a populated
			// spinner.
			setupListeners();
		}
		catch(Exception e){
			showToast(getString(R.string.erro_abrir_aba_moradia));
			((CadastroDomiciliarActivity) Objects.requireNonNull(getActivity())).closeWithError();
		}
	}

	/**
	 * Ajusta os click listeners dos elementos
	 * da fragment
	 */
	private void setupListeners() {
		try {
			binding.btnBack.setOnClickListener(this::onPreviousClick);
			binding.btnAdvance.setOnClickListener(this::onNextClick);

			// The spinner also calls this for its initial selection and when populateViews changes
			// the selection, so loaded data updates the land-use row too.
			binding.localizacaoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// The position indexes LOCALIZACAO directly, so the adapter must follow that
					// list's order; an item whose text contains "Urbana" hides the land-use row,
					// and any other item shows it.
					boolean isUrban = Moradia.LOCALIZACAO.get(position).getItem().contains("Urbana");
					updateRuralVisibility(isUrban);
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView) {
				}
			});
		}
		catch(Exception e){
			showToast(getString(R.string.erro_iniciar_listeners));
			((CadastroDomiciliarActivity) getActivity()).closeWithError();
		}
	}
	private void onNextClick(View v){
		validateAndProceed();
	}

	/**
	 * Volta para a primeira aba.
	 *
	 * @param v A view clicada.
	 */
	private void onPreviousClick(View v){
		((CadastroDomiciliarActivity) getActivity()).selectTab(0);
	}

	/**
	 * Position 0 of the ownership and location spinners counts as no choice; either one at 0 shows
	 * a warning and stops before anything is saved.
	 */
	private void validateAndProceed() {
		try {
			if (binding.posseSpinner.getSelectedItemPosition() == 0 ||
					binding.localizacaoSpinner.getSelectedItemPosition() == 0) {
				showToast(getString(R.string.aviso_preencha_situacao_localizacao));
				return;
			}
		}
		catch(Exception e){
			// After this toast, execution still goes on to saveFormData.
			showToast(getString(R.string.erro_validar_dados));
		}
		// The tab changes only when saveFormData returns true; otherwise its own toast has already
		// been shown.
		if (!saveFormData()) return;
		((CadastroDomiciliarActivity) Objects.requireNonNull(getActivity())).selectTab(2);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		binding = DataBindingUtil.inflate(
				inflater,
				R.layout.fragment_moradia,
				container,
				false
		);

		// Moradia is not part of the saved state; setupViews takes it from the activity again.
		if (savedInstanceState != null) {
			idPaciente = savedInstanceState.getString("id_paciente");
			idAcs = savedInstanceState.getString("id_acs");
			idDomicilio = savedInstanceState.getString("id_domicilio");
			iniciado = savedInstanceState.getBoolean("iniciado");
			checkedAnimais = savedInstanceState.getBooleanArray("checked_animais");
			keysAnimais = savedInstanceState.getIntegerArrayList("keys_animais");
			textAnimais = savedInstanceState.getString("text_animais");
		}

		// setupViews reads and writes through binding, so it must run after the inflate.
		setupViews();
		return binding.getRoot();
	}

	/**
	 * Writes every spinner and field into the shared Moradia; spinner positions map one to one
	 * onto the lists in Moradia, so the adapters and these lists must keep the same order. Returns
	 * false, and the tab stays, when a field can't be read.
	 */
	public boolean saveFormData(){
		try{
			// The list's key at the selected position is stored, not the position; loadPosition in
			// populateViews maps it back.
			moradia.setSituacao(Moradia.SITUACAO.get(binding.posseSpinner.getSelectedItemPosition()).getKey());
			moradia.setLocalizacao(Moradia.LOCALIZACAO.get(binding.localizacaoSpinner.getSelectedItemPosition()).getKey());
			moradia.setLixo_destino(Moradia.DESTINO_LIXO.get(binding.lixoSpinner.getSelectedItemPosition()).getKey());
			moradia.setTipo(Moradia.TIPO.get(binding.tipoMoradiaSpinner.getSelectedItemPosition()).getKey());
			moradia.setEnergia_eletrica(Moradia.ENERGIA_ELETRICA.get(binding.energiaSpinner.getSelectedItemPosition()).getKey());
			moradia.setAcesso(Moradia.ACESSO.get(binding.tipoAcessoSpinner.getSelectedItemPosition()).getKey());
			moradia.setEsgoto(Moradia.ESGOTO.get(binding.escoamentoSpinner.getSelectedItemPosition()).getKey());
			moradia.setAgua_abastecimento(Moradia.AGUA_ABASTECIMENTO.get(binding.abastecimentoSpinner.getSelectedItemPosition()).getKey());
			// Land use is stored only while its spinner is visible; an urban location stores none.
			if (binding.usoTerraSpinner.getVisibility() == View.VISIBLE)
				moradia.setRural(Moradia.RURAL.get(binding.usoTerraSpinner.getSelectedItemPosition()).getKey());
			else moradia.setRural(0);
			moradia.setAgua_tratamento(Moradia.AGUA_TRATAMENTO.get(binding.tratamentoSpinner.getSelectedItemPosition()).getKey());
			moradia.setMaterial(Moradia.MATERIAL.get(binding.paredeSpinner.getSelectedItemPosition()).getKey());
			moradia.setAnimais_tipos(keysAnimais);
			// An empty field leaves the value already in Moradia; text such as "3a" throws
			// NumberFormatException and reaches the invalid-number toast.
			String animaisQuantidade = binding.animalCountInput.getText().toString();
			if (!TextUtils.isEmpty(animaisQuantidade))
				moradia.setAnimais_quantidade(Integer.parseInt(animaisQuantidade));
			if(!TextUtils.isEmpty(binding.commodosInput.getText().toString()))
				moradia.setComodos(Integer.parseInt(binding.commodosInput.getText().toString()));
			if(!TextUtils.isEmpty(binding.residentsInput.getText().toString()))
				moradia.setMoradores(Integer.parseInt(binding.residentsInput.getText().toString()));
			return true;
		}
		catch (NumberFormatException e) {
			showToast(getString(R.string.erro_numero_invalido));
		}
		catch(Exception e){
			showToast(getString(R.string.erro_dados_incorretos));
		}
		return false;
	}
	/**
	 * Hands the shared flags, keys and label view to MultiCheckDialog, so choices made in the
	 * dialog are visible to saveFormData and onSaveInstanceState.
	 */
	private void showAnimaisDialog(View view) {
		MultiCheckDialog.abrirDialog(
				getActivity(),
				"Animais no domic\u00edlio",
				animalItems,
				checkedAnimais,
				checkedKeys,
				binding.quaisAnimaisSpinner,
				keysAnimais,
				Moradia.ANIMAIS
		);
	}

	/**
	 * Carrega os dados da fragment
	 * a partir do Firebase.
	 * @param ref A referencia da moradia
	 *            no Firebase.
	 */
	public void loadFromDatabase(DatabaseReference ref){
		new ListenerFirebase().mReadDataOnce(this,
				ref,
				new ListenerFirebase.InterfaceDados() {
					@Override
					public void onStart() {
					}

					@Override
					public void onSuccess(DataSnapshot data) {
						// When the node does not exist, neither the shared Moradia nor the views
						// change.
						if (data.exists()){
							try {
								// The snapshot goes into a new object whose fields are then copied
								// one by one into the shared instance, so the activity keeps the
								// same Moradia reference.
								Moradia moradia = data.getValue(Moradia.class);

								MoradiaFragment.this.moradia.setSituacao(moradia.getSituacao());
								MoradiaFragment.this.moradia.setRural(moradia.getRural());
								MoradiaFragment.this.moradia.setLocalizacao(moradia.getLocalizacao());
								MoradiaFragment.this.moradia.setLixo_destino(moradia.getLixo_destino());
								MoradiaFragment.this.moradia.setTipo(moradia.getTipo());
								MoradiaFragment.this.moradia.setEnergia_eletrica(moradia.getEnergia_eletrica());
								MoradiaFragment.this.moradia.setAcesso(moradia.getAcesso());
								MoradiaFragment.this.moradia.setEsgoto(moradia.getEsgoto());
								MoradiaFragment.this.moradia.setAgua_abastecimento(moradia.getAgua_abastecimento());
								MoradiaFragment.this.moradia.setAgua_tratamento(moradia.getAgua_tratamento());
								MoradiaFragment.this.moradia.setMaterial(moradia.getMaterial());
								MoradiaFragment.this.moradia.setAnimais_tipos(moradia.getAnimais_tipos());
								MoradiaFragment.this.moradia.setAnimais_quantidade(moradia.getAnimais_quantidade());
								MoradiaFragment.this.moradia.setComodos(moradia.getComodos());
								MoradiaFragment.this.moradia.setMoradores(moradia.getMoradores());

								populateViews();
							}
							catch (Exception e){
								showToast(getString(R.string.erro_carregar_dados_moradia));
								((CadastroDomiciliarActivity) Objects.requireNonNull(getActivity())).closeWithError();
							}
						}
					}

					@Override
					public void onFailed(DatabaseError dbError) {
						showToast(getString(R.string.erro_database_moradia));
						((CadastroDomiciliarActivity) Objects.requireNonNull(getActivity())).closeWithError();
					}
				});
		// Set as soon as mReadDataOnce returns, whatever the read later delivers.
		iniciado = true;
	}

	/**
	 * Preenche a View com os dados da activity
	 */
	private void populateViews(){
		// loadPosition turns each stored key back into a spinner position in the matching list.
		binding.posseSpinner.setSelection(BuildSpinner.loadPosition(moradia.getSituacao(), Moradia.SITUACAO));
		// Only the selection is set here; the visibility of this row follows the location
		// listener.
		binding.usoTerraSpinner.setSelection(BuildSpinner.loadPosition(moradia.getRural(), Moradia.RURAL));
		binding.localizacaoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getLocalizacao(), Moradia.LOCALIZACAO));
		binding.lixoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getLixo_destino(), Moradia.DESTINO_LIXO));
		binding.tipoMoradiaSpinner.setSelection(BuildSpinner.loadPosition(moradia.getTipo(), Moradia.TIPO));
		binding.energiaSpinner.setSelection(BuildSpinner.loadPosition(moradia.getEnergia_eletrica(), Moradia.ENERGIA_ELETRICA));
		binding.tipoAcessoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getAcesso(), Moradia.ACESSO));
		binding.escoamentoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getEsgoto(), Moradia.ESGOTO));
		binding.abastecimentoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getAgua_abastecimento(), Moradia.AGUA_ABASTECIMENTO));
		binding.tratamentoSpinner.setSelection(BuildSpinner.loadPosition(moradia.getAgua_tratamento(), Moradia.AGUA_TRATAMENTO));
		binding.paredeSpinner.setSelection(BuildSpinner.loadPosition(moradia.getMaterial(), Moradia.MATERIAL));
		if (moradia.getAnimais_tipos() != null) {
			// Loaded keys are appended to keysAnimais, and checkedKeys and the flags are then
			// rebuilt from that list.
			keysAnimais.addAll(moradia.getAnimais_tipos());
			checkedKeys = MultiCheckDialog.keysParaChecked(keysAnimais, Moradia.ANIMAIS);
			MultiCheckDialog.keysParaBoolean(Moradia.ANIMAIS, keysAnimais, binding.quaisAnimaisSpinner, checkedAnimais);
		}
		binding.animalCountInput.setText(String.valueOf(moradia.getAnimais_quantidade()));
		binding.commodosInput.setText(String.valueOf(moradia.getComodos()));
		binding.residentsInput.setText(String.valueOf(moradia.getMoradores()));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// The agent id is written only together with the patient id.
		if (idPaciente != null) {
			outState.putString("id_paciente", idPaciente);
			outState.putString("id_acs", idAcs);
		}
		if (idDomicilio != null){
			outState.putString("id_domicilio", idDomicilio);
		}
		outState.putBoolean("iniciado", iniciado);
		outState.putBooleanArray("checked_animais", checkedAnimais);
		outState.putIntegerArrayList("keys_animais", keysAnimais);
		// The label text is saved so setupViews can show it again after re-creation.
		outState.putString("text_animais", binding.quaisAnimaisSpinner.getText().toString());
	}

	/**
	 * Shows nothing once the fragment is detached and swallows any exception, so error paths that
	 * call it still go on to closeWithError.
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
