/*
 * Shows and edits a citizen's identity, address and phone data as one tab of
 * CadastroIndividualActivity, writing into the Cidadao and Endereco objects that the activity
 * holds. On first creation it reads the patient once from Firebase, copies the result into those
 * shared objects and fills the form; on every onStart a background task loads the city list and
 * then fills the birthplace and residence spinners. Pressing advance validates the form, copies
 * the inputs back into the shared objects and asks the activity to switch to tab 1 or 2, depending
 * on the street-situation spinner. Load failures show a toast and close the activity through
 * closeWithError, while a failed validation only marks the offending field.
 */
package br.net.valsazo.acs.view.fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.CidadaoFormBinding;
import br.net.valsazo.acs.controller.BuildSpinner;
import br.net.valsazo.acs.controller.Cidades;
import br.net.valsazo.acs.controller.ListenerFirebase;
import br.net.valsazo.acs.controller.Mascara;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.model.Cidadao;
import br.net.valsazo.acs.model.Endereco;
import br.net.valsazo.acs.view.activity.CadastroIndividualActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.Objects;

public class CidadaoFragment extends Fragment {

  /**
   * Each showProgress call creates a new dialog here, and onDestroyView nulls it, so a
   * dismissProgress that arrives late does nothing.
   */
  private ProgressDialog progressDialog;
  /**
   * Both ids are restored from saved state in onCreateView, but initialize then replaces them with
   * the activity's values.
   */
  private String idPaciente, idAcs;
  private Cidadao cidadao;
  private Endereco endereco;
  private CidadaoFormBinding binding;
  
  /**
   * Saved across recreation, so loadPatientData keeps running on each new view until one read
   * succeeds.
   */
  private boolean iniciado = false;

  /**
   * Holds the city list shown by both city spinners and converts between spinner positions and
   * city ids; it is created in initialize and nulled in onDestroyView.
   */
  private Cidades cidades;

  /**
   * cidadao and endereco receive the activity's own objects, so every later write in this fragment
   * changes what the activity holds.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cidadao, container, false);
    if (savedInstanceState != null) {
      idPaciente = savedInstanceState.getString("id_paciente");
      idAcs = savedInstanceState.getString("id_acs");
      iniciado = savedInstanceState.getBoolean("iniciado");
    }

    // Fornecendo um Endereco ao modelo de dados
    cidadao = ((CadastroIndividualActivity) getActivity()).cidadao;
    endereco = ((CadastroIndividualActivity) getActivity()).endereco;

    initialize();
    return binding.getRoot();
  }

  /**
   * The adapters are set before loadPatientData because showCidadaoData calls setSelection on the
   * race, sex and street spinners, which only works once they have items. Any exception here ends
   * in a toast and closeWithError.
   */
  private void initialize() {
    try {
      cidades = new Cidades();

      binding.spRaca.setAdapter(BuildSpinner.buildAdapter(getActivity(), Cidadao.RACA_COR));
      binding.spSexo.setAdapter(BuildSpinner.buildAdapter(getActivity(), Cidadao.SEXO));
      binding.spRua.setAdapter(BuildSpinner.buildAdapter(getActivity(), Cidadao.SITUACAO_RUA));
      setupListeners();

      idPaciente = ((CadastroIndividualActivity) getActivity()).idPaciente;
      idAcs = ((CadastroIndividualActivity) getActivity()).idAcs;
      if (!iniciado) loadPatientData();
    } catch (Exception ignore) {
      showToast(getString(R.string.erro_abrir_aba_cidadao));
      ((CadastroIndividualActivity) getActivity()).closeWithError();
    }
  }

  private void setupListeners() {
    try {
      binding.btnCancelar.setOnClickListener(this::onCancelClick);
      binding.btnAvancar.setOnClickListener(this::onValidateClick);
    } catch (Exception ignore) {
      showToast(getString(R.string.erro_iniciar_listeners));
      ((CadastroIndividualActivity) getActivity()).closeWithError();
    }
  }

