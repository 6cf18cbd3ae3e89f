/*
 * Shows the signed-in user's patients in a tab pager. Through PacienteListViewModel it runs a
 * chain of LiveData observers, each passing a non-null value into the view model's next step: the
 * config into saveFirebaseAuth, the agent model into setToken, the token into fetchPacientes and
 * the patient list into updateList. onCreate must take the uid first, then inflate the binding,
 * then set up the toolbar, tabs and observers, since each later step reads what an earlier one
 * set. The public members are open to any code holding the activity; the pager adapter is given it
 * in setupTabs.
 */
package br.net.valsazo.acs.view.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.adapter.TabsPagerAdapter;
import br.net.valsazo.acs.binding.PacientesTabsBinding;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.viewmodel.PacienteListViewModel;
import br.net.valsazo.acs.viewmodel.factory.DatabaseAuthViewModelFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;
import java.util.Objects;

/**
 * The signed-in agent's patients in two tabs, "Meus Pacientes" and "Vincular Pacientes". On opening, the agent's
 * list in the database is refreshed from VALSAZO.
 */
public class PacientesActivity extends AppCompatActivity {

    /**
     * Column counts returned by getSpanCount.
     */
    private static final int NUMERO_COLUNAS = 1;
    private static final int NUMERO_COLUNAS_GRANDE = 2;

    public String idAcs;
    /**
     * Set in onCreate to the same uid as idAcs.
     */
    public String adapterData;

    private PacientesTabsBinding binding;
    private PacienteListViewModel listViewModel;

    /** Two columns on screens larger than normal, one otherwise. */
    public int getSpanCount() {
        // The masked bits give the size bucket. Only small and normal yield one column, so large,
        // xlarge and an undefined size all get two.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size != Configuration.SCREENLAYOUT_SIZE_SMALL && size != Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            return NUMERO_COLUNAS_GRANDE;
        }
        return NUMERO_COLUNAS;
    }

    public void selectPage(int page) {
        binding.viewPager.setCurrentItem(page);
    }

    /**
     * finish comes first, then overridePendingTransition replaces the default exit with the
     * from_left and to_right animations.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.from_left, R.anim.to_right);
    }

    public void onListenersError() {
        closeActivity();
    }

    private void setupToolbar() {
        // Any failure only shows a toast and skips the remaining calls, for example requireNonNull
        // throwing when no action bar is set.
        try {
            setSupportActionBar(binding.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            showToast(getString(R.string.erro_iniciar_toolbar));
        }
    }

    private void setupTabs() {
        binding.viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), this));
        // Runs after the adapter is set, so the tab strip is built from the adapter's pages.
        binding.tabs.setupWithViewPager(binding.viewPager);
    }

    /**
     * The server's list is requested once the config and the ID token are there; the patients it links to the agent
     * and the database lacks are then saved under acs/uid.
     */
    private void refreshPacientes() {
        // Scoped to this activity, so the same view model is returned after recreation; the
        // factory hands it the default database and auth instances.
        listViewModel = ViewModelProviders.of(this,
                new DatabaseAuthViewModelFactory(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance()))
                .get(PacienteListViewModel.class);
        listViewModel.getFirebaseConfig().observe(this, this::onConfigLoaded);
        listViewModel.getToken().observe(this, this::onTokenLoaded);
        listViewModel.getAcsModel().observe(this, this::onAcsModelLoaded);
        listViewModel.getPacientes().observe(this, this::onPacientesLoaded);
        // Message and status both end up as short toasts; showToast drops empty values.
        listViewModel.getMessage().observe(this, this::showToast);
        listViewModel.getStatus().observe(this, this::showToast);
    }

    private void onConfigLoaded(FirebaseConfigModel config) {
        if (config != null) {
            listViewModel.firebaseConfig = config;
            listViewModel.saveFirebaseAuth();
        }
    }

    private void onTokenLoaded(String token) {
        if (token != null) {
            listViewModel.fetchPacientes(token);
        }
    }

    private void onAcsModelLoaded(AcsModel acsModel) {
        if (acsModel != null) {
            listViewModel.acsModel = acsModel;
            // The agent model is kept on the view model, and the signed-in uid is passed to
            // setToken.
            listViewModel.setToken(idAcs);
        }
    }

    private void onPacientesLoaded(List<PacienteModel> pacientes) {
        if (pacientes != null) {
            listViewModel.updateList(pacientes);
        }
    }

    private void showToast(String message) {
        // TextUtils.isEmpty is true for both null and "", so neither shows a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getCurrentUser must be non-null here, so the screen requires a signed-in user; otherwise
        // this line throws before the layout is set.
        idAcs = FirebaseAuth.getInstance().getCurrentUser().getUid();
        adapterData = idAcs;

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pacientes);
        setupToolbar();
        setupTabs();
        refreshPacientes();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closeActivity();
        }
        // The home arrow closes the screen with the slide animation, and the item still goes to
        // the superclass.
        return super.onOptionsItemSelected(item);
    }
}
