package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.view.activity.PacienteActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The patients screen as the menu opens it for agent 1001 of the backend stand-in (on a free port): two patients
 * of the agent in the database stand-in, and the registry's patient 5001 linked to the agent on the server only.
 */
@RunWith(RobolectricTestRunner.class)
public class PacientesActivityTest {

    /**
     * Agent id used in the sign-in token, the stored paths and the id_acs extra, so all three
     * agree.
     */
    private static final String AGENTE = "1001";

    @Rule
    public final StandIns.Backend backend = new StandIns.Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Each test starts online, with a cleared database and a fresh sign-in as the agent,
        // before the two patients are stored.
        online();
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInWithCustomToken(AGENTE);
        paciente(6001, "MARIA DAS DORES LIMA", "QR6001");
        paciente(6002, "BENEDITO ALVES", "QR6002");
    }

    @Test
    public void meusPacientesListsTheAgentsPatientsWithTheServersLinkedOnes_andATapOpensThePatient() {
        PacientesActivity activity = open();
        RecyclerView lista = activity.findViewById(R.id.rv_pacientes);
        // Two stored patients plus 5001 from the refresh gives the 3 rows waited for.
        until(() -> nomes(lista, R.id.tv_nome_lista).size() == 3);

        assertEquals("Lista de pacientes atualizada com sucesso", ShadowToast.getTextOfLatestToast());
        assertEquals("JOSE CARLOS PEREIRA", read("acs/" + AGENTE + "/5001").child("nome").getValue());
        // Rows are checked in the order the screen lists them: 6002's row comes first, which is
        // why the tap on child 0 below opens 6002.
        assertEquals(Arrays.asList("BENEDITO ALVES", "MARIA DAS DORES LIMA", "JOSE CARLOS PEREIRA"),
                nomes(lista, R.id.tv_nome_lista));

        shown(lista.getChildAt(0)).performClick();
        Intent paciente = shadowOf(activity).getNextStartedActivity();
        assertEquals(PacienteActivity.class.getName(), paciente.getComponent().getClassName());
        assertEquals("6002", paciente.getStringExtra("id_paciente"));
        assertEquals(AGENTE, paciente.getStringExtra("id_acs"));
        // Opening a patient also finishes the list screen.
        assertTrue(activity.isFinishing());

        // with the backend unreachable, the refresh says it could not update the list
        backend.stop();
        Robolectric.buildActivity(PacientesActivity.class).setup();
        until(() -> "Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes"
                .equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void searchByNameFindsThePatientOrSaysNothingFound_andAScannedQrCodeFindsItsPatient() {
        PacientesActivity activity = open();
        RecyclerView lista = activity.findViewById(R.id.rv_pacientes);
        // Waits for 5001 to be saved, so the search below runs over all three patients.
        until(() -> nomes(lista, R.id.tv_nome_lista).size() == 3); // the refresh has saved 5001
        shown(activity.findViewById(R.id.fab_pesquisar_pacientes)).performClick();

        buscar(activity, "maria");
        // A lowercase query matches the upper-case stored name.
        until(() -> nomes(lista, R.id.tv_nome_lista).equals(Arrays.asList("MARIA DAS DORES LIMA")));

        // the hit hides the search bar: the button closes the search, and a second tap opens it again
        shown(activity.findViewById(R.id.fab_pesquisar_pacientes)).performClick();
        idle();
        shown(activity.findViewById(R.id.fab_pesquisar_pacientes)).performClick();
        buscar(activity, "ZULMIRA");
        // The query is quoted back in the no-result message.
        assertEquals("Nenhum resultado encontrado para 'ZULMIRA'", texto(activity, R.id.tv_resultado_pesquisa));

        shown(activity.findViewById(R.id.tv_cartao_paciente)).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The scanned text ends in 6002's stored code QR6002, so the list narrows to that patient.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://valsazo.example/paciente/QR6002"));
        until(() -> nomes(lista, R.id.tv_nome_lista).equals(Arrays.asList("BENEDITO ALVES")));
    }

    @Test
    public void searchByCnsShowsTheRegistryCard_andLinkingItToARegionSavesItUnderTheAgent() {
        PacientesActivity activity = open();
        // Page 1 is the Vincular tab, with its own search field, type spinner and card list.
        activity.selectPage(1);
        RecyclerView cartoes = activity.findViewById(R.id.rv__vincular);

        // Spinner position 0 searches by CNS, as the cases in searchChecksStopWithTheirMessage map
        // it.
        vincularBusca(activity, "791740029755044");
        until(() -> nomes(cartoes, R.id.tv_nome_busca).equals(Arrays.asList("FRANCISCA DAS CHAGAS SILVA")));
        assertEquals("CNS: 791740029755044", texto(cartoes.getChildAt(0), R.id.tv_cns_busca));
        assertEquals("Mãe: RAIMUNDA SILVA", texto(cartoes.getChildAt(0), R.id.tv_mae_busca));

        // Region row 1 is the one named Microárea 02 in the confirmation message.
        AlertDialog confirmar = vincular(cartoes, 1);
        assertEquals("Paciente: FRANCISCA DAS CHAGAS SILVA\nRegião: Microárea 02\n\nDeseja vincular o paciente?",
                texto(confirmar, android.R.id.message));
        shown(confirmar.getButton(DialogInterface.BUTTON_POSITIVE)).performClick();

        // The success message replaces the confirmation as the latest dialog.
        until(() -> ShadowDialog.getLatestDialog() != confirmar);
        assertEquals("Paciente vinculado com sucesso!", texto(ShadowDialog.getLatestDialog(), android.R.id.message));
        until(() -> read("acs/" + AGENTE + "/5002").exists());
        assertEquals("FRANCISCA DAS CHAGAS SILVA", read("acs/" + AGENTE + "/5002").child("nome").getValue());

        // a second link, after a new search, handles its own reply
        ok();
        vincularBusca(activity, "751564713410939");
        until(() -> nomes(cartoes, R.id.tv_nome_busca).equals(Arrays.asList("JULIANA FERREIRA COSTA")));
        // Region row 0 this time; the patient is saved under the agent as 5004.
        shown(vincular(cartoes, 0).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        until(() -> read("acs/" + AGENTE + "/5004").exists());

        // after three searches, one server error opens one dialog
        int dialogos = ShadowDialog.getShownDialogs().size();
        ok();
        vincularBusca(activity, "700000000000005");
        until(() -> ShadowDialog.getShownDialogs().size() > dialogos);
        // This idle gives a possible second dialog time to appear before the count is checked.
        idle();
        assertEquals(dialogos + 1, ShadowDialog.getShownDialogs().size());
        assertEquals("Nenhum paciente encontrado.", texto(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    /** Offline, the Vincular tab warns, with its actions to the Wi-Fi settings and to load the screen again. */
    @Test
    public void offlineTheVincularTabWarnsWithItsTwoActions() {
        // With no active network info, the screen sees the device as offline from the start.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PacientesActivity activity = Robolectric.buildActivity(PacientesActivity.class).setup().get();
        activity.selectPage(1);
        idle();
        assertEquals(app.getString(R.string.aviso_conectar_para_vincular),
                ((TextView) shown(activity.findViewById(R.id.tv_aviso_mensagem_vincular))).getText().toString());
        TextView conexoes = shown(activity.findViewById(R.id.tv_aviso_acao_vincular));
        assertEquals(app.getString(R.string.label_ver_conexoes_disponiveis), conexoes.getText().toString());
        conexoes.performClick();
        // The first action opens the Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        TextView novamente = shown(activity.findViewById(R.id.tv_aviso_acao2_vincular));
        assertEquals(app.getString(R.string.label_tentar_novamente), novamente.getText().toString());
        novamente.performClick();
        idle();
        // Tentar novamente ends this instance: after idle the activity is destroyed.
        assertTrue(activity.isDestroyed());
    }

    /** Each check stops the search with its message before anything is sent. */
    @Test
    public void searchChecksStopWithTheirMessage() {
        PacientesActivity activity = open();
        shown(activity.findViewById(R.id.fab_pesquisar_pacientes)).performClick();
        // An empty name on the first page already stops with the full-name message.
        buscar(activity, "");
        assertEquals(app.getString(R.string.label_informe_nome_completo), texto(activity, R.id.tv_resultado_pesquisa));

        activity.selectPage(1);
        Spinner tipo = activity.findViewById(R.id.sp_pesquisar_vincular);
        // Each row holds the spinner position, the typed text and the expected message; positions
        // 0, 1 and 2 search by CNS, CPF and name.
        Object[][] casos = {
                {0, "", R.string.label_informe_cns},
                {0, "312345678901234", R.string.label_cns_invalido},
                {1, "", R.string.label_informe_cpf},
                {1, "529.982.247-25", R.string.label_cpf_invalido},
                {2, "ANA LU", R.string.label_informe_nome_completo}};
        for (Object[] caso : casos) {
            shown(tipo).setSelection((Integer) caso[0]);
            idle();
            vincularBusca(activity, (String) caso[1]);
            // The typed text is passed as the assertion message, so a failure names the case.
            assertEquals((String) caso[1], app.getString((Integer) caso[2]), texto(activity, R.id.tv_resultado_vincular));
        }

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A name of several words, unlike ANA LU above, so the offline check shows its toast.
        vincularBusca(activity, "ANA PAULA DE SOUZA");
        assertEquals(app.getString(R.string.aviso_conectar_internet), ShadowToast.getTextOfLatestToast());
    }

    /** Opens the screen as the menu does, and waits for the list refresh that opening it starts. */
    private PacientesActivity open() {
        Intent intent = new Intent(app, PacientesActivity.class).putExtra("itemMenu", 0);
        PacientesActivity activity = Robolectric.buildActivity(PacientesActivity.class, intent).setup().get();
        // Any toast means the refresh started by opening has answered, whether with success or
        // failure.
        until(() -> ShadowToast.shownToastCount() > 0);
        return activity;
    }

    private static void buscar(Activity activity, String texto) {
        shown((EditText) activity.findViewById(R.id.et_pesquisar_pacientes)).setText(texto);
        shown(activity.findViewById(R.id.iv_pesquisar_pacientes)).performClick();
        idle();
    }

    private static void vincularBusca(Activity activity, String texto) {
        shown((EditText) activity.findViewById(R.id.et_pesquisar_vincular)).setText(texto);
        shown(activity.findViewById(R.id.iv_pesquisar_vincular)).performClick();
        idle();
    }

    /** Opens the first card's link, picks the region at this row and gives the confirmation dialog. */
    private static AlertDialog vincular(RecyclerView cartoes, int regiao) {
        // Tapping the card shows its link action, which reuses the id tv_sim_desvincular; that
        // opens the region list.
        shown(cartoes.getChildAt(0)).performClick();
        shown(cartoes.getChildAt(0).findViewById(R.id.tv_sim_desvincular)).performClick();
        // The list click stands in for tapping the region at position regiao; the confirmation
        // that follows is returned.
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(null, regiao, regiao);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps Ok on the message the link showed. */
    private static void ok() {
        // Taps the positive button of whatever dialog is latest, which the callers make sure is
        // the link's message.
        shown(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
    }

    private static void paciente(long id, String nome, String qrCode) {
        Map<String, Object> paciente = new HashMap<>();
        paciente.put("id_paciente", id);
        paciente.put("nome", nome);
        // The stored qr_code is what a scanned code is matched against in the search test.
        paciente.put("qr_code", qrCode);
        FirebaseDatabase.getInstance().getReference().child("acs/" + AGENTE + "/" + id).setValue(paciente);
    }

    /** The text each row of the list shows in the view with this id, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> nomes(RecyclerView lista, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = lista.getAdapter();
        List<String> nomes = new ArrayList<>();
        // A null adapter gives an empty list instead of a failure.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Creates and binds a new holder for each position instead of reading the on-screen
            // children, so rows count even before they are laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(lista, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            nomes.add(texto(row.itemView, id));
        }
        return nomes;
    }

    private static String texto(Object parent, int id) {
        // Looks the id up in an Activity, a Dialog or a View, whichever parent is given; any other
        // type fails on the cast to View.
        TextView view = parent instanceof Activity ? ((Activity) parent).findViewById(id)
                : parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((android.view.View) parent).findViewById(id);
        return view.getText().toString();
    }

    /** Runs what is posted to the main looper, frames included. */
    private static void idle() {
        // Advancing the looper by 50 ms also runs work posted with delays up to that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void until(BooleanSupplier condition) {
        // Hands this class's 50 ms idle to StandIns.until as the step it runs while the condition
        // is false.
        StandIns.until(300, PacientesActivityTest::idle, condition);
    }
}
