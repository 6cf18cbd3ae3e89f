/*
 * Drives patient search and linking against a remote service. enviarBusca and enviarVinculo attach
 * a token to a PacientePesquisado request, and ProtoMapper converts it before ValsazoRepository
 * sends it. Search replies come back through remote.getBuscaPacienteData, turn into a patient list
 * or an error message, and reach observers through the lazily built resultados. Loading and
 * searching flags, the Firebase config and an auth-token refresh at construction make up the rest
 * of the observed state.
 */
package br.net.valsazo.acs.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.model.Regiao;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.modelV2.RegiaoModel;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

public class PacientePesquisadoViewModel extends ViewModel {

    /**
     * Null until the first getResultados call creates it.
     */
    private MediatorLiveData<List<PacientePesquisado>> resultados;
    /**
     * Built with the no-argument constructor, so it is separate from the database-backed
     * repositories in the constructor and salvarPacientes; it supplies the token refresh and the
     * sync-message LiveData.
     */
    private AcsRepository repository = new AcsRepository();
    private FirebaseAuth auth = FirebaseAuth.getInstance();
    private MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> searching = new MutableLiveData<>();
    private FirebaseDatabase database;
    private MediatorLiveData<FirebaseConfigModel> firebaseConfig = new MediatorLiveData<>();
    private ValsazoRepository remote;
    /**
     * Target URL for link requests; it is public and unset here, so it must be assigned before
     * enviarVinculo sends anything.
     */
    public String urlVincular;
    private MediatorLiveData<String> tokenBusca, tokenVinculo;

    public PacientePesquisadoViewModel(FirebaseDatabase database, ValsazoRepository remote) {
        this.database = database;
        this.remote = remote;
        AcsRepository acsRepository = new AcsRepository(database);

        tokenBusca = new MediatorLiveData<>();
        tokenVinculo = new MediatorLiveData<>();
        // postValue queues each config value for the main thread whatever thread the source emits
        // on; values posted in quick succession may collapse to the last one.
        firebaseConfig.addSource(acsRepository.getConfigData(), firebaseConfig::postValue);
        inicializar();
    }

    /**
     * Keeps the order of the regions and turns each numeric id into a string, for example id 12
     * into "12".
     */
    private ArrayList<Regiao> mapRegioes(PacienteModel paciente){
        ArrayList<Regiao> regioes = new ArrayList<>();

        for (RegiaoModel r: paciente.getRegioes()) {
            regioes.add(new Regiao(String.valueOf(r.getId()), r.getNome()));
        }

        return regioes;
    }

    private List<PacientePesquisado> mapPacientes(PacientePesqVincDesvModel pm){
        List<PacientePesquisado> pacientesPesquisados = new ArrayList<>();

        for (PacienteModel p: pm.getPacienteList()) {
            PacientePesquisado paciente = new PacientePesquisado();
            paciente.setNome(p.getNome());
            paciente.setCns(p.getCns());
            paciente.setFoto(p.getFoto());
            // Stores the birth city id as its decimal string, for example 0 becomes "0"; no city
            // name lookup happens here.
            paciente.setCidade(String.valueOf(p.getId_cidade_nascimento()));
            paciente.setMotivo(p.getMotivo_nao_vincular());
            paciente.setFiliacao_mae(p.getNome_mae());
            paciente.setRegioes(mapRegioes(p));

            pacientesPesquisados.add(paciente);
        }

        return pacientesPesquisados;
    }

    /**
     * Sends nothing when token is null. op picks the field that carries valor: 0 sets cns, 1 sets
     * cpf, 2 sets nome, and any other op sends only the token. All three cases use operation type
     * 0.
     */
    private void enviarBusca(int op, String valor, String url, String token){

        if(token != null){
            PacientePesquisado paciente = new PacientePesquisado();
            paciente.setToken(token);
            switch (op){
                case 0:
                    paciente.setTipo_operacao(0);
                    paciente.setCns(valor);
                    break;
                case 1:
                    paciente.setTipo_operacao(0);
                    paciente.setCpf(valor);
                    break;
                case 2:
                    paciente.setTipo_operacao(0);
                    paciente.setNome(valor);
                    break;
            }

            remote.buscarPacienteVinc(ProtoMapper.toPesquisadoProto(paciente), url);
        }
    }

