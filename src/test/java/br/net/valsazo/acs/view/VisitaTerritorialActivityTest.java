/*
 * Drives the territorial visit screen, opened directly with agent 1001 and the realized outcome,
 * against the database and a mocked location setup. setUp clears the database, grants fine
 * location, reports the GPS feature and provider as enabled, and stores a GPS reading stamped with
 * the current HHmm. Tests that expect the screen to load first store the agent's city through
 * infoACS; the missing-record test skips that. The tests then add motives through the dialog, fill
 * the form and save. They check either the node written under visitaTerritorialACS or the toast or
 * field error that stopped the save.
 */
package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.mapper.Desfecho;
import br.net.valsazo.acs.view.activity.VisitaTerritorialActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The territorial visit as the menu opens it: agent record in the database stand-in, a fresh fix where the menu's GPS
 * capture stores it, GPS enabled.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitaTerritorialActivityTest {

    /**
     * Agent id used both for the intent extra and for the infoACS and visitaTerritorialACS paths.
     */
    private static final String AGENTE = "1001";

    private Application app;

    @Before
    public void setUp() {
        online();
        app = RuntimeEnvironment.getApplication();
        FirebaseDatabase.getInstance().getReference().removeValue();
        // Grants fine location and turns on the GPS feature, location and provider, so the screen
        // opens with location available and on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION_GPS, true);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Same preference file and keys the menu's GPS capture writes; the current HHmm makes the
        // reading count as recent.
        app.getSharedPreferences("MenuActivityPreferences", Context.MODE_PRIVATE).edit()
                .putString("gps_latitude", "-22.9")
                .putString("gps_longitude", "-47.06")
                .putString("gps_precisao", "8.0")
                .putString("gps_horario", RetornaData.data("HHmm"))
                .commit();
    }

    @Test
    public void realizedVisitIsSavedWithItsMotivosAndGps() {
        // The agent's city must exist before the screen opens; it is copied into the saved visit
        // as endereco/id_cidade.
        ReferenciasFirebase.infoACS(AGENTE).child("cidade").setValue("3509502");
        VisitaTerritorialActivity activity = open();

        // Row 1 of the first group, which is saved as the motive at motivos/0.
        addMotivo(activity, 1);
        shown((Spinner) activity.findViewById(R.id.sp_imovel_territorial)).setSelection(1);
        // A one-digit micro-area is saved as "05", padded to two digits.
        shown((EditText) activity.findViewById(R.id.et_microarea_territorial)).setText("5");
        save(activity);

        // Only one visit should exist under the agent after a single save.
        DataSnapshot visitas = read(ReferenciasFirebase.visitaTerritorialACS(AGENTE));
        assertEquals(1, visitas.getChildrenCount());
        DataSnapshot visita = visitas.getChildren().iterator().next();
        // The key is a 14-digit string; the key is passed as the assertion message, so a failure
        // shows it.
        assertTrue(visita.getKey(), visita.getKey().matches("\\d{14}"));
        // String.valueOf lets the check pass whether the value is stored as a number or as a
        // string.
        assertEquals("1", String.valueOf(visita.child("tipo_imovel").getValue()));
        assertEquals("1", String.valueOf(visita.child("desfecho").getValue()));
        assertEquals("05", visita.child("microarea").getValue());
        // The inspection row was never tapped, so vistoria_realizada is saved as false.
        assertEquals(false, visita.child("vistoria_realizada").getValue());
        assertEquals("35", String.valueOf(visita.child("motivos").child("0").getValue()));
        assertEquals("3509502", String.valueOf(visita.child("endereco").child("id_cidade").getValue()));
        assertEquals("-22.9", visita.child("gps").child("gps_latitude").getValue());
        assertEquals("-47.06", visita.child("gps").child("gps_longitude").getValue());
        assertEquals("8.0", visita.child("gps").child("gps_precisao").getValue());
        // Latitude, longitude and precision are copied from the preferences, but the capture time
        // is not.
        assertFalse(visita.child("gps").hasChild("gps_horario"));
        assertEquals(app.getString(R.string.aviso_dados_salvos), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /** Each check stops the save with its own message, in screen order. */
    @Test
    public void formChecksRefuseTheVisitWithTheirMessage() {
        ReferenciasFirebase.infoACS(AGENTE).child("cidade").setValue("3509502");
        VisitaTerritorialActivity activity = open();
        EditText cep = activity.findViewById(R.id.et_cep_aedes);
        EditText telefone = activity.findViewById(R.id.et_telefone_residencial_aedes);

        // With no motive, the motive check refuses first, ahead of every field check.
        save(activity);
        assertEquals(app.getString(R.string.aviso_adicione_motivo), ShadowToast.getTextOfLatestToast());

        addMotivo(activity, 0);
        save(activity);
        assertEquals(app.getString(R.string.aviso_selecione_tipo_imovel), ShadowToast.getTextOfLatestToast());

        // Tapping the inspection row makes the CEP required, which is the next refusal.
        shown((Spinner) activity.findViewById(R.id.sp_imovel_territorial)).setSelection(2);
        shown(activity.findViewById(R.id.ll_vistoria_aedes_territorial)).performClick();
        save(activity);
        // CEP and phone refusals appear as the field's error rather than as a toast;
        // String.valueOf turns a missing error into "null" instead of throwing.
        assertEquals(app.getString(R.string.aviso_cep_obrigatorio), String.valueOf(cep.getError()));

        // This CEP still fails validation, but with the invalid message rather than the required
        // one.
        shown(cep).setText("13000-000");
        save(activity);
        assertEquals(app.getString(R.string.aviso_cep_invalido), String.valueOf(cep.getError()));

        // A second tap on the inspection row switches it back, so the next save passes the CEP and
        // reaches the incomplete phone number.
        shown(activity.findViewById(R.id.ll_vistoria_aedes_territorial)).performClick();
        shown(telefone).setText("(19) 234");
        save(activity);
        assertEquals(app.getString(R.string.aviso_telefone_invalido), String.valueOf(telefone.getError()));

        // None of the refused saves wrote anything, and the screen stayed open.
        assertFalse(read(ReferenciasFirebase.visitaTerritorialACS(AGENTE)).exists());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void missingAgentRecordClosesTheScreen() {
        // setUp cleared the database and this test stores no city for the agent, so loading the
        // agent record fails.
        VisitaTerritorialActivity activity = open();

        assertEquals(app.getString(R.string.erro_carregar_dados_acs), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    private VisitaTerritorialActivity open() {
        // The id_acs and desfecho extras are read by the screen; REALIZADA is the outcome that
        // allows motives to be added.
        Intent intent = new Intent(app, VisitaTerritorialActivity.class)
                .putExtra("id_acs", AGENTE)
                .putExtra("desfecho", Desfecho.REALIZADA);
        VisitaTerritorialActivity activity =
                Robolectric.buildActivity(VisitaTerritorialActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** Picks a row of the "Motivo da visita" dialog as a tap would. */
    private static void addMotivo(VisitaTerritorialActivity activity, int row) {
        shown(activity.findViewById(R.id.btn_addMotivo_territorial)).performClick();
        ExpandableListView motivos = ShadowDialog.getLatestDialog().findViewById(R.id.elv_motivos_dialog);
        motivos.expandGroup(0);
        // With only group 0 expanded, its header sits at flat position 0, so row r of that group
        // is at position r + 1.
        shown(motivos).performItemClick(motivos, row + 1, 0);
        idle();
    }

    private static void save(VisitaTerritorialActivity activity) {
        // idle after the tap lets the save and its toast complete before the caller asserts.
        View salvar = activity.findViewById(R.id.btn_salvar_territorial);
        shown(salvar).performClick();
        idle();
    }
}
