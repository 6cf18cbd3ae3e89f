/*
 * Runs the login and menu screens end to end under Robolectric. A LoginActivity is built, its form
 * is filled and submitted through its data binding, and the MenuActivity intent it starts is
 * captured and used to build menus. Those screens talk to the HTTP backend from the
 * StandIns.Backend rule and to Firebase database and auth, which start() clears before each test.
 * Helpers idle the main looper after each step so queued work runs, and until polls for results
 * that arrive over the network. exitRefused installs a SecurityManager that turns the app's
 * System.exit calls into exceptions the tests can check.
 */
package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.shown;
import static br.net.valsazo.acs.StandIns.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.binding.LoginBinding;
import br.net.valsazo.acs.view.activity.LoginActivity;
import br.net.valsazo.acs.view.activity.MenuActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.view.activity.VisitaTerritorialActivity;
import br.net.valsazo.acs.view.session.LoginPreferences;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import java.awt.image.BufferedImage;
import java.io.File;
import java.security.Permission;
import java.util.HashMap;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Login and menu as the app joins them: LoginActivity against the backend stand-in (free port) and the
 * database/auth/remote-config stand-ins, then the MenuActivity it starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMenuTest {

    /**
     * Agent id the backend returns for the test credentials; the database nodes and the signed-in
     * user's uid are keyed by it.
     */
    private static final String AGENTE = "1001";

    @Rule
    public final StandIns.Backend backend = new StandIns.Backend();
    private Application app;

    @Before
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
        online();
    }

    @Test
    public void validCpfOrEmailReachesTheMenu_withTheAgentAndItsPatientsStored() {
        for (String usuario : new String[]{"52998224725", "ana.souza@acs.example"}) {
            // Each round clears the saved login, auth and database, since a saved session would
            // skip the form and go straight to the menu.
            new LoginPreferences(app).clearLogin();
            FirebaseAuth.getInstance().signOut();
            FirebaseDatabase.getInstance().getReference().removeValue();
            Intent menu = login(usuario, "acs2024");
            assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
            // Map equality means the agent's node holds exactly these two entries.
            assertEquals(Map.of("nome", "Ana Paula de Souza", "cidade", "3509502"), read("info_acs/" + AGENTE).getValue());
            assertEquals("JOSE CARLOS PEREIRA", read("acs/" + AGENTE + "/5001/nome").getValue());
            assertEquals(AGENTE, FirebaseAuth.getInstance().getCurrentUser().getUid());
        }
    }

    @Test
    public void badInputShowsItsMessage_wrongPasswordShowsTheServers_noSessionIsStored() {
        LoginActivity activity = open();
        // The first four cases break the format or length rules ValidatorTest covers. The last
        // passes them, and the server's own message is shown.
        String[][] cases = {
                {"529.982.247-25", "acs2024", "E-mail/CPF inválido. Por favor, tente novamente..."},
                {"52998224726", "acs2024", "E-mail/CPF inválido. Por favor, tente novamente..."},
                {"ana.souza@acs", "acs2024", "E-mail/CPF inválido. Por favor, tente novamente..."},
                {"52998224725", "acs", "Senha inválida. Por favor, tente novamente..."},
                {"52998224725", "errada", "Senha incorreta. Por favor, tente novamente..."}};
        for (String[] each : cases) {
            TextView aviso = enter(activity, each[0], each[1]).avisoText;
            // The warning is set when the answer arrives, so its text is polled; contentEquals
            // compares with the CharSequence the TextView holds.
            until(() -> each[2].contentEquals(aviso.getText()));
        }
        // No case may start the menu, sign in a user or save the session.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(new LoginPreferences(app).isLoggedIn());
    }

    @Test
    public void savedSessionGoesStraightToTheMenu() {
        login("52998224725", "acs2024");
        // A second login screen opened with a stored session starts the menu and then calls
        // System.exit(0) during setup, so setup runs with exit refused.
        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class);
        exitRefused(again::setup);
        assertEquals(MenuActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.get().isFinishing());
    }

    @Test
    public void sairLogsOutToTheLoginScreen_orClosesTheApp() {
        MenuActivity menu = menu(login("52998224725", "acs2024"));
        // The neutral button of the exit dialog logs out: it starts the login screen, clears the
        // stored session and signs the user out.
        shown(sair(menu).getButton(DialogInterface.BUTTON_NEUTRAL)).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new LoginPreferences(app).isLoggedIn());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(menu.isFinishing());

        // A new login is needed because the neutral button cleared the session.
        MenuActivity again = menu(login("52998224725", "acs2024"));
        AlertDialog dialog = sair(again);
        // The positive button closes the app with System.exit(0) and leaves the menu finishing.
        exitRefused(() -> {
            shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
            idle();
        });
        assertTrue(again.isFinishing());
    }

    @Test
    public void headerShowsTheAgentsPhoto() throws Exception {
        Intent intent = login("52998224725", "acs2024");
        // A 7x5 PNG is written to app storage and its file URL put in the agent's foto entry after
        // login. A bitmap width of 7 tells this image apart from any other drawable.
        File foto = new File(app.getFilesDir(), "foto.png");
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", foto);
        FirebaseDatabase.getInstance().getReference().child("info_acs/" + AGENTE + "/foto").setValue("file://" + foto);
        ImageView photo = menu(intent).findViewById(R.id.iv_foto_acs);
        until(() -> photo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 7);
    }

    @Test
    public void syncCounterSumsFlaggedRecordsTheirHomeVisitsAndTerritorialVisits() {
        Intent intent = login("52998224725", "acs2024");
        pendentes();
        MenuActivity menu = menu(intent);
        assertEquals("Sincronizar registros (4)", ((Button) menu.findViewById(R.id.btn_sinc_acs)).getText().toString());
        // While records are pending, the status line shows the sinc_false string.
        assertEquals(app.getString(R.string.sinc_false), ((TextView) menu.findViewById(R.id.tv_status_acs)).getText().toString());
        // a record flagged enviar_valsazo adds one to those flagged sincronizarValsazo
        StandIns.pendente(AGENTE, 7003, "700000000000021", "enviar_valsazo");
        // A new menu is built because the counter text is set when the menu is created.
        assertEquals("Sincronizar registros (5)", ((Button) menu(intent).findViewById(R.id.btn_sinc_acs)).getText().toString());
    }

    /** Three records past a batch limit of two: each try gets a 504 until the batch of one. */
    @Test
    public void syncSendsThePendingRecordsToTheBackend_retryingA504WithSmallerBatches() {
        Intent intent = login("52998224725", "acs2024");
        pendentes();
        Button sync = menu(intent).findViewById(R.id.btn_sinc_acs);
        // The limit is set after the menu is up and before the click, so only the sync itself
        // meets it.
        backend.data.batchLimit = 2;
        shown(sync).performClick();
        // Sync runs over the network with retries, so the test polls until the result dialog is
        // showing.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sincronização de Pacientes:\nPacientes sincronizados com sucesso!\n\n"
                        + "Sincronização de Visitas Territoriais:\nVisitas Territoriais sincronizadas com sucesso!",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Synced data is removed from the database: patient 5001 and the agent's territorial
        // visits are gone.
        assertNull(read("acs/" + AGENTE + "/5001").getValue());
        assertNull(read("visita_territorial/" + AGENTE).getValue());
        shown(dialog.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
        // After the dialog closes, the counter shows what is still pending.
        assertEquals("Sincronizar registros (2)", sync.getText().toString());

        // Clearing the session and signing out makes the next login go through the form and fetch
        // the patients again.
        new LoginPreferences(app).clearLogin();
        FirebaseAuth.getInstance().signOut();
        login("52998224725", "acs2024");
        // the next login gives 5001 back as the backend stored it
        assertEquals("123456", read("acs/" + AGENTE + "/5001/rg").getValue());
    }

    /** The settings file has force_update_required=false; the stand-in offers no other values. */
    @Test
    public void updateCheckForcesAnotherVersion_saysTheSameIsUpToDate_andIsSilentWhenNotForced() {
        Intent intent = login("52998224725", "acs2024");
        // Dialogs and toasts are counted first so the check can show the update action added
        // neither.
        int dialogs = ShadowDialog.getShownDialogs().size();
        MenuActivity menu = menu(intent);
        int toasts = ShadowToast.shownToastCount();
        shadowOf(menu).clickMenuItem(R.id.action_atualizar);
        idle();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The test sets remote-config values through these system properties for the menus built
        // inside the try; the finally block clears them so other tests see the settings file
        // again.
        System.setProperty("acs.remote-config.force_update_required", "true");
        try {
            System.setProperty("acs.remote-config.force_update_current_version", "4.3.0");
            // With a forced update to 4.3.0, the menu shows the update dialog as soon as it is
            // built.
            menu(intent);
            AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Existe uma nova versão do aplicativo disponível.",
                    ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            assertEquals("Atualizar", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

            // 4.2.44 is the version the test treats as the app's own, so the update action reports
            // it as up to date.
            System.setProperty("acs.remote-config.force_update_current_version", "4.2.44");
            shadowOf(menu(intent)).clickMenuItem(R.id.action_atualizar);
            idle();
            assertEquals("O seu aplicativo já está atualizado.", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("acs.remote-config.force_update_required");
            System.clearProperty("acs.remote-config.force_update_current_version");
        }
    }

    @Test
    public void webPagesOpenTheRedirectWithTheTokenAndRoute_theirIconsGreyOffline() {
        Intent intent = login("52998224725", "acs2024");
        MenuActivity menu = menu(intent);
        RecyclerView items = menu.findViewById(R.id.rv_itens_menu);
        // Items 2 and 3 open web pages, and assertPageOpened checks each route.
        shown(items.findViewHolderForAdapterPosition(2).itemView).performClick();
        assertPageOpened("atividades-coletivas");
        shown(items.findViewHolderForAdapterPosition(3).itemView).performClick();
        assertPageOpened("estatisticas");
        shadowOf(menu).clickMenuItem(R.id.action_suporte);
        assertPageOpened("suporte");
        shadowOf(menu).clickMenuItem(R.id.action_senha);
        assertPageOpened("senha");
        shown(menu.findViewById(R.id.tv_site_acs)).performClick();
        // The site link opens the redirect address with no token or route.
        assertEquals("http://127.0.0.1:" + backend.server.getPort() + "/redirect", shadowOf(app).getNextStartedActivity().getDataString());

        // With no active network, a newly built menu draws the grey wifi icon on both web items.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RecyclerView offline = menu(intent).findViewById(R.id.rv_itens_menu);
        for (int item : new int[]{2, 3}) {
            ImageView wifi = offline.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.iv_wifi_menu);
            assertEquals(R.drawable.ic_wifi_grey_24dp, shadowOf(shown(wifi).getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * play-services-location's fused client works through the Google Play services app, which Robolectric lacks: the
     * menu's GoogleApiClient fails to connect and says so, and a fix given to the device never reaches the prefs.
     */
    @Test
    public void locationIsNotCapturedWithoutPlayServices_visitItemsFollowTheGpsChecks() {
        // Permission, the GPS feature and a simulated location are all in place before the menu is
        // built, so the toast and empty preferences below are not caused by a missing setting.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-22.9);
        fix.setLongitude(-47.06);
        shadowOf(locationManager).simulateLocation(fix);
        MenuActivity menu = menu(login("52998224725", "acs2024"));
        assertEquals(app.getString(R.string.erro_pegar_localizacao), ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("MenuActivityPreferences", Context.MODE_PRIVATE).getAll().isEmpty());

        RecyclerView items = menu.findViewById(R.id.rv_itens_menu);
        // With the GPS provider off, item 1 shows a warning and opens the location settings
        // screen.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shown(items.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertEquals(app.getString(R.string.aviso_ativar_localizacao), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // With the provider on again, item 0 opens the patient list.
        shown(items.findViewHolderForAdapterPosition(0).itemView).performClick();
        assertEquals(PacientesActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Without the GPS feature, item 1 still opens its dialog, and the realizar option starts
        // the territorial visit with the agent id as id_acs.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, false);
        shown(items.findViewHolderForAdapterPosition(1).itemView).performClick();
        shown(ShadowDialog.getLatestDialog().findViewById(R.id.ll_realizar_dialogVisita)).performClick();
        Intent visita = shadowOf(app).getNextStartedActivity();
        assertEquals(VisitaTerritorialActivity.class.getName(), visita.getComponent().getClassName());
        assertEquals(AGENTE, visita.getStringExtra("id_acs"));
    }

    /** Patient 5001 of the login flagged and changed, 7002 flagged with two home visits, one territorial visit. */
    private static void pendentes() {
        DatabaseReference acs = FirebaseDatabase.getInstance().getReference().child("acs/" + AGENTE);
        // Flagging 5001 and changing its rg lets the sync test check, after a new login, that the
        // backend kept the new rg.
        acs.child("5001/sincronizarValsazo").setValue(true);
        acs.child("5001/rg").setValue("123456");
        Map<String, Object> outro = new HashMap<>();
        outro.put("id_paciente", 7002);
        // uid is stored as a number, parsed from the agent id string.
        outro.put("uid", Long.parseLong(AGENTE));
        outro.put("nome", "PACIENTE 7002");
        outro.put("cns", "700000000000013");
        outro.put("sincronizarValsazo", true);
        outro.put("visita_domiciliar", Map.of("1", Map.of("id_visita", 1), "2", Map.of("id_visita", 2)));
        acs.child("7002").setValue(outro);
        // One territorial visit stored under the agent's node.
        FirebaseDatabase.getInstance().getReference().child("visita_territorial/" + AGENTE + "/20240502101500")
                .setValue(Map.of("acao", 2, "data_visita", "2024-05-02"));
    }

    private void assertPageOpened(String route) {
        idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // For route estatisticas, the expected address is the backend's /redirect path on the port
        // the server bound, with token=1001 and route=estatisticas as its query.
        assertEquals("http://127.0.0.1:" + backend.server.getPort() + "/redirect?token=" + AGENTE + "&route=" + route,
                page.getDataString());
    }

    /** Logs in through the login screen, as typed, and gives the intent it starts the menu with. */
    private Intent login(String login, String senha) {
        enter(open(), login, senha);
        // A one-element array lets the lambda store the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] menu = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept on the first
        // non-null poll.
        until(() -> (menu[0] = shadowOf(app).getNextStartedActivity()) != null);
        return menu[0];
    }

    private LoginBinding enter(LoginActivity activity, String login, String senha) {
        // The binding is found from the enter button's view, and it gives the fields, the button
        // and, for callers, the warning text.
        LoginBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_entrar_login));
        shown(binding.loginField).setText(login);
        shown(binding.passwordField).setText(senha);
        shown(binding.enterButton).performClick();
        return binding;
    }

    private MenuActivity menu(Intent intent) {
        // setup takes the activity through create, start and resume; idle then runs the work
        // posted to the main looper.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        idle();
        return menu;
    }

    private LoginActivity open() {
        LoginActivity started = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return started;
    }

    private static AlertDialog sair(MenuActivity menu) {
        shadowOf(menu).clickMenuItem(R.id.action_sair);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs the step with System.exit refused, and checks that the step called it. */
    @SuppressWarnings("removal")
    private static void exitRefused(Runnable step) {
        // checkPermission allows everything, including removing this manager again in finally, so
        // only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            step.run();
            // fail throws an AssertionError, which the RuntimeException catch does not take, so a
            // step that never exits fails the test.
            fail("the app did not exit");
        } catch (RuntimeException e) {
            Throwable cause = e;
            // The SecurityException may arrive wrapped by code between the step and System.exit,
            // so the cause chain is walked to it; comparing the message also checks that the
            // status was 0.
            while (!(cause instanceof SecurityException) && cause.getCause() != null) {
                cause = cause.getCause();
            }
            assertEquals("System.exit(0)", cause.getMessage());
        } finally {
            // Removing the manager restores normal exits for later tests.
            System.setSecurityManager(null);
        }
    }
}
