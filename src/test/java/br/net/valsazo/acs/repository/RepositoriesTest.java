/*
 * Drives the repositories the way the view models do, against the HTTP backend started by the
 * StandIns.Backend rule and a Firebase database that start() empties before each test. Each
 * request goes to a repository, and its LiveData result is awaited by idling the main looper. The
 * model that comes back is mapped into protos with ProtoMapper for the next call. Backend routes
 * come from the config read once in start(). signIn supplies the token that later requests carry,
 * and lote reads pending records from the database into a sync batch.
 */
package br.net.valsazo.acs.repository;

import static br.net.valsazo.acs.StandIns.idle;
import static br.net.valsazo.acs.StandIns.read;
import static br.net.valsazo.acs.StandIns.pendente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import br.net.valsazo.acs.StandIns;
import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.LoginModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.model.Regiao;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.proto.AcsRequestProto.AcsRequest;
import br.net.valsazo.acs.proto.MeasureRecord.Measure;
import br.net.valsazo.acs.proto.RegistroProto.Registro;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The repositories against the backend stand-in (started on a free port) and the database stand-in, each job
 * through the calls its view model makes.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    /**
     * Agent id that the backend returns as the login token. The database paths acs/<id> and
     * info_acs/<id> and the custom sign-in token all use it.
     */
    private static final String AGENTE = "1001";

    @Rule
    public final StandIns.Backend backend = new StandIns.Backend();
    private AcsRepository acs;
    private FirebaseConfigModel config;

    @Before
    public void start() throws Exception {
        // Clearing the database and signing out before building the repository leaves each test
        // with no stored records and no user.
        FirebaseDatabase.getInstance().getReference().removeValue();
        FirebaseAuth.getInstance().signOut();
        acs = new AcsRepository(FirebaseDatabase.getInstance());
        // The config is awaited first because every route passed to the repositories below comes
        // from it.
        config = await(acs.getConfigData());
    }

    @Test
    public void loginGivesTheAgentAndRegistersIt_orTheServersMessage() throws Exception {
        ValsazoRepository valsazo = new ValsazoRepository();
        valsazo.loginUser(ProtoMapper.toLoginProto(login("ana.souza@acs.example", "acs2024")), config.getRoute_login_new());
        AcsModel agente = await(valsazo.getLoginData());
        assertEquals(AGENTE, agente.getToken());
        assertEquals("Ana Paula de Souza", agente.getNome());
        assertEquals("JOSE CARLOS PEREIRA", agente.getPacienteList().get(0).getNome());

        // An empty save message is what this test takes as success; the agent's city is then read
        // back from its info_acs node as a string.
        acs.authenticateAndRegister(agente, FirebaseAuth.getInstance());
        assertEquals("", await(acs.getSaveMessage()));
        assertEquals("3509502", read("info_acs/" + AGENTE).child("cidade").getValue());

        // Each request uses its own repository, because await returns at once when the LiveData
        // already holds a value; a reused one could hand back the previous result.
        ValsazoRepository errada = new ValsazoRepository();
        errada.loginUser(ProtoMapper.toLoginProto(login("52998224725", "outra-senha")), config.getRoute_login_new());
        // A wrong password still yields a model, and the server's text arrives in its error
        // message.
        assertEquals("Senha incorreta. Por favor, tente novamente...", await(errada.getLoginData()).getErrorMessage().getMessage());
    }

    @Test
    public void searchByCnsFindsTheRegistrysPatient_linkPutsItInTheList_unlinkTakesItOut() throws Exception {
        String token = signIn();
        ValsazoRepository busca = new ValsazoRepository();
        // Operation 0 with just the token and CNS is the search, sent on the same link route that
        // operation 1 uses below.
        busca.buscarPacienteVinc(ProtoMapper.toPesquisadoProto(pedido(token, 0)), config.getRoute_vincular_paciente_new());
        PacienteModel achado = await(busca.getBuscaPacienteData()).getPacienteList().get(0);
        assertEquals("FRANCISCA DAS CHAGAS SILVA", achado.getNome());
        assertEquals("RAIMUNDA SILVA", achado.getNome_mae());
        assertEquals(2, achado.getRegioes().size());

        PacientePesquisado vinculo = pedido(token, 1);
        // Only the link request names a region, with code "12".
        vinculo.setRegioes(new ArrayList<>(Arrays.asList(new Regiao("12", ""))));
        ValsazoRepository vincular = new ValsazoRepository();
        vincular.vincDesvincPaciente(ProtoMapper.toPesquisadoProto(vinculo), config.getRoute_vincular_paciente_new());
        PacientePesqVincDesvModel vinculado = await(vincular.getVincDesvincData());
        // The linked patients are stored under acs/<agent>/<id_paciente>. Firebase reads whole
        // numbers back as Long, hence 2L for sexo.
        acs.savePacientes(vinculado.getPacienteList(), AGENTE);
        assertEquals("FRANCISCA DAS CHAGAS SILVA", read("acs/" + AGENTE + "/5002").child("nome").getValue());
        assertEquals(2L, read("acs/" + AGENTE + "/5002").child("sexo").getValue());
        // The backend's patient list for this token must now include 5002.
        assertTrue(idsDaLista(token).contains(5002L));

        ValsazoRepository desvincular = new ValsazoRepository();
        // Unlinking uses its own route and answers with the patient it took out.
        desvincular.vincDesvincPaciente(ProtoMapper.toPesquisadoProto(pedido(token, 2)), config.getRoute_desvincular_paciente_new());
        assertEquals(5002L, await(desvincular.getVincDesvincData()).getPacienteList().get(0).getId_paciente());
        assertFalse(idsDaLista(token).contains(5002L));
    }

    @Test
    public void syncSendsThePendingRecordsAndRemovesThoseStored_retryingSmallerBatchesAfter504() throws Exception {
        String token = signIn();
        // Three pending records under two different flags; 7003 then gets extra nested data
        // written straight into its node.
        pendente(AGENTE, 7001, "", "sincronizarValsazo");
        pendente(AGENTE, 7002, "700000000000013", "sincronizarValsazo");
        pendente(AGENTE, 7003, "700000000000021", "enviar_valsazo");
        // 7003 has a household with no families and two home visits, the second with a fix; the household's
        // deleted families and the first visit's motives are stored as lists with gaps, which read back with nulls
        FirebaseDatabase.getInstance().getReference().child("acs/" + AGENTE + "/7003").updateChildren(Map.of(
                "domicilio", Map.of("31", Map.of("id_domicilio", 31, "familias_excluidas", Map.of("2", 5, "3", 6))),
                "visita_domiciliar", Map.of("20240501093000", Map.of("desfecho", 2, "motivos", Map.of("1", 12)),
                        "20240502101500", Map.of("gps", Map.of("gps_latitude", -22.9)))));
        // From here on the backend answers 504 to batches larger than two.
        backend.data.batchLimit = 2;

        ValsazoRepository grande = new ValsazoRepository();
        // The batch read with a limit of 25 is refused, and the repository posts the code as the
        // string "504" on getErrorMessage.
        grande.realizarSincValsazo(ProtoMapper.toSincValsazoRequest(lote(token, 25)), config.getValsazo_url_sinc_new());
        assertEquals("504", await(grande.getErrorMessage()));

        // Sorted by id, the batch read with limit 1 holds 7003 at index 1, and the asserts below
        // check its stored data after mapping.
        SincValsazoModel lote = lote(token, 1);
        assertTrue(lote.getPacienteModelList().get(1).getDomicilioList().get(0).getFamilia().isEmpty());
        // Gaps drop out in the model. familias_excluidas, stored at keys 2 and 3, reads as [null,
        // null, 5, 6] and comes out as [5, 6]; motivos stored at key 1 comes out as [12].
        assertEquals(Arrays.asList(5L, 6L), lote.getPacienteModelList().get(1).getDomicilioList().get(0).getFamilias_excluidas());
        assertEquals(Collections.singletonList(12), lote.getPacienteModelList().get(1).getVisita_domiciliar().stream()
                .filter(visita -> visita.getId_visita() == 20240501093000L).findFirst().get().getMotivos());
        Registro pedido = ProtoMapper.toSincValsazoRequest(lote);
        assertEquals(2, pedido.getEnderecos(1).getAttachments().size());
        for (AcsRequest visita : pedido.getEnderecos(1).getAttachments()) {
            // an unset detail reads as the default instance: the visit without a fix goes without GPS
            boolean comFix = visita.getTimestamp() == 20240502101500L;
            assertEquals(comFix, visita.getDetail() != Measure.getDefaultInstance());
            assertEquals(comFix ? -22.9f : 0f, visita.getDetail().getWidth(), 0f);
        }
        ValsazoRepository menor = new ValsazoRepository();
        menor.realizarSincValsazo(pedido, config.getValsazo_url_sinc_new());
        List<PacienteModel> enviados = new ArrayList<>(await(menor.getSincData()).getPacienteModelList());
        // The backend answers for 7001 and then 7003.
        assertEquals(Arrays.asList(7001L, 7003L), Arrays.asList(enviados.get(0).getId_paciente(), enviados.get(1).getId_paciente()));
        assertNotNull(enviados.get(0).getErrorMessage());
        // 7001 came back with an error, so it is taken off the list and stays in the database;
        // only the records left in the list are removed.
        enviados.remove(0);
        acs.removePacientes(enviados);
        assertTrue(await(acs.getSaveSuccess()));
        // Keys go through a TreeSet because the test relies on no order in the map read from the
        // database; 7003 is gone while 7001 and 7002 remain.
        assertEquals(Arrays.asList("7001", "7002"),
                new ArrayList<>(new TreeSet<>(((Map<?, ?>) read("acs/" + AGENTE).getValue()).keySet())));
    }

    private String signIn() {
        // Signs in as the agent with a custom token. The value refreshAuthToken then posts on
        // getSyncMessage is returned as the token that later requests send.
        FirebaseAuth.getInstance().signInWithCustomToken(AGENTE);
        acs.refreshAuthToken(FirebaseAuth.getInstance());
        return await(acs.getSyncMessage());
    }

    private static LoginModel login(String usuario, String senha) {
        LoginModel login = new LoginModel();
        login.setLogin(usuario);
        login.setSenha(senha);
        return login;
    }

    private static PacientePesquisado pedido(String token, int operacao) {
        // All three operations use the same CNS; operacao selects search (0), link (1) or unlink
        // (2), as the tests use them.
        PacientePesquisado paciente = new PacientePesquisado();
        paciente.setToken(token);
        paciente.setCns("791740029755044");
        paciente.setTipo_operacao(operacao);
        return paciente;
    }

    private List<Long> idsDaLista(String token) {
        // A request with only the token set asks the backend for the agent's whole patient list,
        // and the ids are collected in the order returned.
        SincValsazoModel pedido = new SincValsazoModel();
        pedido.setToken(token);
        ValsazoRepository lista = new ValsazoRepository();
        lista.buscarPacientesValsazo(ProtoMapper.toSincValsazoRequest(pedido), config.getValsazo_url_buscar_pacientes());
        List<Long> ids = new ArrayList<>();
        for (PacienteModel paciente : await(lista.getPacientesData()).getPacienteList()) {
            ids.add(paciente.getId_paciente());
        }
        return ids;
    }

    private SincValsazoModel lote(String token, int limite) {
        // A fresh AcsRepository, so that getPacientesSincronizados holds only this read.
        AcsRepository pendentes = new AcsRepository(FirebaseDatabase.getInstance());
        pendentes.sincronizarPacientes(AGENTE, limite);
        SincValsazoModel lote = new SincValsazoModel();
        lote.setToken(token);
        lote.setPacienteModelList(await(pendentes.getPacientesSincronizados()));
        // Sorting by id fixes the positions the tests index into.
        lote.getPacienteModelList().sort((a, b) -> Long.compare(a.getId_paciente(), b.getId_paciente()));
        return lote;
    }

    /** Idles the main looper until the value posted from the repositories' worker threads arrives. */
    private static <T> T await(LiveData<T> liveData) {
        // Up to 500 rounds of idling, each followed by a 10 ms sleep, gives about five seconds of
        // sleeping before the test gives up.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            idle();
            // Checking again after idle skips the sleep once the value has been delivered.
            if (liveData.getValue() == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt fails the test instead of being swallowed.
                    throw new AssertionError(e);
                }
            }
        }
        // A LiveData whose result is legitimately null can never be awaited here; it fails with
        // this message.
        assertNotNull("no value arrived", liveData.getValue());
        return liveData.getValue();
    }
}
