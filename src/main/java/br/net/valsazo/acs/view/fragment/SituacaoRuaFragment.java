/*
 * Edits the street-situation section of a tabbed patient form hosted by
 * CadastroIndividualActivity, writing into that activity's situacaoRua object. Setup takes the
 * model and the ids from the activity, binds two single-choice spinners and two multi-select
 * fields driven by MultiCheckDialog, and, for an existing patient, reads the stored record once
 * from Firebase into the shared model and the widgets. Save copies the widgets into the model and
 * moves to tab 2, and back moves to tab 0. Keys, selections, texts and the loaded flag go into the
 * instance-state bundle and are restored before setup, so a recreated view keeps the choices.
 */
package br.net.valsazo.acs.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.FormularioBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.MultiCheckDialog;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.SwitchState;
import br.net.valsazo.acs.model.SituacaoRua;
import br.net.valsazo.acs.view.activity.CadastroIndividualActivity;

import java.util.ArrayList;
import java.util.Objects;

public class SituacaoRuaFragment extends androidx.fragment.app.Fragment {

    /**
     * This is the same reference the activity holds, so every setter call here changes the
     * activity's object.
     */
    private SituacaoRua situacaoRua;
    /**
     * Keys of the chosen hygiene options. MultiCheckDialog updates this list, and saveForm stores
     * it in the model.
     */
    public ArrayList<Integer> higieneKeys = new ArrayList<>();
    public ArrayList<Integer> alimentoKeys = new ArrayList<>();
    /**
     * Working list handed to the dialog together with the keys; fillForm rebuilds it from the
     * loaded keys.
     */
    private ArrayList<Integer> higieneSelected = new ArrayList<>();
    private ArrayList<Integer> alimentoSelected = new ArrayList<>();
    /**
     * Label restored from the bundle and put back on the field after setupCheckLists.
     */
    private String alimentoText;
    private String higieneText;
    private FormularioBinding binding;
    private String[] higieneItems, alimentoItems;
    /**
     * Set once the Firebase read has been issued, not when it completes; it is saved as "iniciado"
     * so a recreated view does not read again.
     */
    private boolean loaded = false;
    /**
     * One flag per option, sized to the option count when setupCheckLists runs.
     */
    private boolean[] higieneChecked, alimentoChecked;
    private String idPaciente, idAcs;

