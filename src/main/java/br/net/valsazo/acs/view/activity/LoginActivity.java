/*
 * Runs the login screen: a LoginViewModel, built with a connectivity receiver and the Firebase
 * database, is bound to the layout and drives the screen through its LiveData streams. A click on
 * the enter button calls viewModel.login(). The AcsModel reply stores the token, and later results
 * lead to the login route, patient filtering, sync scheduling and finally the jump to
 * MenuActivity. A stored session skips the screen entirely. The connectivity receiver is
 * registered in onResume and unregistered in onPause, so each registration is paired with one
 * removal.
 */
package br.net.valsazo.acs.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.LoginBinding;
import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.validator.Validator;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.view.session.LoginPreferences;
import br.net.valsazo.acs.viewmodel.LoginViewModel;
import br.net.valsazo.acs.viewmodel.factory.ConnectionViewModelFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import org.apache.commons.io.FileUtils;

public class LoginActivity extends AppCompatActivity {

    /**
     * Bound to the layout through setActivity; setLoading keeps it as the inverse of the view
     * model's loginEnabled value.
     */
    public ObservableBoolean loading = new ObservableBoolean();
    private FirebaseAuth firebaseAuth;
    /**
     * Passed to the view model through its factory, and registered with intentFilter only between
     * onResume and onPause.
     */
    ConnectionReceiver connectionReceiver;
    IntentFilter intentFilter;
    private FirebaseDatabase database;
    private LoginBinding binding;
    private LoginViewModel viewModel;
    /**
     * Created lazily by toggleProgress and set back to null when hidden, so a later show builds a
     * new dialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Lets other screens, such as MenuActivity on logout, open this one.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, LoginActivity.class);
    }

    private void performLogin(View view) {
        viewModel.login();
    }

    /**
     * Observer for the Firebase config stream; the value arrives but is not used here.
     */
    private static void ignoreConfig(FirebaseConfigModel config) {
    }

    /**
     * A successful reply stores its token both on the view model and in LoginPreferences; the result
     * is forwarded even when the model is null so the view model can report the failure.
     */
    private void handleAcsModel(AcsModel model) {
        if (Validator.isSuccess(model)) {
            viewModel.userLogin = model.getToken();
            saveSession(model.getToken());
        }
        // Validator.isSuccess is evaluated again, so the view model gets the same verdict that
        // decided whether the token was saved.
        viewModel.handleLoginResult(Validator.isSuccess(model), model, firebaseAuth);
    }

    /**
     * Only a true value asks the view model for the login route; false leaves the screen as it is.
     */
    private void onLoggedIn(Boolean isLogged) {
        if (isLogged) viewModel.requestLoginRoute();
    }

    /**
     * Stores the logged-in flag with the token; redirectIfSession reads this flag the next time
     * the screen is created.
     */
    private void saveSession(String token) {
        new LoginPreferences(this)
                .saveLogin(true, token);
    }

    /**
     * Receives the list produced after filtrarPacientesAsync and schedules a sync for the current
     * Firebase uid; with no signed-in user nothing is scheduled.
     */
    private void savePacientes(List pacientes) {
        if (firebaseAuth.getCurrentUser() != null)
            viewModel.scheduleSync(pacientes, firebaseAuth.getCurrentUser().getUid());
    }

