/*
 * Shows the main menu for a signed-in ACS user: profile photo, a sync status card, menu entries
 * and toolbar actions. onCreate reads the Firebase uid, opens two Realtime Database references
 * under it and passes them to FirebaseController together with this activity, whose callback
 * methods receive the data, config and sync status. A SyncViewModel publishes remote config,
 * update checks, sync progress, logs and errors as LiveData that drive dialogs, a shared progress
 * dialog and timed retries. A GoogleApiClient for location connects and disconnects with the
 * loading stream and the lifecycle. Toolbar entries open web routes with a Firebase ID token
 * attached, or log out back to LoginActivity.
 */
package br.net.valsazo.acs.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.binding.MenuBaseBinding;
import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.controller.FirebaseController;
import br.net.valsazo.acs.controller.GpsController;
import br.net.valsazo.acs.controller.VerificaConexao;
import br.net.valsazo.acs.mapper.ImageLoader;
import br.net.valsazo.acs.adapter.MenuAdapter;
import br.net.valsazo.acs.mapper.callback.AcsDataCallback;
import br.net.valsazo.acs.mapper.callback.MenuCallback;
import br.net.valsazo.acs.mapper.callback.DataLoadListener;
import br.net.valsazo.acs.mapper.callback.GpsControl;
import br.net.valsazo.acs.model.AcsModel;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.Menu;
import br.net.valsazo.acs.model.MenuModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.view.session.LoginPreferences;
import br.net.valsazo.acs.viewmodel.SyncViewModel;
import br.net.valsazo.acs.viewmodel.factory.ConnectionDatabaseAuthViewModelFactory;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.io.FileUtils;