    private void setupViews() {
        try {
            // Any failure during setup, including a host that is not a CadastroIndividualActivity,
            // shows a message and closes the activity with an error.
            situacaoRua = ((CadastroIndividualActivity) getActivity()).situacaoRua;
            idPaciente = ((CadastroIndividualActivity) getActivity()).idPaciente;
            idAcs = ((CadastroIndividualActivity) getActivity()).idAcs;
            binding.tempoRuaSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), SituacaoRua.TEMPO_RUA));
            binding.alimentacaoDiaSpinner.setAdapter(BuildSpinner.buildAdapter(getActivity(), SituacaoRua.ALIMENTACAO_DIA));
            setupCheckLists();
            setupListeners();

            // Only an existing patient, with a non-null id, has stored data, and it is read at
            // most once per fragment state.
            if (idPaciente != null && !loaded)
                loadFromFirebase();
        } catch (Exception e) {
            showMessage(getString(R.string.erro_abrir_aba_morador_rua));
            ((CadastroIndividualActivity) getActivity()).closeWithError();
        }
    }

    private void setupCheckLists() {
        //higiene
        higieneItems = MultiCheckDialog.extrairItens(SituacaoRua.HIGIENE_PESSOAL);
        // A new array is built on every view creation, so checked flags are derived from
        // higieneKeys through keysParaBoolean and not from the restored array.
        higieneChecked = new boolean[higieneItems.length];
        MultiCheckDialog.keysParaBoolean(SituacaoRua.HIGIENE_PESSOAL,
                higieneKeys, binding.higieneSpinner, higieneChecked);
        binding.higieneSpinner.setOnClickListener(this::onHigieneClick);
        if (higieneText != null)
            binding.higieneSpinner.setText(higieneText);

        //alimento
        alimentoItems = MultiCheckDialog.extrairItens(SituacaoRua.ORIGEM_ALIMENTO);
        alimentoChecked = new boolean[alimentoItems.length];
        MultiCheckDialog.keysParaBoolean(SituacaoRua.ORIGEM_ALIMENTO,
                alimentoKeys, binding.origemAlimentacaoSpinner, alimentoChecked);
        binding.origemAlimentacaoSpinner.setOnClickListener(this::onAlimentoClick);
        if (alimentoText != null)
            binding.origemAlimentacaoSpinner.setText(alimentoText);
    }

    private void setupListeners() {
        try {
            // btnBack is wired to go back to page 0 and btnAdvance to save and go to page 2.
            binding.btnBack.setOnClickListener(this::onBackClick);
            binding.btnAdvance.setOnClickListener(this::onSaveClick);
        } catch (Exception e) {
            showMessage(getString(R.string.erro_iniciar_listeners));
            ((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
        }
    }

    private void saveForm() {
        try {
            // Spinner positions index the same lists that BuildSpinner used to fill them, so the
            // option's key is stored rather than its label.
            situacaoRua.setTempo_rua(SituacaoRua.TEMPO_RUA.get(binding.tempoRuaSpinner
                    .getSelectedItemPosition()).getKey());
            situacaoRua.setAlimentacao_dia(SituacaoRua.ALIMENTACAO_DIA.get(binding.alimentacaoDiaSpinner
                    .getSelectedItemPosition()).getKey());
            situacaoRua.setHigiene_pessoal(higieneKeys);
            situacaoRua.setOrigem_alimentacao(alimentoKeys);
            // An empty institution field is saved as the localized "nao" string instead of an
            // empty value.
            situacaoRua.setAcompanhado_instituicao(binding.inputField.getText().toString().isEmpty() ?
                    requireActivity().getString(R.string.nao) :
                    binding.inputField.getText().toString());
            situacaoRua.setReferencia_familiar(SwitchState.switchToInt(binding.referenciaFamiliarSwitch.isChecked()));
            situacaoRua.setRecebe_beneficio(SwitchState.switchToInt(binding.recebeBeneficioSwitch.isChecked()));
        } catch (NumberFormatException e) {
            showMessage(getString(R.string.erro_numero_invalido));
        } catch (Exception e) {
            showMessage(getString(R.string.erro_validar_dados));
        }
    }

    private void loadFromFirebase() {
        // The one-time read goes through ListenerFirebase with this fragment passed along, and the
        // path is built from idAcs and idPaciente.
        new ListenerFirebase().mReadDataOnce(this, ReferenciasFirebase.pacienteSituacaoRua(idAcs, idPaciente)
                , new ListenerFirebase.InterfaceDados() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(com.google.firebase.database.DataSnapshot data) {
                        // A missing record leaves the blank form as it is.
                        if (data.exists()) {
                            try {
                                // Fields are copied one by one into the shared object rather than
                                // replacing the reference, so the activity sees the loaded values.
                                SituacaoRua situacaoRua = data.getValue(SituacaoRua.class);
                                SituacaoRuaFragment.this.situacaoRua.setTempo_rua(situacaoRua.getTempo_rua());
                                SituacaoRuaFragment.this.situacaoRua.setAlimentacao_dia(situacaoRua.getAlimentacao_dia());
                                SituacaoRuaFragment.this.situacaoRua.setHigiene_pessoal(situacaoRua.getHigiene_pessoal());
                                SituacaoRuaFragment.this.situacaoRua.setOrigem_alimentacao(situacaoRua.getOrigem_alimentacao());
                                SituacaoRuaFragment.this.situacaoRua.setReferencia_familiar(situacaoRua.getReferencia_familiar());
                                SituacaoRuaFragment.this.situacaoRua.setRecebe_beneficio(situacaoRua.getRecebe_beneficio());
                                SituacaoRuaFragment.this.situacaoRua.setAcompanhado_instituicao(situacaoRua.getAcompanhado_instituicao());

                                fillForm();
                            } catch (Exception e) {
                                showMessage(getString(R.string.erro_carregar_dados_morador_rua));
                                ((CadastroIndividualActivity) getActivity()).closeWithError();
                            }
                        }
                    }

                    @Override
                    public void onFailed(com.google.firebase.database.DatabaseError databaseError) {
                        showMessage(getString(R.string.erro_database_morador_rua));
                        ((CadastroIndividualActivity) getActivity()).closeWithError();
                    }
                });
        // Set right after the request is issued, before any callback has run.
        loaded = true;
    }

    private void fillForm() {
        // loadPosition turns each stored key back into a spinner position.
        binding.tempoRuaSpinner.setSelection(BuildSpinner
                .loadPosition(situacaoRua.getTempo_rua(), SituacaoRua.TEMPO_RUA));
        binding.alimentacaoDiaSpinner.setSelection(BuildSpinner
                .loadPosition(situacaoRua.getAlimentacao_dia(), SituacaoRua.ALIMENTACAO_DIA));

        if (situacaoRua.getHigiene_pessoal() != null) {
            // Loaded keys are appended to whatever the list already holds, and the checked flags
            // and field text are then rebuilt from the keys.
            higieneKeys.addAll(situacaoRua.getHigiene_pessoal());
            higieneSelected = MultiCheckDialog.keysParaChecked(higieneKeys,
                    SituacaoRua.HIGIENE_PESSOAL);
            MultiCheckDialog.keysParaBoolean(SituacaoRua.HIGIENE_PESSOAL
                    , higieneKeys, binding.higieneSpinner, higieneChecked);
        }

        if (situacaoRua.getOrigem_alimentacao() != null) {
            alimentoKeys.addAll(situacaoRua.getOrigem_alimentacao());
            alimentoSelected = MultiCheckDialog.keysParaChecked(alimentoKeys,
                    SituacaoRua.ORIGEM_ALIMENTO);
            MultiCheckDialog.keysParaBoolean(SituacaoRua.ORIGEM_ALIMENTO
                    , alimentoKeys, binding.origemAlimentacaoSpinner, alimentoChecked);
        }

        // SwitchState converts the stored ints back to switch states, the reverse of switchToInt
        // in saveForm.
        binding.referenciaFamiliarSwitch.setChecked(SwitchState.returnState(situacaoRua.getReferencia_familiar()));
        binding.recebeBeneficioSwitch.setChecked(SwitchState.returnState(situacaoRua.getRecebe_beneficio()));

        binding.inputField.setText(situacaoRua.getAcompanhado_instituicao());
    }

    private void onSaveClick(View v) {
        // The tab changes even if saveForm reported an error, because saveForm handles its own
        // exceptions.
        saveForm();
        ((CadastroIndividualActivity) getActivity()).selectTab(2);
    }

    private void showMessage(String message) {
        try {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // Toasts are skipped when the fragment is detached, and any exception is swallowed so
            // a message never crashes the form.
            if (activity != null && isAdded()) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }

    private void onBackClick(View v) {
        ((CadastroIndividualActivity) getActivity()).selectTab(0);
    }

    private void onAlimentoClick(View v) {
        // The dialog shares this fragment's item, checked, selected and key arrays, so the choices
        // made in it are the ones saveForm reads.
        MultiCheckDialog.abrirDialog(getActivity(), "Origem da alimentação", alimentoItems,
                alimentoChecked, alimentoSelected, binding.origemAlimentacaoSpinner, alimentoKeys,
                SituacaoRua.ORIGEM_ALIMENTO);
    }

    private void onHigieneClick(View v) {
        MultiCheckDialog.abrirDialog(getActivity(), "Higiene pessoal", higieneItems,
                higieneChecked, higieneSelected, binding.higieneSpinner, higieneKeys,
                SituacaoRua.HIGIENE_PESSOAL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        // Keeps this instance and its fields across configuration changes, and the bundle values
        // below then overwrite them with the saved copies.
        setRetainInstance(true);
        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_situacao_rua, container, false);
        // Restoring happens before setupViews, so setupCheckLists sees the saved keys and texts
        // and the loaded flag stops a second Firebase read.
        if (savedInstanceState != null) {
            idPaciente = savedInstanceState.getString("id_paciente");
            idAcs = savedInstanceState.getString("id_acs");
            loaded = savedInstanceState.getBoolean("iniciado");
            higieneChecked = savedInstanceState.getBooleanArray("checked_higiene");
            higieneKeys = savedInstanceState.getIntegerArrayList("keys_higiene");
            higieneSelected = savedInstanceState.getIntegerArrayList("array_higiene");
            higieneText = savedInstanceState.getString("text_higiene");
            alimentoChecked = savedInstanceState.getBooleanArray("checked_alimento");
            alimentoKeys = savedInstanceState.getIntegerArrayList("keys_alimento");
            alimentoSelected = savedInstanceState.getIntegerArrayList("array_alimento");
            alimentoText = savedInstanceState.getString("text_alimento");
        }
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The ids are written only for an existing patient; every other entry is always written.
        if (idPaciente != null) {
            outState.putString("id_paciente", idPaciente);
            outState.putString("id_acs", idAcs);
        }
        outState.putBoolean("iniciado", loaded);
        outState.putBooleanArray("checked_higiene", higieneChecked);
        outState.putIntegerArrayList("keys_higiene", higieneKeys);
        outState.putIntegerArrayList("array_higiene", higieneSelected);
        // The field labels are saved as shown, so the summary text comes back unchanged after
        // recreation.
        outState.putString("text_higiene", binding.higieneSpinner.getText().toString());
        outState.putBooleanArray("checked_alimento", alimentoChecked);
        outState.putIntegerArrayList("keys_alimento", alimentoKeys);
        outState.putIntegerArrayList("array_alimento", alimentoSelected);
        outState.putString("text_alimento", binding.origemAlimentacaoSpinner.getText().toString());
    }
}
