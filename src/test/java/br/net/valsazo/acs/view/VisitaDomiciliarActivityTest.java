/*
 * Drives the home-visit screen the way the patient screen opens it, then follows a saved visit
 * through the patient's pending count and the menu's sync. setUp clears the database and signs in.
 * It then stores patient 5001 with one earlier visit keyed 1700000000, and writes a current GPS
 * reading into MenuActivityPreferences. open taps an outcome on a fresh patient screen and builds
 * the visit activity from the intent that tap started. addMotivo and save drive that form. nova
 * then finds the new visit as the child of visita_domiciliar whose key is not the seeded one.
 */
package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.shown;
import static br.net.valsazo.acs.StandIns.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.controller.RetornaData;
import br.net.valsazo.acs.view.activity.MenuActivity;
import br.net.valsazo.acs.view.activity.PacienteActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import br.net.valsazo.acs.view.activity.VisitaDomiciliarActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home visit as the patient screen opens it, for patient 5001 of agent 1001 with one visit not yet synced, and
 * a fix the menu's GPS stored a moment ago.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitaDomiciliarActivityTest {

    /**
     * Database path of patient 5001 under agent 1001; read calls, child paths and nova all build
     * on it.
     */
    private static final String PACIENTE = "acs/1001/5001";

    /**
     * Its data.patients list is edited in the first test, so that the patient list's refresh
     * brings back patient 5004 for agent 1001.
     */
    @Rule
    public final StandIns.Backend backend = new StandIns.Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        online();
        // Clearing the whole tree first means each test sees only what setUp writes below.
        FirebaseDatabase.getInstance().getReference().removeValue();
        // The token is the same agent id that PACIENTE is stored under.
        FirebaseAuth.getInstance().signInWithCustomToken("1001");
        Map<String, Object> paciente = new HashMap<>();
        paciente.put("id_paciente", 5001L);
        paciente.put("uid", 1001L);
        paciente.put("nome", "JOSE CARLOS PEREIRA");
        paciente.put("cns", "898001160660761");
        paciente.put("sexo", 1);
        // The single earlier visit: nova skips its key, and it is why the pending count reads 2
        // once one more visit is saved.
        paciente.put("visita_domiciliar", Map.of("1700000000", Map.of("id_visita", 1700000000L, "desfecho", 2)));
        FirebaseDatabase.getInstance().getReference().child(PACIENTE).setValue(paciente);
        // Writes the current HHmm, so the stored reading counts as recent; the second test
        // overwrites it with a time three hours back.
        fix(RetornaData.data("HHmm"));
    }

    @Test
    public void realizedVisitIsSavedCountedAndSyncedToTheBackend() {
        // Opening through the realized outcome is what saves desfecho 1 below.
        VisitaDomiciliarActivity visita = open(R.id.ll_realizar_visita);
        // Group 0 row 0 and then group 2 row 0; they are saved as the list [2, 7], in the order
        // they were picked.
        addMotivo(visita, 0, 0);
        addMotivo(visita, 2, 0);
        // Position 1 of the property spinner is saved as tipoImovel 1.
        shown((Spinner) visita.findViewById(R.id.sp_imovel_visitaDomiciliar)).setSelection(1);
        shown((EditText) visita.findViewById(R.id.et_microarea_visitaDomiciliar)).setText("05");
        shown((EditText) visita.findViewById(R.id.et_observacao_visitaDomiciliar)).setText("Tudo bem");
        save(visita);

        assertEquals(app.getString(R.string.aviso_dados_salvos), ShadowToast.getTextOfLatestToast());
        assertTrue(visita.isFinishing());
        DataSnapshot salva = nova();
        assertEquals(1L, salva.child("desfecho").getValue());
        assertEquals(Arrays.asList(2L, 7L), salva.child("motivos").getValue());
        assertEquals(1L, salva.child("tipoImovel").getValue());
        assertEquals("05", salva.child("microArea").getValue());
        assertEquals("Tudo bem", salva.child("observacao").getValue());
        // The latitude is copied as the same string written to MenuActivityPreferences in setUp.
        assertEquals("-22.9", salva.child("gps/gps_latitude").getValue());
        // Saving a visit also flags the patient itself for syncing.
        assertEquals(true, read(PACIENTE + "/sincronizarValsazo").getValue());
        // A patient screen built after the save counts both the seeded visit and the new one as
        // not yet synced.
        assertEquals("Visitas ainda não sincronizadas: 2",
                ((TextView) paciente().findViewById(R.id.tv_visitas_paciente)).getText().toString());

        // A freshly built menu reads the pending records; idle lets that read finish before the
        // button label is checked.
        Button sync = Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.btn_sinc_acs);
        idle();
        assertEquals("Sincronizar registros (2)", sync.getText().toString());
        shown(sync).performClick();
        // The sync only starts after a positive answer, so the test waits for the confirmation
        // dialog to be showing before tapping it.
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // After a confirmed sync the patient's local node is gone.
        assertFalse(read(PACIENTE).exists());

        // the patient list's refresh gives 5001 back as the backend stored it, its visits attached, and 5004, newly
        // linked: the two patients the device, which holds 6001, lacks
        backend.data.patients.stream().filter(p -> p.id == 5004).forEach(p -> p.agente = "1001");
        // Patient 6001 exists only on the device, so the refresh has to add 5001 and 5004 next to
        // it.
        FirebaseDatabase.getInstance().getReference().child("acs/1001/6001").setValue(Map.of("id_paciente", 6001L));
        // itemMenu 0 opens the list whose refresh pulls the agent's patients; until then holds the
        // test until 5004 has been written.
        Robolectric.buildActivity(PacientesActivity.class, new Intent().putExtra("itemMenu", 0)).setup();
        until(() -> read("acs/1001/5004").exists());
        // Patient 5001 comes back with both visits, the seeded one and the one synced above.
        assertEquals(2, read(PACIENTE + "/visita_domiciliar").getChildrenCount());
        // The motives survive the round trip through the backend in the same order.
        assertEquals(Arrays.asList(2L, 7L), nova().child("motivos").getValue());
    }

    /** Each check stops the save with its message; an absent citizen's visit has no motives; an old fix is left out. */
    @Test
    public void checksRefuseTheVisit_absentCitizenNeedsNoMotive_anOldFixIsNotSaved() {
        VisitaDomiciliarActivity visita = open(R.id.ll_realizar_visita);
        // With no motive added, the motive check is the first to refuse.
        save(visita);
        assertEquals(app.getString(R.string.aviso_adicione_motivo), ShadowToast.getTextOfLatestToast());

        addMotivo(visita, 1, 2);
        // The same group and row a second time is refused with its own toast, and the adapter
        // keeps a single row.
        addMotivo(visita, 1, 2);
        assertEquals(app.getString(R.string.aviso_motivo_ja_adicionado), ShadowToast.getTextOfLatestToast());
        RecyclerView motivos = visita.findViewById(R.id.rv_motivos_visitaDomiciliar);
        assertEquals(1, motivos.getAdapter().getItemCount());
        // With a motive present but the property spinner left untouched, the next refusal is the
        // property type.
        save(visita);
        assertEquals(app.getString(R.string.aviso_selecione_tipo_imovel), ShadowToast.getTextOfLatestToast());
        // The delete button is captured before the first tap, so the second tap below hits the
        // same view of a row already being removed.
        View excluir = motivos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ib_excluir_motivo);
        shown(excluir).performClick();
        // a second tap while the row goes removes nothing more
        shown(excluir).performClick();
        assertEquals(0, motivos.getAdapter().getItemCount());
        // No save went through, so the screen stays open and the patient still has only the seeded
        // visit.
        assertFalse(visita.isFinishing());
        assertEquals(1, read(PACIENTE + "/visita_domiciliar").getChildrenCount());

        // A reading three hours old is too old to be attached to the next visit, as the assertion
        // on gps below shows.
        fix(LocalTime.now().minusHours(3).format(DateTimeFormatter.ofPattern("HHmm")));
        VisitaDomiciliarActivity ausente = open(R.id.ll_cidadao_ausente);
        // The absent-citizen outcome hides the add-motive button, so this visit can be saved
        // without any motive.
        assertFalse(ausente.findViewById(R.id.btn_addMotivo_visitaDomiciliar).isShown());
        shown((Spinner) ausente.findViewById(R.id.sp_imovel_visitaDomiciliar)).setSelection(2);
        save(ausente);
        DataSnapshot salva = nova();
        // Opening through ll_cidadao_ausente saves outcome 2.
        assertEquals(2L, salva.child("desfecho").getValue());
        assertFalse(salva.hasChild("motivos"));
        // The gps node is missing because the stored reading is three hours old.
        assertFalse(salva.hasChild("gps"));
    }

    /** Opens the patient screen, shows the outcomes and taps one; the screen the tap starts. */
    private VisitaDomiciliarActivity open(int desfecho) {
        // A fresh patient screen is built on every call, so it reads the current database.
        PacienteActivity paciente = paciente();
        // The first tap shows the outcome choices, and the second tap picks the one with the given
        // view id.
        shown(paciente.findViewById(R.id.ll_visita_domiciliar_paciente)).performClick();
        shown(paciente.findViewById(desfecho)).performClick();
        // The tap only records an intent; building the visit activity from that intent passes on
        // whatever extras the patient screen put in it.
        Intent visita = shadowOf(paciente).getNextStartedActivity();
        VisitaDomiciliarActivity started = Robolectric.buildActivity(VisitaDomiciliarActivity.class, visita).setup().get();
        idle();
        return started;
    }

    private PacienteActivity paciente() {
        Intent intent = new Intent(app, PacienteActivity.class).putExtra("id_paciente", "5001").putExtra("id_acs", "1001");
        PacienteActivity paciente = Robolectric.buildActivity(PacienteActivity.class, intent).setup().get();
        idle();
        return paciente;
    }

    /** Picks a row of a group in the "Motivo da visita" dialog, as a tap would. */
    private static void addMotivo(VisitaDomiciliarActivity visita, int grupo, int row) {
        shown(visita.findViewById(R.id.btn_addMotivo_visitaDomiciliar)).performClick();
        // The most recent dialog is the one the add-motive tap just opened.
        ExpandableListView motivos = ShadowDialog.getLatestDialog().findViewById(R.id.elv_motivos_dialog);
        // The group must be expanded before getFlatListPosition is called; otherwise its rows have
        // no flat position and the click would land elsewhere.
        motivos.expandGroup(grupo);
        shown(motivos).performItemClick(motivos,
                motivos.getFlatListPosition(ExpandableListView.getPackedPositionForChild(grupo, row)), 0);
        idle();
    }

    private static void save(VisitaDomiciliarActivity visita) {
        shown(visita.findViewById(R.id.btn_salvar_visitaDomiciliar)).performClick();
        idle();
    }

    /** The visit saved now, beside the older one. */
    private static DataSnapshot nova() {
        for (DataSnapshot visita : read(PACIENTE + "/visita_domiciliar").getChildren()) {
            if (!visita.getKey().equals("1700000000")) {
                return visita;
            }
        }
        throw new AssertionError("no new visit");
    }

    /**
     * Writes the four keys the menu's GPS capture uses. commit writes synchronously, so a screen
     * opened right after reads the new time.
     */
    private void fix(String horario) {
        app.getSharedPreferences("MenuActivityPreferences", Context.MODE_PRIVATE).edit()
                .putString("gps_latitude", "-22.9")
                .putString("gps_longitude", "-47.06")
                .putString("gps_precisao", "8.0")
                .putString("gps_horario", horario)
                .commit();
    }
}
