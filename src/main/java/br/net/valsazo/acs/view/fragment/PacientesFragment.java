/*
 * Lists one agent's patients in a grid and lets the user find patients in the Firebase Realtime
 * Database, either by a name prefix or by a scanned QR code. onCreateView builds the binding, view
 * model and adapter, asks the view model for the first load, and wires the listeners.
 * onViewCreated then observes the view model's list to switch between the list and the search bar.
 * Both search paths build a Query under "acs"/acsId and pass it to listenQuery, which checks once
 * whether anything matches and, if so, hands the same query to the view model. The flags
 * searching, qr and first, together with searchText, are shared by the click handlers, the query
 * callback and the scroll listener.
 */
package br.net.valsazo.acs.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.FragmentPesquisarPacientesBinding;
import br.net.valsazo.acs.controller.FragmentIntentIntegrator;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.adapter.PacienteAdapter;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.viewmodel.PacienteBasicoViewModel;
import br.net.valsazo.acs.viewmodel.factory.PacienteBasicoViewModelFactory;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

/**
 * The adapter gets this fragment as its TitleListener, so text it reports through onTitleChanged
 * becomes searchText for later view-model calls.
 */
public class PacientesFragment extends androidx.fragment.app.Fragment
        implements PacienteAdapter.TitleListener {

    private PacienteBasicoViewModel viewModel;
    /**
     * Passed as the last argument of buscarPorNome; resetSearch sets it back to true after a
     * search finds matches.
     */
    private boolean first = true;
    /**
     * True while search mode is on. It is flipped by the search FAB and forced on by a QR result,
     * and it decides in listenQuery whether an empty result gives a message or the add-patient
     * layout.
     */
    private boolean searching = false;
    /**
     * Marks that the pending query came from a QR scan, so a miss is reported as a toast instead
     * of in the status text.
     */
    private boolean qr = false;
    private String acsId;
    private PacienteAdapter adapter;
    /**
     * Last text received from the adapter; resetSearch sets it to "" and releaseResources sets it
     * to null.
     */
    private String searchText;
    private FragmentPesquisarPacientesBinding binding;

    private void setupList() {

        // The span count comes from the host activity, and the cast throws ClassCastException if
        // the host is not a PacientesActivity.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),
                ((PacientesActivity) getActivity()).getSpanCount());
        binding.patientsList.setLayoutManager(layoutManager);
        adapter = new PacienteAdapter(this,
                viewModel,
                getContext(),
                acsId,
                this);
        binding.patientsList.setAdapter(adapter);

        // First request with the current flags: on a fresh fragment searching is false, first is
        // true and searchText is still null.
        viewModel.buscarPorNome(acsId,
                searchText,
                searching,
                first);

    }

    private void listenQuery(Query query) {
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
                // The single-value callback can arrive after the fragment is detached, and
                // getString would then throw, so it stops here.
                if (!isAdded()) return;
                binding.loadingProgress.setVisibility(View.GONE);
                if (searching) {
                    if (!dataSnapshot.exists()) {
                        // No match for a scan. qr is true in this branch, so the flip clears it
                        // and the next empty result is handled as a name search.
                        if (qr) {
                            showToast(getString(R.string.aviso_paciente_nao_encontrado));
                            binding.searchIcon.setVisibility(View.VISIBLE);
                            binding.searchProgress.setVisibility(View.GONE);
                            qr = !qr;
                        } else {
                            // For a name search the status line quotes the raw typed text, not the
                            // upper-cased text that was queried.
                            showStatusMessage("Nenhum resultado encontrado para '"
                                    + binding.etSearchPatients.getText().toString() + "'");
                            binding.searchIcon.setVisibility(View.VISIBLE);
                            binding.searchProgress.setVisibility(View.GONE);
                        }
                    } else {
                        qr = false;
                        setAddButtonVisible(false);
                        setSearchBarVisible(false);
                        setListVisibility(true);
                        // resetSearch runs before runQuery, so the view model receives "" as the
                        // search text along with the matching query.
                        resetSearch();
                        viewModel.runQuery(query, searchText);
                    }
                } else {
                    // Outside search mode an empty result means the agent has no matching
                    // patients, so the add layout replaces the list and the search FAB is hidden.
                    if (dataSnapshot.exists()) {
                        setAddButtonVisible(false);
                        setSearchBarVisible(false);
                        setListVisibility(true);
                        resetSearch();
                        viewModel.runQuery(query, searchText);
                    } else {
                        setAddButtonVisible(true);
                        binding.fabSearch.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
                // A refused search ends as a failed one: its progress goes and the search icon returns.
                if (!isAdded()) return;
                showStatusMessage(getString(R.string.label_erro_verificar_nome));
                binding.searchIcon.setVisibility(View.VISIBLE);
                binding.searchProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null list keeps the search bar open and hides the list with INVISIBLE, so the list keeps
     * its space in the layout. Any non-null list, even an empty one, shows the list.
     */
    private void onPacientesLoaded(List pacienteBasicoList) {
        if (pacienteBasicoList != null) {
            setSearchBarVisible(false);
            setListVisibility(true);
            binding.loadingProgress.setVisibility(View.GONE);
        } else {
            setSearchBarVisible(true);
            setListVisibility(false);
        }
    }

    /**
     * The empty layout and the search layout share the screen. Showing one hides the other, and a
     * tap on the empty layout opens page 1 of the activity.
     */
    private void setAddButtonVisible(boolean visible) {
        if (visible) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.emptyLayout
                    .setOnClickListener(this::onAddClick);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false leaves every other editor
        // action to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    private void observeData() {
        // Runs from onViewCreated with the fragment itself as lifecycle owner.
        viewModel.getPacientes().observe(this, this::onPacientesLoaded);
    }

    private void setupListeners() {
        // If any listener cannot be wired, the user gets a toast and the host activity is closed.
        try {
            binding.fabSearch.setOnClickListener(this::onSearchToggleClick);
            binding.cardTitle.setOnClickListener(this::onQrClick);
            binding.patientsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Runs on every scroll state change, including idle and settling, so while the
                    // list sits at its bottom more than one page request can follow a single
                    // gesture.
                    super.onScrollStateChanged(recyclerView, newState);

                    // end of the list reached: load the next page
                    if (!recyclerView.canScrollVertically(1))
                        viewModel.buscarPorNome(acsId, searchText,
                                searching, !first);
                }
            });
            binding.searchIcon.setOnClickListener(this::onSearchClick);
            binding.etSearchPatients.setOnEditorActionListener(this::onSearchAction);
        } catch (Exception e) {
            showToast(getString(R.string.erro_listeners));
            ((PacientesActivity) getActivity()).closeActivity();
        }
    }

    private void performSearch() {
        try {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.etSearchPatients.getWindowToken(), 0);
            binding.etSearchPatients.clearFocus();
            binding.searchIcon.setVisibility(View.GONE);
            binding.searchProgress.setVisibility(View.VISIBLE);

            final String text = binding.etSearchPatients.getText().toString().toUpperCase();
            if (!TextUtils.isEmpty(text)) {
                // prefix search on the patient name
                Query busca = FirebaseDatabase.getInstance().getReference().child("acs").child(acsId)
                        .orderByChild("nome")
                        .startAt(text)
                        .endAt(text + "\uf8ff");
                listenQuery(busca);
            } else {
                showStatusMessage(getString(R.string.label_informe_nome_completo));
                binding.searchIcon.setVisibility(View.VISIBLE);
                binding.searchProgress.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            showStatusMessage(getString(R.string.label_erro_verificar_nome));
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.searchProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Restarts paging: text cleared, first set again, and the adapter redrawn before the next
     * view-model query.
     */
    private void resetSearch() {
        searchText = "";
        first = true;
        adapter.notifyDataSetChanged();
    }

    private void startQrScan() {
        try {
            // The integrator is built on the fragment, so the scan result comes back to this
            // fragment's onActivityResult. It is limited to QR formats, uses camera 0 and shows a
            // blank prompt.
            new FragmentIntentIntegrator(this)
                    .setDesiredBarcodeFormats(com.google.zxing.integration.android.IntentIntegrator.QR_CODE_TYPES)
                    .setPrompt(" ")
                    .setCameraId(0)
                    .initiateScan();
        } catch (Exception e) {
            showToast(getString(R.string.erro_iniciar_qrcode));
        }
    }

    /**
     * Drops per-view references when the view is destroyed; onCreateView reads acsId again and
     * builds a new adapter for the next view.
     */
    private void releaseResources() {
        adapter = null;

        acsId = null;
        searchText = null;

        Runtime.getRuntime().gc();
    }

    private void onAddClick(View v) {
        ((PacientesActivity) getActivity()).selectPage(1);
    }

    /**
     * Status text slides in from the right. It is skipped when detached, and any exception is
     * swallowed so a message never crashes the screen.
     */
    private void showStatusMessage(String message) {
        try {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && isAdded()) {
                binding.resultText.setText(message);
                binding.resultText.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.from_right));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Hiding leaves the FAB as it is, because in search mode it serves as the close button;
     * showing the list also shows the FAB.
     */
    private void setListVisibility(boolean visible) {
        if (visible) {
            binding.fabSearch.setVisibility(View.VISIBLE);
            binding.patientsList.setVisibility(View.VISIBLE);
        } else
            binding.patientsList.setVisibility(View.INVISIBLE);
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    private void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void onQrClick(View v) {
        startQrScan();
    }

    /**
     * searching is flipped only at the end, so when leaving search mode buscarPorNome still
     * receives searching == true.
     */
    private void onSearchToggleClick(View v) {
        if (!searching) {
            binding.fabSearch.setImageResource(R.drawable.ic_close_white_48dp);
            setListVisibility(false);
            setSearchBarVisible(true);
        } else {
            binding.fabSearch.setImageResource(R.drawable.ic_search_white_48dp);
            setSearchBarVisible(false);
            setListVisibility(true);
            viewModel.buscarPorNome(acsId, searchText,
                    searching, first);
        }
        searching = !searching;
    }

    /**
     * Opening the search bar clears the old result text and puts the search icon back in place of
     * the progress indicator.
     */
    private void setSearchBarVisible(boolean visible) {
        if (visible) {
            binding.searchProgress.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchIcon.setVisibility(View.VISIBLE);
            binding.resultText.setText("");
        } else
            binding.searchLayout.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {

        binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_pacientes, container, false);
        // The view model is scoped to the fragment and built by a factory that supplies a new
        // AcsRepository.
        viewModel = ViewModelProviders
                .of(this, new PacienteBasicoViewModelFactory(new AcsRepository()))
                .get(PacienteBasicoViewModel.class);
        // acsId must be set before setupList, because both the adapter and the first query take
        // it.
        acsId = ((PacientesActivity) getActivity()).idAcs;

        setupList();
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode,
                  int resultCode,
                  Intent data) {

        // parseActivityResult returns null for request codes that are not the scanner's, and those
        // go on to super.
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode,
                data);
        if (result != null) {
            if (result.getContents() != null) {
                String content = result.getContents();
                // the code is the last path segment of the scanned content
                String qr = content.substring(content.lastIndexOf('/') + 1);
                Query busca = FirebaseDatabase.getInstance().getReference().child("acs")
                        .child(acsId)
                        .orderByChild("qr_code")
                        .equalTo(qr);

                // this.qr is the field, because the local qr hides it. Both flags are set before
                // listenQuery so the callback treats the scan as a search.
                this.qr = true;
                searching = true;

                listenQuery(busca);
            } else
                showToast(getString(R.string.erro_scan_cancelado));
        } else
            super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is attached only after the view exists, because onPacientesLoaded touches
        // the binding.
        observeData();
    }

    @Override
    public void onDestroyView() {
        // References are dropped before the superclass tears down the view.
        releaseResources();
        super.onDestroyView();
    }

    @Override
    public void onTitleChanged(String text) {
        // Only stores the text; nothing is queried until the next buscarPorNome or runQuery call.
        searchText = text;
    }
}