  /**
   * The checks run in order and stop at the first failure, which marks that field and skips
   * saveForm; an exception during any check shows a toast instead, and saveForm runs only when
   * every check passes.
   */
  private void validateFields() {
    // Validaçoes dos Dados
    try {

      // Only digits are kept, so a masked 12345-678 becomes 8 digits and passes; an empty CEP is
      // accepted, 1 to 7 digits are rejected, and more than 8 are let through.
      String cep = binding.etCep.getText().toString().replaceAll("\\D", "");

      // Validacao do CEP
      if (!TextUtils.isEmpty(cep) && cep.length() < 8) {
        showFieldError(binding.etCep, getString(R.string.aviso_cep_invalido));
        return;
      }

      String telefoneCelular = binding.etCelular.getText().toString().replaceAll("\\D", "");


      // Garante que o celular foi informado
      if (TextUtils.isEmpty(telefoneCelular) &&
          telefoneCelular.length() < 8) {
        showFieldError(binding.etCelular, getString(R.string.aviso_telefone_invalido));
        return;
      }


      if (!TextUtils.isEmpty(telefoneCelular) && telefoneCelular.length() < 8) {
        showFieldError(binding.etCelular, getString(R.string.aviso_telefone_invalido));
        return;
      }

      // Position 0 counts as no selection; the selected item view is cast to TextView to show the
      // error, and if that cast fails the catch below shows a toast.
      if (binding.spResidencia.getSelectedItemPosition() == 0) {
        ((TextView) binding.spResidencia.getSelectedView()).setError("Resid. Inválida");
        showFieldError((TextView) binding.spResidencia.getSelectedView(), "Resid. Inválida.");
        return;
      }

      if (binding.spNaturalidade.getSelectedItemPosition() == 0) {
        ((TextView) binding.spNaturalidade.getSelectedView()).setError("Natur. Inválida");
        showFieldError((TextView) binding.spNaturalidade.getSelectedView(), "Natur. Inválida.");
        return;
      }

      String microarea = binding.etMicroarea.getText().toString();

      // Validacao de Micro Area
      if (TextUtils.isEmpty(microarea)) {
        showFieldError(binding.etMicroarea, "Microárea Inválida");
        return;
      }

    } catch (Exception ex) {
      showToast(getString(R.string.erro_validar_dados));
      return;
    }

    // todas validaçoes passadas, entao chama o metodo para salvar o formulário
    saveForm();

  }

  private void onValidateClick(View view) {
    validateFields();
  }

  private void onCancelClick(View view) {
    ((CadastroIndividualActivity) getActivity()).closeWithError();
  }

  /**
   * The city list loads off the main thread, and the city spinners are filled in onPostExecute,
   * which AsyncTask runs on the main thread.
   */
  private class LoadCitiesTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected void onPreExecute() {


    }