    /**
     * Closes the soft keyboard once navigation starts; a null or false value, or no focused view,
     * leaves it open.
     */
    private void hideKeyboard(Boolean isNavigate) {
        if (isNavigate != null && isNavigate) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        0);
            }
        }
    }

    /**
     * Every message makes avisoText visible and replays the slide-in animation, even when the same
     * text is already on screen.
     */
    private void showStatusText(String msg) {
        binding.avisoText.setVisibility(View.VISIBLE);
        binding.avisoText.setText(msg);
        binding.avisoText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.from_right));
    }

    /**
     * A non-null list triggers filtering, whose result arrives through savePacientes; a null list
     * schedules a sync with no patients, and only when a Firebase user is present.
     */
    private void onListLoaded(List pacientes) {
        if (pacientes != null) {
            viewModel.filtrarPacientesAsync();
        } else if (firebaseAuth.getCurrentUser() != null) {
            viewModel.scheduleSync(null,
                    firebaseAuth.getCurrentUser().getUid());
        }
    }

    /**
     * Enabled login means not loading, so loading receives the negated value; a null value is
     * ignored.
     */
    private void setLoading(Boolean loginEnabled) {
        if (loginEnabled != null) this.loading.set(!loginEnabled);
    }

    private void onAuthMessage(String msg) {
        if (msg != null) viewModel.showMessage(msg);
    }

    /**
     * Hides the warning text only when the connection is reported down; a restored connection does
     * not show it again here.
     */
    private void hideStatus(Boolean isConnected) {
        if (!isConnected) binding.avisoText.setVisibility(View.GONE);
    }

    /**
     * Without a Firebase user the dates are loaded for an empty uid rather than skipped.
     */
    private void onAcsRegistered(String saveMessage) {
        // A non-null message means the registration was saved, so the session is stored again with
        // the token kept in viewModel.userLogin.
        if (saveMessage != null) saveSession(viewModel.userLogin);
        viewModel.loadUpdatedDatesAsync(firebaseAuth.getCurrentUser() != null ? firebaseAuth.getCurrentUser().getUid() : "");
    }

    private void navigateToMenu(Boolean isOk) {
        if (isOk) {
            Intent intent = new Intent(LoginActivity.this, MenuActivity.class);
            // Clearing the task means back from MenuActivity does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            progressDialog.dismiss();
            finish();
            startActivity(intent);
        }
    }

    /**
     * The dialog is not cancelable, so the user cannot close it while a login is running; hiding
     * drops the reference so the next show rebuilds it.
     */
    private void toggleProgress(Boolean showProgress) {
        if (showProgress) {
            if (progressDialog == null) progressDialog = new ProgressDialog(LoginActivity.this);
            progressDialog.setMessage("Tentando realizar o acesso. Por favor, aguarde...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Called before the layout is set, so a stored session opens MenuActivity without drawing the
     * login form.
     */
    private void redirectIfSession() {
        if (new LoginPreferences(this).isLoggedIn()) {
            startActivity(MenuActivity.newIntent(LoginActivity.this));
            finish();
            System.exit(0);
        }
    }

    /**
     * deleteQuietly swallows errors and accepts a null directory, which getExternalCacheDir
     * returns when external storage is unavailable.
     */
    private void clearCache() {
        FileUtils.deleteQuietly(getCacheDir());
        FileUtils.deleteQuietly(getExternalCacheDir());
    }

    private void allowMainThreadNetwork() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // permitAll removes every StrictMode check on the main thread, including those for
            // network and disk access.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize connectivity receiver
        connectionReceiver = new ConnectionReceiver();
        // CONNECTIVITY_ACTION is the broadcast the receiver gets once it is registered in
        // onResume.
        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        database = FirebaseDatabase.getInstance();

        // Architecture components setup
        ConnectionViewModelFactory factory = new ConnectionViewModelFactory(
                connectionReceiver, database);
        // ViewModelProviders returns the same LoginViewModel across configuration changes; the
        // factory supplies the receiver and database it needs.
        viewModel = ViewModelProviders.of(this, factory)
                .get(LoginViewModel.class);

        // If already logged in, navigate straight to menu
        redirectIfSession();

        // Data binding setup
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity);
        binding.setActivity(this);
        binding.setViewModel(viewModel);

        binding.versionText.setText("Versão: 4.2.44");

        binding.enterButton.setOnClickListener(this::performLogin);

        allowMainThreadNetwork();
        // Assigned before the observers below are attached, since several of their callbacks read
        // firebaseAuth.
        firebaseAuth = FirebaseAuth.getInstance();

        // Each observer is tied to this activity's lifecycle, so callbacks arrive only while it is
        // started and stop after it is destroyed.
        viewModel.getLoginEnabled().observe(LoginActivity.this, this::setLoading);
        viewModel.getLoading().observe(LoginActivity.this, this::toggleProgress);
        viewModel.getMessage().observe(LoginActivity.this, this::showStatusText);
        viewModel.getConnectionStatus().observe(LoginActivity.this, this::hideStatus);
        viewModel.getValidLogin().observe(LoginActivity.this, this::onLoggedIn);
        viewModel.getNavigateLogin().observe(LoginActivity.this, this::hideKeyboard);
        viewModel.getToken().observe(LoginActivity.this, this::onAcsRegistered);
        viewModel.getSyncCompleted().observe(LoginActivity.this, this::navigateToMenu);
        viewModel.getFirebaseConfig().observe(LoginActivity.this, LoginActivity::ignoreConfig);
        viewModel.getAcsModel().observe(LoginActivity.this, this::handleAcsModel);
        viewModel.getPacientesMapa().observe(LoginActivity.this, this::onListLoaded);
        viewModel.getPacientesFiltrados().observe(LoginActivity.this, this::savePacientes);

        // Form layout visibility
        binding.formLayout.setVisibility(loading != null ? View.VISIBLE : View.GONE);

        viewModel.getSincMessage().observe(LoginActivity.this, this::onAuthMessage);

    }

    @Override
    public void onPause() {
        clearCache();
        // Must stay paired with registerReceiver in onResume, because unregistering a receiver
        // that is not registered throws.
        unregisterReceiver(connectionReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        clearCache();
        registerReceiver(connectionReceiver, intentFilter);
        super.onResume();
    }

}