    /**
     * Overwrites the caller's object with the token, operation type 1 and a single region whose id
     * is idRegiao and whose name is empty.
     */
    private void enviarVinculo(String idRegiao, PacientePesquisado paciente, String token){

        if(token != null){
            ArrayList<Regiao> regioes = new ArrayList<>(1);
            regioes.add(new Regiao(idRegiao, ""));
            paciente.setToken(token);
            paciente.setTipo_operacao(1);
            paciente.setRegioes(regioes);

            remote.vincDesvincPaciente(ProtoMapper.toPesquisadoProto(paciente), urlVincular);
        }
    }

    /**
     * Returns null rather than an empty list when the response or its patient list is null, or
     * when it carries an error, so observers of resultados must handle null.
     */
    private List tratarResposta(PacientePesqVincDesvModel respostaPesquisa) {

        List<PacientePesquisado> listaPacientes = null;

        if(respostaPesquisa != null && respostaPesquisa.getPacienteList() != null) {
            // An error takes precedence over any patients in the same response, and those patients
            // are discarded.
            if(respostaPesquisa.getErrorMessage() != null) {
                // add the message to live data
                errorMessage.setValue(respostaPesquisa.getErrorMessage());
                // remove the message
                errorMessage.setValue(null);
            } else {
                listaPacientes = mapPacientes(respostaPesquisa);
            }
        }

        return listaPacientes;
    }

    private void inicializar() {
        repository.refreshAuthToken(auth);
    }

    /**
     * Runs each remote search reply through tratarResposta into resultados; the mapping runs only
     * while resultados has an active observer.
     */
    private void carregarPacientes(){
        LiveData<List<PacientePesquisado>> pesquisadoLiveData =
                Transformations.map(remote.getBuscaPacienteData(),
                resposta-> {
                    return tratarResposta(resposta);
                });
        resultados.addSource(pesquisadoLiveData, resultados::setValue);
    }

    // --- GETTERS ---
    public LiveData<ErrorMessage> getErrorMessage() {
        return errorMessage;
    }

    public LiveData<Boolean> getLoading(){return loading;}

    public LiveData<String> getTokenBusca() {
        return tokenBusca;
    }

    public LiveData<String> getTokenVinculo() {
        return tokenVinculo;
    }

    /**
     * Sets searching to true on every call but builds the pipeline only on the first; because it
     * uses setValue, it must run on the main thread.
     */
    public LiveData<List<PacientePesquisado>> getResultados() {
        searching.setValue(Boolean.TRUE);
        if(resultados == null) {
            resultados = new MediatorLiveData<>();
            carregarPacientes();
        }
        return resultados;
    }

    /**
     * Returns link and unlink replies as they arrive, without the error handling that search
     * replies get.
     */
    public LiveData<PacientePesqVincDesvModel> getRespostaPesquisa(){
         return remote.getVincDesvincData();
    }

    public LiveData<Boolean> getSearching() {
        return searching;
    }

    public MediatorLiveData<FirebaseConfigModel> getFirebaseConfig() {
        return firebaseConfig;
    }

    // --- SETTERS ---

    public void setLoading(Boolean isLoading) {
        loading.setValue(isLoading);
    }

    /**
     * Needs a prior getResultados call, because resultados is null before then.
     */
    public void setResultados(List<PacientePesquisado> listaPacientesPesquisados) {
        this.resultados.setValue(listaPacientesPesquisados);
    }

    public void setSearching(Boolean isSearching) {
        searching.setValue(isSearching);
    }

    /**
     * tipo follows enviarBusca's codes: 0 cns, 1 cpf, 2 nome.
     */
    public void buscar(int tipo, String valor, String url){
        tokenBusca.removeSource(repository.getSyncMessage());
        tokenBusca.addSource(repository.getSyncMessage(),
                token -> {
                    enviarBusca(tipo, valor, url, token);
                });
        tokenBusca.removeSource(repository.getSyncMessage());
    }

    public void vincular(PacientePesquisado p, String id){
        tokenVinculo.removeSource(repository.getSyncMessage());
        tokenVinculo.addSource(repository.getSyncMessage(),
                token -> {
                    enviarVinculo(id, p, token);
                });
        tokenVinculo.removeSource(repository.getSyncMessage());
    }

    /**
     * Builds a new AcsRepository on the injected database for each call.
     */
    public void salvarPacientes(List<PacienteModel> pm, String acsUid){
        new AcsRepository(database).savePacientes(pm, acsUid);
    }

}
