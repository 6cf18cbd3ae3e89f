package br.net.valsazo.acs.view;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.until;
import static br.net.valsazo.acs.StandIns.online;
import static br.net.valsazo.acs.StandIns.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.view.activity.CadastroDomiciliarActivity;
import br.net.valsazo.acs.view.activity.PacienteActivity;
import br.net.valsazo.acs.view.activity.PacientesActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The patient screen as the patient list opens it, over a patient stored under acs/1001/<id>.
 */
@RunWith(RobolectricTestRunner.class)
public class PacienteActivityTest {

    /**
     * Agent id used in every database path here, as the id_acs extra, and as the sign-in token in
     * the unlink test, so all of these agree.
     */
    private static final String AGENTE = "1001";

    @Before
    public void setUp() {
        // Every test starts online, with an empty database and no signed-in user; the unlink test
        // signs in on its own after this.
        online();
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void profileShowsThePatientItsUnsyncedVisitsAndItsDomicilios() {
        // Stores sexo 2, the digit-only CPF and one visit, which the assertions below expect back
        // as Feminino, the dotted CPF and a count of 1.
        store("7001", "123456789012345", "52998224725");
        PacienteActivity activity = open("7001");

        assertEquals("MARIA DE LOURDES", text(activity, R.id.tv_nome_paciente));
        // The address line joins logradouro, complemento, numero and bairro with " - ", the stored
        // int 12 shown as text. The residential phone was never stored, so it shows N/I. The
        // stored last visit shows day first and without its time.
        assertEquals("Sexo: Feminino\nIdade: 67\nCNS: 123456789012345\nCPF: 529.982.247-25\nÚltima Visita: 15/03/2024"
                + "\nEndereço: Rua das Flores - Casa 2 - 12 - Centro\nCEP: 13000000"
                + "\nTel. Residêncial: N/I\nTel. Celular: 19999990000", text(activity, R.id.tv_info_paciente));
        assertEquals("Visitas ainda não sincronizadas: 1", text(activity, R.id.tv_visitas_paciente));
        RecyclerView domicilios = activity.findViewById(R.id.rv_domicilios_paciente);
        // Row 0 of the households list is the add row, so stored household 31 is row 1; it has no
        // complemento, so that field shows N/I.
        assertEquals("Adicionar novo domicílio", ((TextView) domicilios.getChildAt(0)).getText().toString());
        assertEquals("Logradouro: Rua B\nComplemento: N/I\nNúmero: 40\nBairro: Vila Nova\nCEP: 13000100",
                ((TextView) domicilios.getChildAt(1)).getText().toString());

        // with no sex recorded the profile still loads
        FirebaseDatabase.getInstance().getReference().child("acs/" + AGENTE + "/7001/sexo").removeValue();
        // open builds a new screen instance over the changed record, so this checks a fresh load
        // rather than an update of the first screen.
        assertTrue(text(open("7001"), R.id.tv_info_paciente).startsWith("Sexo: N/I\nIdade: 67\n"));
    }

    @Test
    public void domicilioRowsOpenTheHouseholdRegistration() {
        store("7001", "123456789012345", "52998224725");
        // Keeps the controller, not just the activity, so the screen can later be driven through
        // stop and back to resumed.
        ActivityController<PacienteActivity> tela = start("7001");
        PacienteActivity activity = tela.get();
        RecyclerView domicilios = activity.findViewById(R.id.rv_domicilios_paciente);

        shown(domicilios.getChildAt(1)).performClick();
        // Tapping household 31 starts the registration in edit mode with patient, agent and
        // household ids.
        Intent editar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CadastroDomiciliarActivity.class.getName(), editar.getComponent().getClassName());
        assertEquals("7001", editar.getStringExtra("id_paciente"));
        assertEquals(AGENTE, editar.getStringExtra("id_acs"));
        assertEquals("31", editar.getStringExtra("id_domicilio"));
        assertTrue(editar.getBooleanExtra("editar", false));
        salvarDomicilio(editar);
        // Saving the existing household leaves its stored excluded-families list in place.
        assertEquals("20240101120000000", read("acs/" + AGENTE + "/7001/domicilio/31/familias_excluidas/0").getValue());

        shown(domicilios.getChildAt(0)).performClick();
        Intent novo = shadowOf(activity).getNextStartedActivity();
        // The add row sends household id 0 with editar false: a new registration, not an edit.
        assertEquals("0", novo.getStringExtra("id_domicilio"));
        assertFalse(novo.getBooleanExtra("editar", true));
        salvarDomicilio(novo);
        // The screen goes through pause and stop and back to resumed, as when returning from the
        // registration, and the count is checked only afterward: add row + household 31 + the new
        // one = 3.
        tela.pause().stop().restart().start().resume();
        idle();
        assertEquals(3, domicilios.getAdapter().getItemCount());
    }