public class MenuActivity extends AppCompatActivity
        implements AcsDataCallback,
        DataLoadListener,
        MenuCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private MenuBaseBinding binding;
    /**
     * The sync-log dialog on screen, kept so a newer log, or a null log, can close it.
     */
    private AlertDialog alertDialog;
    /**
     * Built in onCreate, reconnected in onResume and when loading starts, disconnected in onPause,
     * onDestroy and when loading ends; releaseReferences sets it to null.
     */
    private GoogleApiClient apiClient;
    /**
     * Filled by buildMenuItems and handed to every MenuAdapter that setupRecycler builds.
     */
    private List<Menu> menuItems = new ArrayList<>();
    IntentFilter intentFilter;
    ConnectionReceiver connectionReceiver;
    private GpsControl gpsController;
    /**
     * Points at acs/<uid>; onSyncConfirmed and onResume check sync state through it.
     */
    private DatabaseReference syncDatabaseRef;
    /**
     * Points at info_acs/<uid>, from which BuscarDadosAcs loads the profile.
     */
    private DatabaseReference infoDatabaseRef;
    private FirebaseAuth firebaseAuth;
    /**
     * Firebase uid read in onCreate; every database path and sync call uses it.
     */
    private String userId;
    private FirebaseController firebaseController;
    private ProgressDialog progressDialog;
    private SyncViewModel viewModel;
    /**
     * This and the four routes below are set from remote config by applyRemoteConfig and stay null
     * until it runs.
     */
    private String redirectNewUrl;
    private String collectiveActivitiesRoute;
    private String statisticsRoute;
    private String passwordRoute;
    private String supportRoute;
    /**
     * True until the first update result is handled; it keeps the start-up check from showing the
     * up-to-date dialog or toast.
     */
    private boolean firstRun = true;

    /**
     * LoginActivity uses this to open the menu after login or when a session exists.
     */
    public static Intent newIntent(Context packageContext) {
        return new Intent(packageContext, MenuActivity.class);
    }

    /**
     * OK on the sync-log dialog re-checks sync state in the database, marks the view model as
     * syncing so showSyncDialog ignores later logs, and resets the 504 retry counter.
     */
    private void onSyncConfirmed(DialogInterface dialog, int which) {
        alertDialog.dismiss();
        firebaseController.VerificarSinc(syncDatabaseRef, MenuActivity.this, userId);
        viewModel.isSyncing = true;
        syncAttempts = 0;
    }

    /**
     * Fetches the ID token asynchronously (false allows a cached token) and continues in
     * openRouteWithToken. Offline, or when requireNonNull throws on a null user, the redirect
     * progress is hidden and a toast is shown.
     */
    private void openAuthenticatedRoute(
            Intent intent,
            FirebaseUser firebaseUser,
            String route) {
        try {
            if (VerificaConexao.verificar(this)) {
                Objects.requireNonNull(firebaseUser).getIdToken(false).addOnCompleteListener(
                        task -> openRouteWithToken(route, intent, task));
            } else {
                hideProgress();
                showToast(getString(R.string.aviso_conectar_internet));
            }
        } catch (Exception e) {
            hideProgress();
            showToast(getString(R.string.erro_carregar_pagina));
        }
    }

    /**
     * Opens the site the remote config gives, redirectNewUrl, without a token or route.
     */
    private void openSiteLink(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(redirectNewUrl));
        startActivity(intent);
    }

    private void updateSync(SincValsazoModel model) {
        viewModel.processSyncResult(model);
    }

    /**
     * True builds the client on first use or reconnects it; false disconnects an existing client.
     */
    private void toggleLocationUpdates(Boolean isLoading) {
        if (isLoading) {
            if (apiClient == null) buildApiClient();
            else apiClient.connect();
        } else if (apiClient != null) apiClient.disconnect();
    }

    /**
     * Exceptions from Toast are swallowed, so a failing toast cannot break the error paths that
     * call it.
     */
    private void showToast(String msg) {
        try {
            Toast.makeText(MenuActivity.this, msg, Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds redirectNewUrl?token=<encoded token>&route=<route>. For example, token a+b and route
     * x give ?token=a%2Bb&route=x. Only the token is URL-encoded; the route is appended as given.
     * A failed task or any exception hides the progress and shows the load error.
     */
    private void openRouteWithToken(String route, Intent browserIntent, Task<GetTokenResult> task) {
        try {
            if (task.isSuccessful()) {
                String token = task.getResult() != null ? task.getResult().getToken() : "";
                String dataEncoded = "";
                try {
                    dataEncoded = "token=" + URLEncoder.encode(token, "UTF-8") + "&route=" + route;
                } catch (UnsupportedEncodingException e) {
                    hideProgress();
                    showToast(getString(R.string.erro_carregar_pagina));
                    e.printStackTrace();
                }
                // When encoding fails, dataEncoded is still empty here, so the URL opened is
                // redirectNewUrl followed by a lone question mark.
                hideProgress();

                browserIntent.setData(Uri.parse(redirectNewUrl + "?" + dataEncoded));
                startActivity(browserIntent);
            } else {
                hideProgress();
                showToast(getString(R.string.erro_carregar_pagina));
            }
        } catch (Exception e) {
            hideProgress();
            showToast(getString(R.string.erro_carregar_pagina));
        }
    }

    /**
     * Does nothing while a sync is running. A non-null log replaces any open dialog with a new one
     * whose OK calls onSyncConfirmed; a null log closes the open dialog.
     */
    private void showSyncDialog(StringBuilder msg) {
        if (!viewModel.isSyncing) {
            if (msg != null) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(MenuActivity.this);
                dialog.setTitle("Sincronização de Dados VALSAZO");
                dialog.setMessage(msg.toString());
                dialog.setPositiveButton("OK", this::onSyncConfirmed);
                // A dialog still open from an earlier message is closed before the new one.
                if (alertDialog != null) alertDialog.dismiss();
                alertDialog = dialog.create();
                if (!alertDialog.isShowing()) alertDialog.show();
            } else if (alertDialog != null) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    /**
     * The visit list is not read; its arrival only triggers viewModel.sync().
     */
    private void refreshSyncData(List visitas) {
        viewModel.sync();
    }

    /**
     * isForceUpdate chooses text and buttons: true offers Atualizar, which opens newVersionUrl,
     * and false reports the app as current. The first non-forced call only clears firstRun and
     * returns, so the start-up check stays silent while later checks show the dialog. Nothing is
     * shown while the activity is finishing.
     */
    private void showUpdateDialog(boolean isForceUpdate, String newVersionUrl) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(MenuActivity.this)
                    .setTitle("Valsazo ACS")
                    .setMessage(isForceUpdate
                            ? "Existe uma nova versão do aplicativo disponível."
                            : "O aplicativo está atualizado.")
                    .setNegativeButton(
                            "Cancelar", MenuActivity::onCancelClick
                    );

            AlertDialog.Builder builder = dialog.setPositiveButton(isForceUpdate ? "Atualizar" : "Ok",
                    (d, w) -> onUpdateDialogClick(isForceUpdate, newVersionUrl, d, w));
            builder.setCancelable(false);

            if (firstRun && !isForceUpdate) {
                firstRun = false;
                return;
            }

            if (!isFinishing()) builder.show();

            firstRun = false;

        } catch (Exception e) {
            showToast(getString(R.string.erro_abrir_dialog_atualizacao));
            firstRun = false;
        }
    }

    private void onUpdateDialogClick(boolean isForceUpdate, String url,
                                     DialogInterface dialog, int which) {
        // Only a forced update opens the store URL; both paths close the dialog.
        if (isForceUpdate) {
            openUrl(url);
            dialog.dismiss();
            return;
        }
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Starts a sync with the value 25, which handleSyncError lowers after each 504 reply; the
     * button stays hidden until onMenuLoaded finds pending records again.
     */
    private void onSyncClick(View view) {
        viewModel.startSync(userId, 25);
        binding.acsInfo.syncButton.setVisibility(View.GONE);
    }

    /**
     * All routes are copied before setupRecycler runs, because the new adapter receives
     * redirectNewUrl and two of the routes.
     */
    private void applyRemoteConfig(FirebaseConfigModel remoteConfig) {
        redirectNewUrl = remoteConfig.getRoute_redirect_new();
        collectiveActivitiesRoute = remoteConfig.getRoute_atividades_coletivas();
        statisticsRoute = remoteConfig.getRoute_estatisticas();
        passwordRoute = remoteConfig.getRoute_senha();
        supportRoute = remoteConfig.getRoute_suporte();
        viewModel.checkUpdate(remoteConfig, false);
        setupRecycler(VerificaConexao.verificar(this));
    }

    /**
     * A new adapter is built on every connectivity change or config update, so the items carry the
     * current connection state and routes.
     */
    private void setupRecycler(Boolean isConnected) {
        MenuAdapter adapter = new MenuAdapter(MenuActivity.this, menuItems, isConnected, userId, redirectNewUrl,
                statisticsRoute, collectiveActivitiesRoute);
        binding.itemsRecycler.setAdapter(adapter);
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The patient list is not read; its arrival triggers loading the territorial visits for
     * userId.
     */
    private void loadSyncStatus(List pacientes) {
        viewModel.loadVisitasTerritoriais(userId);
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        logout();
    }

    private void checkForceUpdate(FirebaseConfigModel config) {
        // Any non-null config on the update stream is treated as a forced update pointing at its
        // store URL.
        if (config != null) showUpdateDialog(true, config.getForce_update_store_url());
    }

    /**
     * Driven by the syncDone stream. The progressDialog field is shared with showRedirectProgress,
     * so only one of the two messages can be on screen, and hideProgress closes either one.
     */
    private void setSyncLoading(Boolean isLoading) {
        if (isLoading) {
            if (progressDialog == null) progressDialog = new ProgressDialog(MenuActivity.this);
            progressDialog.setMessage("Sincronizando as informações com o VALSAZO. Por favor, aguarde...");
            progressDialog.setCancelable(false);
            if (!progressDialog.isShowing()) progressDialog.show();
        } else {
            hideProgress();
        }
    }

    private void showMessage(String msg) {
        Toast.makeText(MenuActivity.this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Observer for the token stream; its value is not used here.
     */
    private static void noOp(String ignored) { /* nothing to do */ }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
        System.exit(0);
    }

    /**
     * Counts consecutive 504 replies; reset when the user confirms the sync dialog or when the
     * retries run out.
     */
    private int syncAttempts = 0;

    /**
     * A 504 status retries startSync with smaller values: 20, 15, 5, then 1. For example, after
     * onSyncClick starts with 25, three 504 replies produce calls with 20, 15 and 5 and leave
     * syncAttempts at 3; a fifth consecutive 504 shows the final error and resets the counter.
     * Other non-empty statuses are shown as they are; null or empty is ignored.
     */
    private void handleSyncError(String statusMessage) {
        if (!TextUtils.isEmpty(statusMessage)) {
            if (statusMessage.equals("504")) {
                switch (syncAttempts) {
                    case 0:
                        viewModel.startSync(userId, 20);
                        syncAttempts++;
                        break;
                    case 1:
                        viewModel.startSync(userId, 15);
                        syncAttempts++;
                        break;
                    case 2:
                        viewModel.startSync(userId, 5);
                        syncAttempts++;
                        break;
                    case 3:
                        viewModel.startSync(userId, 1);
                        syncAttempts++;
                        break;
                    default:
                        viewModel.showSyncError("Erro ao sincronizar os dados com o VALSAZO. Por favor, tente novamente em alguns instantes...");
                        syncAttempts = 0;
                }
            } else {
                viewModel.showSyncError(statusMessage);
            }
        }
    }


    private static void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void clearCache() {
        FileUtils.deleteQuietly(getCacheDir());
        FileUtils.deleteQuietly(getExternalCacheDir());
    }

    /**
     * Reuses the shared dialog and only changes its message, so a sync progress already on screen
     * is relabelled rather than doubled.
     */
    private void showRedirectProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(MenuActivity.this);
        }
        progressDialog.setMessage("Por favor aguarde, em instantes você será direcionado a página...");
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dropping the reference makes the next show create a fresh dialog.
     */
    private void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Without a layout manager the recycler shows no items, so a failure here closes the screen.
     */
    private void setupLayoutManager() {
        try {
            binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(this));
        } catch (Exception e) {
            showToast(getString(R.string.erro_iniciar_layout_manager));
            finish();
        }
    }

    private void setupToolbar() {
        try {
            setSupportActionBar(binding.menuToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        } catch (Exception e) {
            showToast(getString(R.string.erro_iniciar_toolbar));
        }
    }

    /**
     * Clears the clients and database paths this activity holds; onDestroy calls it after location
     * updates are stopped.
     */
    private void releaseReferences() {
        gpsController = null;
        firebaseAuth = null;
        userId = null;
        syncDatabaseRef = null;
        infoDatabaseRef = null;
        apiClient = null;
        Runtime.getRuntime().gc();
    }

    /**
     * The stored session is cleared first, so LoginActivity's redirectIfSession does not send the
     * user straight back here; then Firebase signs out, the menu closes and login opens.
     */
    private void logout() {
        clearSession();
        if (firebaseAuth != null) {
            firebaseAuth.signOut();
        }
        finish();
        startActivity(LoginActivity.newIntent(MenuActivity.this));
    }

    private void clearSession() {
        new LoginPreferences(MenuActivity.this).clearLogin();
    }

    /**
     * Offers three choices: close the app, log out of the account, or cancel.
     */
    private void showExitDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(MenuActivity.this);
            builder.setTitle(R.string.aviso_sair)
                    .setPositiveButton(R.string.fechar_aplicativo, (d, w) -> onExitConfirmed(d, w))
                    .setNeutralButton(R.string.sair_valsazo, (d, w) -> onLogoutConfirmed(d, w))
                    .setNegativeButton(R.string.cancelar, (d, w) -> dismissDialog(d, w));
            builder.create();
            if (!isFinishing()) {
                builder.show();
            }
        } catch (Exception e) {
            showToast(getString(R.string.aviso_erro_padrao));
        }
    }

    private void startGpsUpdates() {
        gpsController.IniciarGpsUpdate(MenuActivity.this);
    }

    /**
     * synchronized keeps two callers from building the client at the same time; a failure while
     * building or connecting is swallowed and location updates stay off.
     */
    private synchronized void buildApiClient() {
        try {
            apiClient = new GoogleApiClient.Builder(MenuActivity.this)
                    .addOnConnectionFailedListener(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces the spinner with the orange error icon and the sync-check error text.
     */
    @Override
    public void onMenuError() {
        binding.acsInfo.statusContainer.setVisibility(View.VISIBLE);
        binding.acsInfo.statusText.setVisibility(View.VISIBLE);
        binding.acsInfo.loadingProgress.setVisibility(View.GONE);
        binding.acsInfo.statusText.setVisibility(View.VISIBLE);
        binding.acsInfo.statusIcon.setImageResource(R.drawable.ic_error_outline_orange_24dp);
        binding.acsInfo.statusText.setText(getString(R.string.erro_verificar_sinc));
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onAcsDataLoaded(AcsModel dados) {
        // When isContemDados() is false the user is logged out rather than shown an empty profile.
        if (dados.isContemDados()) {
            ImageLoader.load(this, binding.acsInfo.photoImage, dados.getFoto());
        } else {
            logout();
        }
    }

    /**
     * A required update needs both the current version and the store URL; if either is missing a
     * toast is shown and the method returns. A current version equal to this build's version
     * string counts as up to date, and any other value shows the forced dialog. Without a required
     * update, only checks after the first one show a toast, because firstRun is still true during
     * the start-up check.
     */
    @Override
    public void onConfigLoaded(FirebaseConfigModel config) {
        try {
            if (config.isForce_update_required()) {
                if (TextUtils.isEmpty(config.getForce_update_current_version())
                        || TextUtils.isEmpty(config.getForce_update_store_url())) {
                    showToast(getString(R.string.erro_verificar_versao_atual));
                    return;
                }

                if (config.getForce_update_current_version().equals("4.2.44")) {
                    showUpdateDialog(false, null);
                } else {
                    showUpdateDialog(true, config.getForce_update_store_url());
                }
            } else {
                if (!firstRun) showToast(getString(R.string.aviso_aplicativo_atualizado));
            }
        } catch (Exception e) {
            showToast(getString(R.string.erro_verificar_atualização));
        }
    }

    /**
     * The three pending counts are summed for the button label: 2 records, 1 territorial visit and
     * 3 home visits give "Sincronizar registros (6)". Only when all three are zero is the state
     * shown as synced and the button hidden.
     */
    @Override
    public void onMenuLoaded(MenuModel model) {
        binding.acsInfo.loadingProgress.setVisibility(View.GONE);
        binding.acsInfo.statusContainer.setVisibility(View.VISIBLE);
        binding.acsInfo.statusText.setVisibility(View.VISIBLE);

        if (model.getVisitaDomiciliar() == 0 && model.getQtdRegistro() == 0 && model.getVisitaTerritorial() == 0) {
            binding.acsInfo.statusText.setText(getString(R.string.sinc_true));
            binding.acsInfo.statusIcon.setImageResource(R.drawable.ic_checkmark_green_24dp);
            binding.acsInfo.syncButton.setVisibility(View.GONE);
            binding.acsInfo.syncWarning.setVisibility(View.GONE);
        } else {
            binding.acsInfo.syncButton.setVisibility(View.VISIBLE);
            binding.acsInfo.syncWarning.setVisibility(View.VISIBLE);
            binding.acsInfo.syncButton.setText("Sincronizar registros (" + (model.getQtdRegistro() + model.getVisitaTerritorial() + model.getVisitaDomiciliar()) + ")");
            binding.acsInfo.statusText.setText(getString(R.string.sinc_false));
            binding.acsInfo.statusIcon.setImageResource(R.drawable.ic_error_outline_orange_24dp);
        }
    }

    /**
     * Appends the four entries without clearing the list; onCreate calls it once.
     */
    public void buildMenuItems() {
        menuItems.add(new Menu(R.drawable.ic_users_48dp,
                getString(R.string.title_menu_visita_dom_ind),
                getString(R.string.hint_menu_visita_dom_ind)));

        menuItems.add(new Menu(R.drawable.ic_location_white_48dp,
                getString(R.string.title_menu_visita_territorial),
                getString(R.string.hint_menu_visita_territorial)));

        menuItems.add(new Menu(R.drawable.ic_users_48dp,
                getString(R.string.title_menu_atividades_coletivas),
                getString(R.string.hint_menu_atividades_coletivas)));

        menuItems.add(new Menu(R.drawable.ic_statistics_48dp,
                getString(R.string.title_menu_estatisticas),
                getString(R.string.hint_menu_estatisticas)));
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Location updates start only after the Play services client reports it is connected.
        gpsController.IniciarGpsUpdate(MenuActivity.this);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        showToast(getString(R.string.erro_pegar_localizacao));
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // No action needed when connection is suspended
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildApiClient();
        connectionReceiver = new ConnectionReceiver();

        intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

        // Data binding with the activity layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu);

        // ViewModel setup
        viewModel = ViewModelProviders.of(this,
                new ConnectionDatabaseAuthViewModelFactory(connectionReceiver,
                        FirebaseDatabase.getInstance(),
                        FirebaseAuth.getInstance()))
                .get(SyncViewModel.class);

        // Observe token changes
        viewModel.getToken().observe(MenuActivity.this,
                s -> MenuActivity.noOp(s));

        // ViewModel observers for state changes
        viewModel.getLoading().observe(MenuActivity.this,
                this::toggleLocationUpdates);
        viewModel.getConnectionStatus().observe(MenuActivity.this,
                this::setupRecycler);
        viewModel.getFirebaseConfig().observe(MenuActivity.this,
                this::applyRemoteConfig);
        viewModel.getMessage().observe(MenuActivity.this,
                this::showMessage);
        viewModel.getUpdateConfig().observe(MenuActivity.this,
                this::checkForceUpdate);
        // These observers form the sync chain: pacientes loads territorial visits, visitas
        // triggers sync, syncDone toggles the progress, sincResult is processed, log opens the
        // dialog and statusMessage drives the retries.
        viewModel.getPacientes().observe(MenuActivity.this,
                this::loadSyncStatus);
        viewModel.getSyncDone().observe(MenuActivity.this,
                this::setSyncLoading);
        viewModel.getSincResult().observe(MenuActivity.this,
                this::updateSync);
        viewModel.getLog().observe(MenuActivity.this,
                this::showSyncDialog);
        viewModel.getVisitas().observe(MenuActivity.this,
                this::refreshSyncData);
        viewModel.getStatusMessage().observe(MenuActivity.this,
                this::handleSyncError);


        // Initialize controllers and authentication
        firebaseController = new FirebaseController();
        gpsController = new GpsController();

        // Without a signed-in user getCurrentUser() returns null and getUid() on it throws; the catch signs out and
        // returns to login before any database reference uses userId.
        try {
            firebaseAuth = FirebaseAuth.getInstance();
            userId = firebaseAuth.getCurrentUser().getUid();
        } catch (Exception e) {
            firebaseAuth.signOut();
            logout();
            return;
        }

        setupToolbar();
        setupLayoutManager();
        buildMenuItems();

        // Realtime database references
        syncDatabaseRef = FirebaseDatabase.getInstance().getReference().child("acs").child(userId);
        // keepSynced keeps both paths mirrored in the local cache, so the controller's reads still
        // have data when offline.
        syncDatabaseRef.keepSynced(true);
        infoDatabaseRef = FirebaseDatabase.getInstance().getReference().child("info_acs").child(userId);
        infoDatabaseRef.keepSynced(true);

        // Load ACS data
        firebaseController.BuscarDadosAcs(infoDatabaseRef, MenuActivity.this);

        // Click listeners
        binding.acsInfo.syncButton.setOnClickListener(this::onSyncClick);
        binding.acsInfo.siteLink.setOnClickListener(this::openSiteLink);
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {

        getMenuInflater().inflate(R.menu.main_menu, menu);

        // The first menu item shows the app version and is disabled, so it cannot be selected.
        menu.getItem(0).setTitle("VALSAZO 4.2.44")
                .setEnabled(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped only when GPS is reported available; releaseReferences then
        // drops the clients either way.
        if (gpsController.VerificarGps(MenuActivity.this)) {
            gpsController.PararGpsUpdate(apiClient, MenuActivity.this, new LocationCallback() { });
            if (apiClient != null) apiClient.disconnect();
        }
        releaseReferences();
        super.onDestroy();
    }

    /**
     * Support and password show the redirect progress first; openRouteWithToken or its error paths
     * hide it later. Update asks the view model for a new check.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        switch (item.getItemId()) {
            case R.id.action_sair:
                showExitDialog();
                break;
            case R.id.action_suporte:
                showRedirectProgress();
                openAuthenticatedRoute(intent, firebaseUser, supportRoute);
                break;
            case R.id.action_senha:
                showRedirectProgress();
                openAuthenticatedRoute(intent, firebaseUser, passwordRoute);
                break;
            case R.id.action_atualizar:
                viewModel.checkUpdate(null, true);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Location updates stop and the client disconnects before the receiver is removed;
        // onResume reverses both steps.
        if (apiClient != null) {
            gpsController.PararGpsUpdate(apiClient, MenuActivity.this, new LocationCallback() { });
            apiClient.disconnect();
        }
        unregisterReceiver(connectionReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Sync state is re-checked on every return to this screen, so the status card reflects
        // records saved elsewhere.
        firebaseController.VerificarSinc(syncDatabaseRef, MenuActivity.this, userId);

        if (apiClient != null)
            apiClient.connect();

        registerReceiver(connectionReceiver, intentFilter);
        clearCache();
        super.onResume();
    }

    /**
     * A user signed out while the activity was stopped is sent back to login. Otherwise GPS
     * updates restart here only if the client is already connected; a later connection starts them
     * in onConnected.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (firebaseAuth != null) {
            if (firebaseAuth.getCurrentUser() == null) {
                logout();
                return;
            }
            if (gpsController.VerificarGps(MenuActivity.this)) {
                if (apiClient != null) {
                    if (apiClient.isConnected())
                        startGpsUpdates();
                }
            }
        } else {
            logout();
        }
    }
}
