package br.net.valsazo.acs.viewmodel;

import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.until;
import static br.net.valsazo.acs.StandIns.pendente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.lifecycle.LiveData;

import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The view models through their own public calls, wired as their screens observe them, with the real repositories,
 * the database/auth stand-ins and the backend stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelsTest {

    /**
     * The login test expects the backend to return this token for CPF 52998224725. The other tests
     * use it as the signed-in uid and as the key under acs/ and visita_territorial/.
     */
    private static final String AGENTE = "1001";

    @Rule
    public final StandIns.Backend backend = new StandIns.Backend();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        // Clears the database root and signs out, so each test starts from an empty tree with no
        // user. The sync and search tests sign in themselves.
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void loginChecksStopWithTheirMessage_offlineStopsSilently_noConfigIsAMissingUrl() {
        ConnectionReceiver receiver = new ConnectionReceiver();
        LoginViewModel viewModel = new LoginViewModel(receiver, FirebaseDatabase.getInstance());
        List<String> messages = observe(viewModel.getMessage());
        List<Boolean> loading = observe(viewModel.getLoading());
        // These are observed without keeping their values, so that the LiveData stay active while
        // login runs.
        observe(viewModel.getLoginEnabled());
        observe(viewModel.getFirebaseConfig());
        // This call comes before any wait for the Firebase config, so the test expects the
        // missing-URL message.
        viewModel.requestLoginRoute();
        assertEquals("URL não encontrada. Por favor, tente novamente...", last(messages));
        // The credentials are valid, but the receiver has had no connectivity broadcast yet. The
        // count stays at the 1 message from requestLoginRoute, and loading ends false.
        credentials(viewModel, "ana.souza@acs.example", "acs2024").login();
        assertEquals(1, messages.size());
        assertFalse(last(loading));

        // After this broadcast, with Robolectric's default active network in place, the checks
        // run, and each case below adds one message.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Each row holds the login, the password and the expected message. 52998224726 differs
        // from the valid CPF 52998224725 only in its last digit, and it is paired with an empty
        // password to get the combined message.
        String[][] cases = {
                {"529.982.247-25", "acs2024", "E-mail/CPF inválido. Por favor, tente novamente..."},
                {"ana.souza@", "acs2024", "E-mail/CPF inválido. Por favor, tente novamente..."},
                {"52998224725", "1234", "Senha inválida. Por favor, tente novamente..."},
                {"52998224726", "", "E-mail/CPF e senha inválidos. Por favor, tente novamente..."}};
        for (String[] each : cases) {
            credentials(viewModel, each[0], each[1]).login();
            // The login is the assertion message, so a failure names the case that broke.
            assertEquals(each[0], each[2], last(messages));
            assertFalse(last(loading));
        }

        // Removes the active network and broadcasts again, so the next login runs with the
        // receiver offline.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        credentials(viewModel, "ana.souza@acs.example", "acs2024").login();
        // 5 is the missing-URL message plus one for each of the four cases. The offline login
        // added none and left validLogin unset (null).
        assertEquals(5, messages.size());
        assertFalse(last(loading));
        assertNull(viewModel.getValidLogin().getValue());
    }

    @Test
    public void loginReachesTheBackendAndGivesTheAgent() {
        ConnectionReceiver receiver = new ConnectionReceiver();
        // This broadcast comes before the view model is built, so the view model starts online.
        receiver.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        LoginViewModel viewModel = new LoginViewModel(receiver, FirebaseDatabase.getInstance());
        observe(viewModel.getLoginEnabled());
        List<FirebaseConfigModel> config = observe(viewModel.getFirebaseConfig());
        List<AcsModel> agente = observe(viewModel.getAcsModel());
        // The test waits for the remote config before logging in, because without it
        // requestLoginRoute only reports a missing URL, as the first test shows.
        until(() -> !config.isEmpty());

        credentials(viewModel, "52998224725", "acs2024").login();
        // The test reads validLogin right after login without waiting, so it expects the value to
        // be set synchronously.
        assertTrue(viewModel.getValidLogin().getValue());
        viewModel.requestLoginRoute();
        until(() -> !agente.isEmpty());
        assertEquals(AGENTE, last(agente).getToken());
        assertEquals("JOSE CARLOS PEREIRA", last(agente).getPacienteList().get(0).getNome());
    }

    @Test
    public void syncPast504WithASmallerBatch_thenSummarisesAndClearsWhatSynced() {
        // Signs in with the agent token, which the sync view model sees through FirebaseAuth.
        FirebaseAuth.getInstance().signInWithCustomToken(AGENTE);
        pendente(AGENTE, 7001, "", "sincronizarValsazo");
        pendente(AGENTE, 7002, "700000000000013", "sincronizarValsazo");
        pendente(AGENTE, 7003, "700000000000021", "enviar_valsazo");
        Map<String, Object> visita = new HashMap<>();
        visita.put("acao", 2);
        visita.put("data_visita", "2024-05-02");
        FirebaseDatabase.getInstance().getReference().child("visita_territorial/" + AGENTE + "/20240502101500").setValue(visita);
        backend.data.batchLimit = 3;

        SyncViewModel viewModel = new SyncViewModel(new ConnectionReceiver(), FirebaseDatabase.getInstance(), FirebaseAuth.getInstance());
        observe(viewModel.getToken());
        List<FirebaseConfigModel> config = observe(viewModel.getFirebaseConfig());
        // Each stage's LiveData starts the next one: patients, then visits, then sync, then
        // processSyncResult. This way, one startSync call runs the whole chain.
        viewModel.getPacientes().observeForever(pacientes -> viewModel.loadVisitasTerritoriais(AGENTE));
        viewModel.getVisitas().observeForever(visitas -> viewModel.sync());
        viewModel.getSincResult().observeForever(viewModel::processSyncResult);
        List<String> status = observe(viewModel.getStatusMessage());
        List<StringBuilder> log = observe(viewModel.getLog());
        until(() -> !config.isEmpty());

        // With 25 as the second argument the expected status is 504. The retry with 1 is expected
        // to go through.
        viewModel.startSync(AGENTE, 25);
        until(() -> !status.isEmpty());
        assertEquals("504", last(status));
        viewModel.startSync(AGENTE, 1);
        until(() -> !log.isEmpty());
        assertEquals("Sincronização de Pacientes:\nPACIENTE 7001\nPaciente sem CNS: cadastro não recebido.\n\n"
                + "Total de Pacientes não sincronizados: 1\n\n"
                + "Sincronização de Visitas Territoriais:\nVisitas Territoriais sincronizadas com sucesso!", last(log).toString());
        assertEquals(Boolean.FALSE, viewModel.getSyncDone().getValue());
        // The wait ends only once acs/1001 has exactly two children and the visit node is gone.
        // Both are writes that happen after the summary.
        until(() -> ((Map<?, ?>) read("acs/" + AGENTE).getValue()).size() == 2
                && read("visita_territorial/" + AGENTE).getValue() == null);

        // A null result is expected to replace the log with the generic error text.
        viewModel.processSyncResult(null);
        assertEquals("Erro ao sincronizar os dados com o VALSAZO", last(log).toString());
    }

    @Test
    public void searchGivesTheFoundPatientOrTheServersError_linkAndUnlinkReplyOnTheirOwnData() {
        FirebaseAuth.getInstance().signInWithCustomToken(AGENTE);
        PacientePesquisadoViewModel viewModel = new PacientePesquisadoViewModel(FirebaseDatabase.getInstance(), new ValsazoRepository());
        List<FirebaseConfigModel> config = observe(viewModel.getFirebaseConfig());
        // These are observed only so that these LiveData are active during the search and the
        // link.
        observe(viewModel.getTokenBusca());
        observe(viewModel.getTokenVinculo());
        List<List<PacientePesquisado>> resultados = observe(viewModel.getResultados());
        List<ErrorMessage> erros = observe(viewModel.getErrorMessage());
        until(() -> !config.isEmpty());
        String url = last(config).getRoute_vincular_paciente_new();

        viewModel.buscar(0, "791740029755044", url);
        until(() -> !resultados.isEmpty());
        PacientePesquisado achado = last(resultados).get(0);
        assertEquals("FRANCISCA DAS CHAGAS SILVA", achado.getNome());
        assertEquals("RAIMUNDA SILVA", achado.getFiliacao_mae());
        assertEquals(2, achado.getRegioes().size());

        // This CNS is not in the registry. The test expects resultados to emit null, and
        // errorMessage to emit the not-found message first and null last.
        viewModel.buscar(0, "700000000000013", url);
        until(() -> resultados.size() == 2);
        assertNull(last(resultados));
        assertEquals("Nenhum paciente encontrado.", erros.get(0).getMessage());
        assertNull(last(erros));

        // vincular reads the URL from this field, not from an argument.
        viewModel.urlVincular = url;
        List<PacientePesqVincDesvModel> vinculo = observe(viewModel.getRespostaPesquisa());
        viewModel.vincular(achado, "12");
        until(() -> !vinculo.isEmpty());
        assertNull(last(vinculo).getErrorMessage());
        assertEquals(5002L, last(vinculo).getPacienteList().get(0).getId_paciente());

        AcsRepository repository = new AcsRepository(FirebaseDatabase.getInstance());
        PacienteSearchViewModel desvincular = new PacienteSearchViewModel(new ValsazoRepository(), repository);
        observe(desvincular.getToken());
        List<List<PacienteModel>> desvinculados = observe(desvincular.getPacientes());
        // The full name is needed because the modelV2 PacienteModel is the imported one.
        br.net.valsazo.acs.model.PacienteModel pesquisa = new br.net.valsazo.acs.model.PacienteModel();
        pesquisa.setCns("791740029755044");
        desvincular.desvincular(pesquisa, last(config).getRoute_desvincular_paciente_new());
        until(() -> !desvinculados.isEmpty());
        assertEquals(5002L, last(desvinculados).get(0).getId_paciente());
    }

    @Test
    public void patientListRefreshGivesTheAgentsLinkedPatients() {
        // No sign-in here: fetchPacientes gets the agent id as an argument.
        PacienteListViewModel viewModel = new PacienteListViewModel(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance());
        List<FirebaseConfigModel> config = observe(viewModel.getFirebaseConfig());
        List<AcsModel> agente = observe(viewModel.getAcsModel());
        until(() -> !config.isEmpty());
        // The test hands the loaded config to the view model's field before it calls
        // fetchPacientes.
        viewModel.firebaseConfig = last(config);
        viewModel.fetchPacientes(AGENTE);
        // The wait is for a non-null value, not just any emission.
        until(() -> last(agente) != null);
        assertEquals(5001L, last(agente).getPacienteList().get(0).getId_paciente());
    }

    /**
     * Writes into the view model's loginModel and returns the view model, so the call can end in
     * login().
     */
    private static LoginViewModel credentials(LoginViewModel viewModel, String login, String senha) {
        viewModel.loginModel.setLogin(login);
        viewModel.loginModel.setSenha(senha);
        return viewModel;
    }

    /** Every value the LiveData delivers, in order, as a screen observing it would see them. */
    private static <T> List<T> observe(LiveData<T> liveData) {
        List<T> values = new ArrayList<>();
        // observeForever ties the observer to no lifecycle and it is never removed, so it records
        // every value for the rest of the test.
        liveData.observeForever(values::add);
        return values;
    }

    private static <T> T last(List<T> values) {
        // On an empty list, size() - 1 is -1 and get throws IndexOutOfBoundsException. Callers
        // whose value arrives asynchronously therefore wait with until first.
        return values.get(values.size() - 1);
    }
}