    @Test
    public void registryPatientShowsItsAge_unlinkConfirmedWithSimTakesItOffTheAgentsList() throws Exception {
        StandIns.Backend backend = new StandIns.Backend();
        backend.start();
        try {
            FirebaseAuth.getInstance().signInWithCustomToken(AGENTE);
            // the patient list's refresh brings 5001 from the registry
            Robolectric.buildActivity(PacientesActivity.class, new Intent().putExtra("itemMenu", 0)).setup();
            // Waits for the refresh to write 5001 under the agent before the patient screen opens
            // on it.
            until(() -> read("acs/" + AGENTE + "/5001").exists());
            PacienteActivity activity = open("5001");
            assertEquals("Idade: 58", text(activity, R.id.tv_info_paciente).split("\n")[1]);

            shown(activity.findViewById(R.id.ll_desvincular_paciente)).performClick();
            shown(activity.findViewById(R.id.tv_sim_desvincular)).performClick();
            // The unlink is confirmed through the Sim view; the screen finishing marks it as done.
            until(activity::isFinishing);

            assertFalse(read("acs/" + AGENTE + "/5001").exists());
            // The patient's node is gone, and the screen then hands back to the patient list.
            assertEquals(PacientesActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            backend.stop();
        }
    }

    /**
     * Writes one patient under acs/1001/<id> with its own address, one household whose map key and
     * id_domicilio are both 31 (the edit intent carries that 31 back), one excluded family and one
     * visit.
     */
    private static void store(String id, String cns, String cpf) {
        Map<String, Object> endereco = new HashMap<>();
        endereco.put("endereco_logradouro", "Rua das Flores");
        endereco.put("endereco_complemento", "Casa 2");
        endereco.put("endereco_numero", 12);
        endereco.put("endereco_bairro", "Centro");
        endereco.put("endereco_cep", "13000000");
        endereco.put("telefone_celular", "19999990000");
        Map<String, Object> enderecoDomicilio = new HashMap<>();
        enderecoDomicilio.put("endereco_logradouro", "Rua B");
        enderecoDomicilio.put("endereco_numero", 40);
        enderecoDomicilio.put("endereco_bairro", "Vila Nova");
        enderecoDomicilio.put("endereco_cep", "13000100");
        Map<String, Object> domicilio = new HashMap<>();
        domicilio.put("id_domicilio", "31");
        domicilio.put("endereco", enderecoDomicilio);
        domicilio.put("familias_excluidas", Collections.singletonList("20240101120000000"));
        Map<String, Object> visita = new HashMap<>();
        visita.put("desfecho", 2);
        Map<String, Object> paciente = new HashMap<>();
        paciente.put("id_paciente", Long.parseLong(id));
        paciente.put("uid", Long.parseLong(AGENTE));
        paciente.put("nome", "MARIA DE LOURDES");
        paciente.put("cns", cns);
        paciente.put("cpf", cpf);
        paciente.put("sexo", 2);
        paciente.put("idade", 67);
        paciente.put("ultima_visita", "2024-03-15 10:00:00");
        paciente.put("endereco", endereco);
        paciente.put("domicilio", Collections.singletonMap("31", domicilio));
        paciente.put("visita_domiciliar", Collections.singletonMap("20240315100000", visita));
        FirebaseDatabase.getInstance().getReference().child("acs/" + AGENTE + "/" + id).setValue(paciente);
    }

    private static PacienteActivity open(String idPaciente) {
        return start(idPaciente).get();
    }

    /**
     * Builds the intent with the patient id and id_acs extras, runs the activity to resumed and
     * idles so its reads land before any view is checked.
     */
    private static ActivityController<PacienteActivity> start(String idPaciente) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PacienteActivity.class)
                .putExtra("id_paciente", idPaciente)
                .putExtra("id_acs", AGENTE);
        ActivityController<PacienteActivity> tela = Robolectric.buildActivity(PacienteActivity.class, intent).setup();
        idle();
        return tela;
    }

    /** Opens the household registration as the patient screen asked and taps Salvar on its families tab. */
    private static void salvarDomicilio(Intent cadastro) {
        // Built from the intent the patient screen started, so the registration gets the same ids
        // and editar flag.
        CadastroDomiciliarActivity activity = Robolectric.buildActivity(CadastroDomiciliarActivity.class, cadastro).setup().get();
        idle();
        shown(activity.<View>findViewById(R.id.btn_salvar_fFamilias)).performClick();
    }

    private static String text(PacienteActivity activity, int id) {
        // The id must belong to a TextView, or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
