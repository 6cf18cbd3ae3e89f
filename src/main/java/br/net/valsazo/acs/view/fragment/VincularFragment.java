/*
 * Lets the user look up a patient by CNS, CPF or full name and shows the matches in a grid list,
 * with warning screens for no connection, missing URLs or unknown errors. onAttach builds the view
 * model and observes its searching, error and loading streams for the fragment's lifetime. onStart
 * checks connectivity and fetches two URLs from Firebase Remote Config; both must be non-empty
 * before the search layout is offered. A search validates the input for the type chosen in the
 * spinner, calls viewModel.buscar with the link URL, then builds a fresh adapter and shows the
 * list. The adapter field doubles as state: null means no result list, and onResume and
 * resetSearch rely on that.
 */
package br.net.valsazo.acs.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.VincularBaseBinding;
import br.net.valsazo.acs.controller.CNS;
import br.net.valsazo.acs.controller.CPF;
import br.net.valsazo.acs.controller.VerificaConexao;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.repository.ValsazoRepository;
import br.net.valsazo.acs.adapter.PatientAdapter;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.viewmodel.PacientePesquisadoViewModel;
import br.net.valsazo.acs.viewmodel.factory.PacientePesquisadoViewModelFactory;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class VincularFragment extends Fragment {

    /**
     * Set to true only by the restored-state observer when a non-empty result list arrives;
     * loadRemoteConfig reads it to keep the list on screen instead of reopening the search layout.
     */
    private boolean hasPatients;
    /**
     * 0 means CNS, 1 CPF, 2 name, matching the spinner positions; the default 0 agrees with the
     * spinner's first item and performSearch switches on it.
     */
    private int searchType = 0;
    /**
     * Filled from the Remote Config key "vincular_paciente_new", copied to viewModel.urlVincular
     * and passed to every buscar call; releaseResources nulls both URL fields.
     */
    private String vincularPacienteConfig;
    private String pesquisarPacienteConfig;
    /**
     * Handed to each new PatientAdapter and dismissed in onStop when non-null.
     */
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Null means there is no current result list; setupRecycler replaces it on every call and
     * resetSearch drops it.
     */
    private PatientAdapter adapter;
    private PacientePesquisadoViewModel viewModel;
    private VincularBaseBinding binding;

    /**
     * Exibir estados da tela
     */
    private void showState(boolean show, int state) {
        // The loading overlay is hidden in both branches so a warning is never covered by it and
        // hiding the warning never leaves a stale spinner.
        binding.loadingLayout.setVisibility(View.GONE);

        if (show) {
            binding.warningLayout.setVisibility(View.VISIBLE);
            // State 1 puts listeners on the two action texts: the first opens Wi-Fi settings, the
            // second recreates the host activity.
            if (state == 1) { //Não conectado à internet
                binding.warningIcon.setImageResource(R.drawable.ic_wifi_red_48dp);
                binding.warningMessage.setText(getString(R.string.aviso_conectar_para_vincular));
                binding.actionText.setText(R.string.label_ver_conexoes_disponiveis);

                binding.action2Text.setVisibility(View.VISIBLE);
                binding.actionText.setOnClickListener(this::openWifiSettings);
                binding.action2Text.setOnClickListener(this::onRecreateClick);
            } else if (state == 2) { //Erro ao carregar URl DO Firebase RemoteConfig
                binding.warningIcon.setImageResource(R.drawable.ic_error_black_48dp);
                binding.warningMessage.setText(getString(R.string.aviso_url_invalida_vincular));
                binding.actionText.setText(getString(R.string.label_tentar_novamente));
                binding.action2Text.setVisibility(View.INVISIBLE);
                // States 2 and 3 make the whole warning layout clickable, and both retries simply
                // run loadRemoteConfig again.
                binding.warningLayout.setOnClickListener(this::onInvalidUrlRetry);
            }
            // This is a separate if, so a show call with any state other than 1 to 3 only reveals
            // the warning layout with whatever content it last had.
            if (state == 3) {
                binding.warningIcon.setImageResource(R.drawable.ic_error_black_48dp);
                binding.warningMessage.setText(getString(R.string.aviso_erro_desconhecido));
                binding.actionText.setText(getString(R.string.label_tentar_novamente));
                binding.action2Text.setVisibility(View.INVISIBLE);
                binding.warningLayout.setOnClickListener(this::onUnknownErrorRetry);
            }
        } else {
            binding.warningLayout.setVisibility(View.GONE);
        }
    }
    private void openWifiSettings(View v) {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }
    /**
     * Used by onStart and again at the top of loadRemoteConfig; when offline it hides loading and
     * search and switches to warning state 1, returning false so the caller stops.
     */
    private boolean checkConnection() {
        if (!VerificaConexao.verificar(getActivity())) {
            binding.loadingLayout.setVisibility(View.GONE);
            showSearchLayout(false);
            showState(true, 1);
            return false;
        }
        return true;
    }
    /**
     * Lista visivel ou invisivel
     */
    private void setListVisible(boolean isVisible) {
        // The search FAB follows the list's visibility, so clearing results is only possible while
        // the list is shown.
        if (isVisible) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.startAnimation(
                AnimationUtils.loadAnimation(getActivity(), R.anim.from_top)
            );
            binding.searchFab.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.recyclerView.startAnimation(
                AnimationUtils.loadAnimation(getActivity(), R.anim.to_top)
            );
            binding.searchFab.setVisibility(View.GONE);
        }
    }
    /**
     * Inflar Layout
     */
    @Override
    public View onCreateView(
        LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState
    ) {
        //Definir Layout da página
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_vincular, container, false
        );
        //Iniciar listeners
        setupListeners();
        //Preservar estado dos itens
        observeInitialPatients(savedInstanceState);

        return binding.getRoot();
    }
    private void observeInitialPatients(Bundle savedInstanceState) {
        // Runs only when the fragment is recreated from saved state and no adapter exists yet; it
        // rebuilds the recycler and, once the view model reports a non-empty list, marks
        // hasPatients and shows the list instead of the search form.
        if (savedInstanceState != null && adapter == null) {
            //Iniciar adaptador padrão
            setupRecycler();
            //Exibir Resultados iniciais nessa página
            viewModel
                .getResultados()
                .observe(this, patients -> {
                    if (patients != null && patients.size() > 0) {
                        //Não vai carregar a página inicial
                        hasPatients = true;

                        //Esconde a tela de carregamento inicial
                        showSearchLayout(false);

                        //Atualiza lista de pacientes
                        setListVisible(true);
                    }
                });
        }
    }
    //Iniciar listeners
    private void setupListeners() {
        // If wiring any listener throws, the user gets a toast and the host activity is told
        // through onListenersError; the cast assumes the host is PacientesActivity.
        try {
            binding.searchTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                        //Alterar dica do Edittext ao mudar do searchTypeSpinner
                        if (position == 0) {
                            binding.searchEditText.setText("");
                            binding.searchEditText.setHint("Informe o CNS");
                            binding.searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            searchType = 0;
                        } else if (position == 1) {
                            binding.searchEditText.setText("");
                            binding.searchEditText.setHint("Informe o CPF");
                            binding.searchEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                            searchType = 1;
                        } else if (position == 2) {
                            binding.searchEditText.setText("");
                            binding.searchEditText.setHint("Informe o nome completo");
                            binding.searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
                            searchType = 2;
                        }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        //Nada aconteceu.
                    }
                });
            binding.searchFab.setOnClickListener(this::onClearClick);
            binding.searchIcon.setOnClickListener(this::onSearchClick);
            binding.searchEditText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Only the keyboard's search action is handled; returning true consumes it,
                    // while returning false when offline or for other actions lets default
                    // handling continue.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (VerificaConexao.verificar(getActivity())) {
                            performSearch();
                            return true;
                        } else {
                            showToast(getString(R.string.aviso_conectar_internet));
                        }
                    }
                    return false;
                }
            );
        } catch (Exception e) {
            showToast(getString(R.string.erro_iniciar_listeners));
            ((PacientesActivity) getActivity()).onListenersError();
        }
    }
    /**
     * Iniciar view model
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to this fragment through the factory, which receives the Firebase database
        // instance and a new ValsazoRepository; the same instance survives configuration changes
        // as ViewModel does.
        viewModel = ViewModelProviders.of(
            this,
            new PacientePesquisadoViewModelFactory(
                FirebaseDatabase.getInstance(),
                new ValsazoRepository()
            )
        ).get(PacientePesquisadoViewModel.class);
        // The observers are registered once, for the fragment's lifetime.
        //Receber Token de vínculo de usuário logado
        viewModel.getTokenVinculo().observe(this, token -> {});

        //Receber Token de retorno de usuário pesquisado
        viewModel.getTokenBusca().observe(this, token -> {});

        //Exibir Progresso ao buscar paciente
        viewModel.getSearching().observe(this, this::setLoadingVisible);

        //Exibir mensagem de erro
        viewModel.getErrorMessage().observe(this, this::showError);

        //Reiniciar layout de busca
        viewModel.getLoading().observe(this, this::onSearchFinished);
    }
    /**
     * Carregar URL dos RemoteConfig
     */
    public void loadRemoteConfig() {
        // Offline means warning state 1 is already shown, so nothing is fetched.
        if (!checkConnection()) {
            return;
        }
        showSearchLayout(true);
        showState(false, 0);


        // Must come after showSearchLayout(true), which hides the loading overlay; reversing the
        // order would leave no progress shown during the fetch.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        try {
            final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            remoteConfig.setConfigSettings(new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build());

            // Cached values younger than 12 hours (43200 seconds) are reused; the listener is tied
            // to the activity, so it is dropped when the activity stops.
            remoteConfig.fetch(TimeUnit.HOURS.toSeconds(12))
                    .addOnSuccessListener(Objects.requireNonNull(getActivity()), result -> {
                        // Fetched values must be activated before getString reads them, otherwise
                        // the previously active values would be returned.
                        remoteConfig.activateFetched();
                        //Obter URL da página a ser carregada
                        pesquisarPacienteConfig = remoteConfig.getString("pesquisar_paciente_new");
                        vincularPacienteConfig = remoteConfig.getString("vincular_paciente_new");

                        // Assigned before validation, so the view model gets the value even when
                        // it is empty.
                        viewModel.urlVincular = vincularPacienteConfig;

                        // If either URL is null or empty the screen switches to warning state 2,
                        // whose tap retries this whole method.
                        if (vincularPacienteConfig == null || vincularPacienteConfig.equals("") || TextUtils.isEmpty(vincularPacienteConfig) ||
                                pesquisarPacienteConfig == null || pesquisarPacienteConfig.equals("") || TextUtils.isEmpty(pesquisarPacienteConfig)) {
                            showState(true, 2);
                        } else {
                            // With patients already listed, only the loading overlay and search
                            // form are hidden; otherwise showSearchLayout(true) both shows the
                            // form and hides the overlay.
                            if (hasPatients) {
                                binding.loadingLayout.setVisibility(View.GONE);
                                showSearchLayout(false);
                            } else {
                                showSearchLayout(true);
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while setting up the fetch land here; they lead to warning
            // state 3.
            showState(true, 3);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        checkConnection();
        loadRemoteConfig();
    }
    @Override
    public void onResume() {
        // A non-null adapter with items rebuilds the recycler from the activity's adapterData and
        // shows the list; a non-null but empty adapter changes nothing; a null adapter shows the
        // search form.
        if (adapter != null) {
            if (adapter.getItemCount() > 0) {
                setupRecycler();
                showSearchLayout(false);
                setListVisible(true);
            }
        } else {
            showSearchLayout(true);
            setListVisible(false);
        }
        super.onResume();
    }
    /**
     * Executar busca na activity
     * @param searchType Tipo de consulta
     * @param query Valor a ser consultado
     */
    private void loadPatients(int searchType, String query) {
        //Receber Lista de pacientes
        viewModel.buscar(searchType, query, vincularPacienteConfig);

        //Iniciar Adaptador de pacientes
        setupRecycler();

        //Esconder barra de progresso e exibir botão flutuante
        showSearchLayout(false);
        // The list is shown before results arrive.
        setListVisible(true);
    }
    /**
     * Exibir mensagem de erro
     * @param errorMessage Mensagem a ser exibida
     */
    private void showError(ErrorMessage errorMessage) {
        // A null error or an empty message is ignored; otherwise the search button is restored and
        // a dialog is shown whose OK button resets the search.
        if (errorMessage != null) {
            if (!TextUtils.isEmpty(errorMessage.getMessage())) {
                toggleSearchButton(false);
                buildErrorDialog(errorMessage.getMessage()).show();
            }
        }
    }
    @Override
    public void onStop() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onStop();
    }
    @Override
    public void onDestroyView() {
        // References are cleared when the view goes away, so a later onCreateView starts without
        // an adapter or URLs.
        releaseResources();
        super.onDestroyView();
    }
    /**
     * Exibir mensagem de erro ao buscar lista de pacientes
     */
    private AlertDialog buildErrorDialog(String message) {
        // A framework AlertDialog with a fixed title; its neutral OK button runs dismissAndReset.
        return new AlertDialog.Builder(getContext())
            .setTitle("Falha!")
            .setMessage(message)
            .setNeutralButton(android.R.string.ok, this::dismissAndReset).create();
    }
    private void dismissAndReset(DialogInterface dialog, int which) {
        dialog.dismiss();
        resetSearch();
    }
    /**
     * Exibir tela de carregamento de paciente
     */
    private void setLoadingVisible(Boolean isVisible) {
        // A null value from the observed stream is ignored, leaving the overlay as it was.
        if (isVisible != null) {
            if (isVisible) {
                binding.loadingLayout.setVisibility(View.VISIBLE);
            } else {
                binding.loadingLayout.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Alternar ícone do botão de pesquisar
     */
    private void toggleSearchButton(boolean isLoading) {
        // Loading clears any previous validation message and swaps the search icon for the
        // progress bar; not loading swaps them back.
        if (isLoading) {
            binding.resultText.setText("");
            binding.searchIcon.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.searchIcon.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Receives the view model's loading stream; a true value resets the search, and setting it
     * back to false makes that signal one-shot.
     */
    private void onSearchFinished(Boolean isSearching) {
        if (isSearching != null) {
            if (isSearching) {
                resetSearch();
                viewModel.setLoading(false);
            }
        }
    }
    /**
     * Hides the list, reopens the search form, restores the search icon and drops the adapter, so
     * onResume will show the search form.
     */
    private void resetSearch() {
        setListVisible(false);
        showSearchLayout(true);
        toggleSearchButton(false);
        adapter = null;
    }
    /**
     * Runtime.gc only requests a collection; the VM may ignore it.
     */
    private void releaseResources() {
        dialog = null;
        adapter = null;
        pesquisarPacienteConfig = null;
        vincularPacienteConfig = null;
        Runtime.getRuntime().gc();
    }
    /**
     * Interação do usuário com a tela
     * @param v Elemento a ser interagido
     */
    private void onUnknownErrorRetry(View v) {
        loadRemoteConfig();
    }
    private void onInvalidUrlRetry(View v) {
        loadRemoteConfig();
    }
    /**
     * Recreating the activity rebuilds this fragment, which rechecks the connection in onStart;
     * the cast requires the host to be PacientesActivity.
     */
    private void onRecreateClick(View v) {
        ((PacientesActivity) Objects.requireNonNull(getContext())).recreate();
    }
    /**
     * Results are cleared in the view model first, the current adapter is refreshed, and only then
     * is the search reset, which discards the adapter.
     */
    private void onClearClick(View v) {
        viewModel.setResultados(null);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        resetSearch();
    }
    private void onSearchClick(View v) {
        if (VerificaConexao.verificar(getActivity())) {
            performSearch();
        } else {
            showToast(getString(R.string.aviso_conectar_internet));
        }
    }
    /**
     * Skipped unless the fragment is attached; it writes the message, hides the progress bar and
     * re-enables the search icon.
     */
    private void showMessage(String message) {
        try {
            if (getActivity() != null) {
                if (isAdded()) {
                    binding.resultText.setText(message);
                    binding.resultText.startAnimation(
                            AnimationUtils.loadAnimation(getActivity(), R.anim.from_right)
                    );

                    binding.progressBar.setVisibility(View.GONE);
                    binding.searchIcon.setEnabled(true);
                }
            }
        } catch (Exception e) {
            showToast(getString(R.string.aviso_erro_padrao));
        }
    }
    /**
     * Exibir ou esconder o layout de busca
     */
    public void showSearchLayout(boolean show) {
        // The search text is cleared on every call; exceptions are swallowed so callers carry on.
        try {
            binding.searchEditText.setText("");
            if (show) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                binding.loadingLayout.setVisibility(View.GONE);
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.searchLayout.startAnimation(
                        AnimationUtils.loadAnimation(getActivity(), R.anim.from_bottom)
                );
            } else {
                binding.searchLayout.setVisibility(View.GONE);
                binding.searchLayout.startAnimation(
                        AnimationUtils.loadAnimation(getActivity(), R.anim.to_bottom)
                );
            }
        } catch (Exception ignored) { }
    }
    /**
     * Shown only while the fragment is attached to an activity; any exception is ignored.
     */
    public void showToast(String message) {
        try {
            FragmentActivity context = getActivity();
            if (context != null) {
                if (isAdded()) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ignored) { }
    }
    /**
     * Iniciar Adaptador de pacientes no recyclerview
     */
    private void setupRecycler() {
        // The span count and the adapter's data both come from the host activity; every call
        // creates a new adapter and replaces the field.
        GridLayoutManager layoutManager = new GridLayoutManager(
                getActivity(), ((PacientesActivity)getActivity()).getSpanCount()
        );
        adapter = new PatientAdapter(
                this, viewModel, getContext(), ((PacientesActivity)getActivity()).adapterData, dialog
        );
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }
    /**
     * Keeps digits only. For example, "123.456.789-09" becomes "12345678909".
     */
    private String digitsOnly(String text) {
        return text.replaceAll("[^\\d]", "");
    }
    private void performSearch() {
        try {
            //Fechar teclado atual
            InputMethodManager inputMethod = (InputMethodManager)getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethod.hideSoftInputFromWindow(
                binding.searchEditText.getWindowToken(), 0
            );
            binding.searchEditText.clearFocus();
            // Input is uppercased for all types; digits are unaffected, so this only changes
            // names.
            String result = binding.searchEditText.getText().toString().toUpperCase();
            switch (searchType) {
                case 0:
                    String cns = digitsOnly(result);
                    // Emptiness is checked on the raw text, not the digits, so input such as "abc"
                    // passes this check and "" is handed to verificaCNS.
                    if (TextUtils.isEmpty(result)) {
                        showMessage(getString(R.string.label_informe_cns));
                    } else {
                        if (CNS.verificaCNS(cns)) {
                            clearAndSearch(binding.resultText, 0, cns);
                        } else {
                            showMessage(getString(R.string.label_cns_invalido));
                        }
                    }
                    break;
                case 1:
                    String cpf = digitsOnly(result);
                    if (TextUtils.isEmpty(result)) {
                        showMessage(getString(R.string.label_informe_cpf));
                    } else {
                        // The CPF is validated as typed but searched as digits only, for example
                        // "123.456.789-09" is checked as is and sent as "12345678909".
                        if (CPF.isCPF(result)) {
                            clearAndSearch(binding.resultText, 1, cpf);
                        } else {
                            showMessage(getString(R.string.label_cpf_invalido));
                        }
                    }
                    break;
                case 2:
                    // A name needs at least 7 characters: "MARIA S" (7) is searched, "ANA" (3)
                    // gets the full-name prompt.
                    if (TextUtils.isEmpty(result) || result.length() < 7) {
                        showMessage(getString(R.string.label_informe_nome_completo));
                    } else {
                        // Passing null skips the explicit clear, but toggleSearchButton(true)
                        // clears resultText anyway.
                        clearAndSearch(null, 2, result);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception, including one from the validators or the keyboard service, ends in a
            // generic check-failed message.
            showMessage(getString(R.string.erro_verificar_paciente));
        }
    }
    private void clearAndSearch(TextView resultText, int searchType, String result) {
        if (resultText != null) {
            resultText.setText("");
        }
        // The search icon turns into a progress bar before the request starts; showError or
        // resetSearch turn it back.
        toggleSearchButton(true);
        loadPatients(searchType, result);
    }
}