    @Override
    protected Void doInBackground(Void... voids) {
      return loadCities(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      onCitiesLoaded(aVoid);
    }

    /**
     * This always returns null, so onCitiesLoaded still runs after a failure here.
     */
    protected Void loadCities(Void... voids) {
      try {
        cidades.getCidades(getActivity());
      } catch (Exception ex) {
        showToast(getString(R.string.erro_abrir_aba_cidadao));
        ((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
      }
      return null;
    }

    protected void onCitiesLoaded(Void aVoid) {
      // A tab whose view was destroyed meanwhile has no city data; its next onStart loads again.
      if (cidades != null) loadCityOptions();
    }
  }

  /**
   * Copies the form into the shared cidadao and endereco and then moves to the next tab; spinner
   * positions are used directly as list indexes. A failure shows a toast and stays on this tab,
   * and any fields already copied keep their new values.
   */
  public void saveForm() {
    try {

      cidadao.setCpf(Mascara.DesmascararCPF(binding.etCpf.getText().toString()));
      // The visit date is set to the current time at save, replacing whatever the patient read
      // returned.
      cidadao.setData_visita(RetornaData.data("yyyy-MM-dd HH:mm:ss"));
      cidadao.setRg(binding.etRg.getText().toString());
      // Each position indexes the same list the spinner's adapter was built from in initialize, so
      // the stored key matches the item shown.
      cidadao.setNomade(Cidadao.SITUACAO_RUA.get(binding.spRua.getSelectedItemPosition()).getKey());
      cidadao.setRaca_cor(Cidadao.RACA_COR.get(binding.spRaca.getSelectedItemPosition()).getKey());
      cidadao.setSexo(Cidadao.SEXO.get(binding.spSexo.getSelectedItemPosition()).getKey());
      // Both city spinners use cidades.lista_cidade_uf, so getIdCidade turns their positions back
      // into ids through the same list.
      cidadao.setId_cidade_nascimento(cidades.getIdCidade(binding.spNaturalidade.getSelectedItemPosition()));
      // A one-character microarea gets a leading zero, so 7 becomes 07, while 12 or 123 are stored
      // as typed.
      cidadao.setMicroarea(binding.etMicroarea.getText().toString().length() == 1 ? "0" + binding.etMicroarea.getText().toString() : binding.etMicroarea.getText().toString());

      endereco.setEndereco_id_cidade(cidades.getIdCidade(binding.spResidencia.getSelectedItemPosition()));
      endereco.setEndereco_cep(Mascara.DesmascararCEP(binding.etCep.getText().toString()));
      endereco.setEndereco_logradouro(binding.etLogradouro.getText().toString());
      endereco.setEndereco_bairro(binding.etBairro.getText().toString());
      endereco.setEndereco_complemento(binding.etComplemento.getText().toString());

      // An empty number is stored as 0; text that is not an integer, such as 12A, throws
      // NumberFormatException and is reported by the first catch.
      String numero = binding.etNumero.getText().toString();
      if (!TextUtils.isEmpty(numero)) {
        endereco.setEndereco_numero(Integer.parseInt(numero));
      } else {
        endereco.setEndereco_numero(0);
      }

      endereco.setTelefone_celular(Mascara.MascararTelefone(binding.etCelular.getText().toString()));
      endereco.setTelefone_residencial(Mascara.MascararTelefone(binding.etEmergencia.getText().toString()));

      // A próxima aba depende da situação de rua selecionada
      if (binding.spRua.getSelectedItemPosition() == 1 || binding.spRua.getSelectedItemPosition() == 0)
        ((CadastroIndividualActivity) getActivity()).selectTab(2);
      else
        ((CadastroIndividualActivity) getActivity()).selectTab(1);

    } catch (NumberFormatException ex) {
      showToast(getString(R.string.erro_numero_invalido));
    } catch (Exception ex) {
      showToast(getString(R.string.erro_dados_incorretos));
    }
  }

  /**
   * Setting focusable first lets requestFocus succeed on views that are not focusable by default,
   * such as a spinner's selected item view.
   */
  private void showFieldError(TextView field, String message) {
    field.setError(message);
    field.setFocusable(true);
    field.requestFocus();
  }


  /**
   * Reads the patient node once, passing this fragment to ListenerFirebase; the dialog cannot be
   * cancelled, so it stays until one of the callbacks dismisses it.
   */
  private void loadPatientData() {
    showProgress(getString(R.string.aviso_carregando_paciente));

    new ListenerFirebase().mReadDataOnce(this,
        ReferenciasFirebase.pacienteGeral(idAcs, idPaciente),
        new ListenerFirebase.InterfaceDados() {

          @Override
          public void onStart() {

          }

          @Override
          public void onSuccess(DataSnapshot dataSnapshot) {

            // A missing node, a snapshot that does not map, or a missing endereco child (getValue
            // gives null and the next line throws) all fall through to the failure path below.
            if (dataSnapshot.exists()) {

              try {
                Cidadao aux = dataSnapshot.getValue(Cidadao.class);
                cidadao.setCpf(aux.getCpf());
                cidadao.setRg(aux.getRg());
                cidadao.setRaca_cor(aux.getRaca_cor());
                cidadao.setSexo(aux.getSexo());
                cidadao.setNomade(aux.getNomade());
                cidadao.setId_cidade_nascimento(aux.getId_cidade_nascimento());
                // A null or empty microarea is stored as an empty string, so etMicroarea never
                // receives null.
                cidadao.setMicroarea(TextUtils.isEmpty(aux.getMicroarea()) ? "" : aux.getMicroarea());

                Endereco endereco_aux = dataSnapshot.child("endereco").getValue(Endereco.class);

                endereco.setEndereco_id_cidade(endereco_aux.getId_cidade());
                endereco.setEndereco_cep(endereco_aux.getEndereco_cep());
                endereco.setEndereco_logradouro(endereco_aux.getEndereco_logradouro());
                endereco.setEndereco_numero(endereco_aux.getEndereco_numero());
                endereco.setEndereco_complemento(endereco_aux.getEndereco_complemento());
                endereco.setEndereco_bairro(endereco_aux.getEndereco_bairro());
                endereco.setTelefone_celular(endereco_aux.getTelefone_celular());
                endereco.setTelefone_residencial(endereco_aux.getTelefone_residencial());

                showCidadaoData();
                dismissProgress();
                // Set only once the patient has arrived, so a recreation before the reply loads
                // again.
                iniciado = true;
                return;
              } catch (Exception ignore) {

              }
            }

            dismissProgress();
            showToast(getString(R.string.erro_carregar_dados_cidadao));
            // If the fragment has been detached, getActivity returns null and requireNonNull
            // throws here instead of closing the activity.
            Objects.requireNonNull(
                ((CadastroIndividualActivity) getActivity()))
                .closeWithError();
          }

          @Override
          public void onFailed(DatabaseError databaseError) {
            dismissProgress();
            showToast(getString(R.string.erro_database_cidadao));
            ((CadastroIndividualActivity) getActivity()).closeWithError();
          }

        }
    );

  }

  /**
   * Fills the text fields and the three fixed spinners from the shared objects; the two city
   * spinners are set separately in loadCityOptions.
   */
  private void showCidadaoData() {

    if (cidadao.getCpf() != null) {
      binding.etCpf.setText(Mascara.MascararCPF(cidadao.getCpf()));

      // If CPF is registered, the gender can't be changed
      binding.spSexo.setEnabled(false);
    }

    binding.etRg.setText(cidadao.getRg());
    binding.spRaca.setSelection(BuildSpinner.loadPosition(cidadao.getRaca_cor(), Cidadao.RACA_COR));
    binding.spSexo.setSelection(BuildSpinner.loadPosition(cidadao.getSexo(), Cidadao.SEXO));
    binding.spRua.setSelection(BuildSpinner.loadPosition(cidadao.getNomade(), Cidadao.SITUACAO_RUA));
    binding.etMicroarea.setText(cidadao.getMicroarea());

    binding.etCep.setText(Mascara.MascararCEP(endereco.getEndereco_cep()));
    binding.etLogradouro.setText(endereco.getEndereco_logradouro());
    // A stored number of 0, which saveForm writes for an empty field, shows here as 0 rather than
    // blank.
    binding.etNumero.setText(String.valueOf(endereco.getEndereco_numero()));
    binding.etComplemento.setText(endereco.getEndereco_complemento());
    binding.etBairro.setText(endereco.getEndereco_bairro());
    binding.etCelular.setText(endereco.getTelefone_celular());
    binding.etEmergencia.setText(endereco.getTelefone_residencial());

  }

  /**
   * When the fragment is detached, getActivity is null and the exception that follows is
   * swallowed, so the call does nothing.
   */
  public void dismissProgress() {
    try {
      FragmentActivity activity = getActivity();
      if (!activity.isDestroyed() && progressDialog != null) progressDialog.dismiss();
    } catch (Exception ignore) {

    }
  }

  /**
   * A second call replaces the reference, so only the newest dialog can be dismissed afterwards.
   */
  public void showProgress(String descricao) {
    try {
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setMessage(descricao);
      progressDialog.setCancelable(false);
      if (progressDialog != null) progressDialog.show();
    } catch (Exception ignore) {

    }

  }

  @Override
  public void onStart() {
    super.onStart();
    // Cities load on every start, not only once, because onDestroyView drops them, and the
    // spinners are rebuilt each time the task completes.
    new LoadCitiesTask().execute();
  }


  @Override
  public void onDestroyView() {
    releaseResources();
    super.onDestroyView();
  }

  /**
   * Nulls the city data used by the task, so a task finishing after this point leaves the
   * spinners alone.
   */
  private void releaseResources() {
    cidades = null;
    // Nulling the dialog also keeps a late dismissProgress from touching the dialog of a destroyed
    // view.
    progressDialog = null;
    Runtime.getRuntime().gc();
  }

  /**
   * Both spinners share one list, so a given position means the same city in either. The
   * selections use the ids held in cidadao and endereco when the task finishes, so the city shown
   * depends on whether the patient read has already arrived.
   */
  private void loadCityOptions() {
    try {
      binding.spResidencia.setTitle("Selecione o munic\u00edpio");
      binding.spResidencia.setPositiveButton("OK");
      binding.spResidencia.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cidades.lista_cidade_uf));
      binding.spNaturalidade.setTitle("Selecione o munic\u00edpio");
      binding.spNaturalidade.setPositiveButton("OK");
      binding.spNaturalidade.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, cidades.lista_cidade_uf));


      binding.spNaturalidade.setSelection(cidades.getPosicaoCidade(cidadao.getId_cidade_nascimento()));
      binding.spResidencia.setSelection(cidades.getPosicaoCidade(endereco.getId_cidade()));
    } catch (Exception ex) {
      showToast(getString(R.string.erro_carregar_cidade_cidadao));
      ((CadastroIndividualActivity) Objects.requireNonNull(getActivity())).closeWithError();
    }
  }

  /**
   * The toast is skipped while the fragment is detached, so callbacks that arrive after the user
   * has left can call this without checking first.
   */
  private void showToast(String message) {
    try {
      FragmentActivity activity = getActivity();
      if (activity != null && isAdded())
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

    } catch (Exception ignore) {

    }
  }

  /**
   * iniciado is always saved, so a recreated fragment skips the patient read; the ids are saved
   * only when known, and initialize replaces them with the activity's values anyway.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    if (idPaciente != null) {
      outState.putString("id_paciente", idPaciente);
      outState.putString("id_acs", idAcs);
    }
    outState.putBoolean("iniciado", iniciado);
  }
}
