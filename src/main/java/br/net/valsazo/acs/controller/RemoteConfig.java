/*
 * Fetches Firebase Remote Config values and delivers them as a string map to the Activity passed
 * as context. remoteConfig can show a blocking progress dialog, then fetches with a 12-hour cache,
 * activates the result, copies a fixed set of keys, dismisses the dialog and calls mapRemoteConfig
 * on the context. context must be an Activity that also implements InterfaceRemoteConfig, because
 * it is cast to both types.
 */
package br.net.valsazo.acs.controller;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import br.net.valsazo.acs.R;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class RemoteConfig {

    /**
     * Decides whether remoteConfig shows progress_dialog and later dismisses it.
     */
    private boolean show_dialog;
    private Context context;
    private FirebaseRemoteConfig remote_config;
    private InterfaceRemoteConfig interface_config;
    /**
     * Created only when show_dialog is true; otherwise it stays null, and the dismiss calls check
     * for that.
     */
    private ProgressDialog progress_dialog;

    public RemoteConfig (Context context, boolean show_dialog) {
        this.context = context;
        this.show_dialog = show_dialog;
    }

    /**
     * Returns right after starting the fetch, and each call builds a new map. The catch covers
     * exceptions thrown while setting up and starting the fetch, and the listener below runs only
     * when the fetch succeeds.
     */
    public void remoteConfig () {
        final HashMap<String, String> mapRemoteConfig = new HashMap<>();

        try {
            if (this.show_dialog) {
                this.progress_dialog = new ProgressDialog(this.context);
                this.progress_dialog.setMessage("Aguarde");
                this.progress_dialog.setCancelable(false);
                if (this.progress_dialog != null) this.progress_dialog.show();
            }

            this.remote_config = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings config_settings = new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(false).build();
            this.remote_config.setConfigSettings(config_settings);
            final RemoteConfig config = this;
            // The 12 hours become 43200 seconds of cache, so values fetched within that window are
            // reused without contacting the server. Tying the listener to the Activity removes it
            // when the Activity stops, so a reply after that point is not delivered.
            this.remote_config.fetch(TimeUnit.HOURS.toSeconds(12)).addOnSuccessListener((Activity) this.context, task -> {
                // Activation makes the fetched values the ones getString returns; without it, the
                // reads below would still see the previously active set.
                config.remote_config.activateFetched();

                // Several map keys differ from the config keys they read: "valsazo_url_login"
                // reads "valsazo_url_login_new", and the same holds for the patient and
                // route_redirect entries. route_redirect_new is also stored under its own name, so
                // two map keys hold one value. A key absent from the config reads as "".
                mapRemoteConfig.put("valsazo_url_login", config.remote_config.getString("valsazo_url_login_new"));
                mapRemoteConfig.put("cidades_sem_gps", config.remote_config.getString("cidades_sem_gps"));
                mapRemoteConfig.put("pesquisar_paciente", config.remote_config.getString("pesquisar_paciente_new"));
                mapRemoteConfig.put("vincular_paciente", config.remote_config.getString("vincular_paciente_new"));
                mapRemoteConfig.put("desvincular_paciente", config.remote_config.getString("desvincular_paciente_new"));
                mapRemoteConfig.put("route_redirect", config.remote_config.getString("route_redirect_new"));
                mapRemoteConfig.put("route_estatisticas", config.remote_config.getString("route_estatisticas"));
                mapRemoteConfig.put("route_atividades_coletivas", config.remote_config.getString("route_atividades_coletivas"));
                mapRemoteConfig.put("route_senha", config.remote_config.getString("route_senha"));
                mapRemoteConfig.put("route_suporte", config.remote_config.getString("route_suporte"));
                mapRemoteConfig.put("force_update_current_version", config.remote_config.getString("force_update_current_version"));
                mapRemoteConfig.put("force_update_store_url", config.remote_config.getString("force_update_store_url"));
                mapRemoteConfig.put("force_update_required", config.remote_config.getString("force_update_required"));

                // MODIFICAR COD
                mapRemoteConfig.put("route_redirect_new", config.remote_config.getString("route_redirect_new"));

                if (config.show_dialog) {
                    // The isDestroyed check skips the dismiss when the Activity's window is
                    // already gone, because dismissing a dialog attached to a destroyed Activity
                    // throws.
                    if (!((Activity) config.context).isDestroyed()) {
                        if (config.progress_dialog != null) config.progress_dialog.dismiss();
                    }
                }

                // The cast to InterfaceRemoteConfig happens only here, so a context that doesn't
                // implement it fails with ClassCastException at delivery time.
                config.interface_config = (InterfaceRemoteConfig) config.context;
                config.interface_config.mapRemoteConfig(mapRemoteConfig);
            });
        } catch (Exception e) {
            if (this.show_dialog) {
                if (!((Activity) this.context).isDestroyed()) {
                    if (this.progress_dialog != null) this.progress_dialog.dismiss();
                }
            }

            // This path shows only a generic error toast and never calls mapRemoteConfig.
            Toast.makeText(this.context, this.context.getString(R.string.aviso_erro_padrao), Toast.LENGTH_LONG).show();
        }



    }

    /**
     * Implemented by the Activity that starts the fetch; each successful fetch hands it a fresh
     * map.
     */
    public interface InterfaceRemoteConfig {

        void mapRemoteConfig(HashMap<String, String> mapRemoteConfig);
    }
}
