package br.net.valsazo.acs.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n;
import androidx.lifecycle.p;
import androidx.lifecycle.v;

import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.proto.RegistroProto;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.h_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * ViewModel that refreshes the ACS patient list from the server and saves the patients missing
 * from it.
 */
public class PacienteListViewModel extends v
{
    private AcsRepository dbRepository;
    private ValsazoRepository serviceRepository = new ValsazoRepository();
    private n<AcsModel> acsModelLive;
    private n<List<PacienteModel>> pacientes;
    private n<FirebaseConfigModel> configLive;
    private n<String> message, token;
    private p<String> status;
    private String sincToken;
    public AcsModel acsModel;
    public FirebaseConfigModel firebaseConfig;
    private FirebaseAuth auth;


    private RegistroProto.Registro buildRequest(SincValsazoModel sincValsazoModel){
        return ProtoMapper.toSincValsazoRequest(sincValsazoModel);
    }

    public void fetchRemoteConfig() {
        this.dbRepository.fetchRemoteConfig();
    }

    /**
     * Needs a non-empty token, a loaded config and a non-empty search URL. If any is missing, the
     * retry message is shown instead.
     */
    public void fetchPacientes(String token){
        if(!TextUtils.isEmpty(token)){
            SincValsazoModel sincValsazoModel = new SincValsazoModel();
            sincValsazoModel.setToken(token);

            if(firebaseConfig != null){
                String url = firebaseConfig.getValsazo_url_buscar_pacientes();

                if(!TextUtils.isEmpty(url)){
                    this.serviceRepository.buscarPacienteVinc(buildRequest(sincValsazoModel), url);
                    return;
                }
            }
        }

        this.message.b("Não foi possível atualizar sua lista. Por favor, tente novamente em instantes...");
    }

    private List<Long> extractIds(List<PacienteModel> pacientes) {
        List<Long> ids = new ArrayList<>();
        for(PacienteModel paciente : pacientes) {
            ids.add(paciente.getId_paciente());
        }
        return ids;
    }

    // Saves the linked patients whose ids are missing from the returned list
    private void processPacientesUpdate(List<Long> ids, List<PacienteModel> pacientes, List<PacienteModel> pacientesRemover) {
        // acsModel is set to null after processing, so later calls do nothing until it is assigned
        // again. An empty returned list saves the whole linked list.
        if(acsModel != null) {
            Set<Long> vinculadosDistintos = new HashSet<> (extractIds(acsModel.getPacienteList()));
            Set<Long> pacientesAlterados = vinculadosDistintos;
            pacientesAlterados.removeAll(ids);

            if(pacientes.size() == 0){
                syncPacientesAsync(acsModel.getPacienteList());
                this.status.a("Lista de pacientes atualizada com sucesso");
                acsModel = null;
                return;
            }

            if(pacientesAlterados.size() > 0){
                for(Long idPacienteAlterado : pacientesAlterados) {
                    for(PacienteModel paciente : acsModel.getPacienteList()) {
                        if(idPacienteAlterado == paciente.getId_paciente()) pacientesRemover.add(paciente);
                    }
                    syncPacientesAsync(pacientesRemover);
                }
                this.status.a("Lista de pacientes atualizada com sucesso");
            } else this.status.a("A lista de pacientes já está atualizada");
            acsModel = null;
        }
    }

    private void syncPacientesAsync(List pacientesRemover) {
        new Handler().postDelayed(() -> syncPacientes(pacientesRemover), 0);
    }

    /**
     * Saving uses sincToken, so setToken must have run first. An empty or null list only reports
     * that the list is already up to date.
     */
    private void syncPacientes(List pacientesRemover) {
        if(pacientesRemover != null && pacientesRemover.size() > 0) dbRepository.savePacientes(pacientesRemover, sincToken);
        else this.status.a("A lista de pacientes já está atualizada");
    }

    /**
     * The list is cleared first. Processing is deferred to a later loop turn on this thread, using
     * the ids extracted now.
     */
    public void updateList(List<PacienteModel> novosPacientes) {
        clearPacientes();
        List<PacienteModel> pacientesRemover = new ArrayList<>();
        List<Long> pacientesUnicosRetorno = extractIds(novosPacientes);
        new Handler().postDelayed(() -> processPacientesUpdate(pacientesUnicosRetorno, novosPacientes, pacientesRemover), 0);
    }

    public void saveFirebaseAuth() {
        this.dbRepository.refreshAuthToken(this.auth);
    }

    public void setToken(String token) {
        this.sincToken = token;
        this.dbRepository.loadPacientesUnicos(token);
    }


    public LiveData<AcsModel> getAcsModel() { return acsModelLive; }
    public LiveData<String> getMessage() { return message; }
    public n<List<PacienteModel>> getPacientes() { return pacientes; }
    public LiveData<String> getToken() { return token; }
    public LiveData<FirebaseConfigModel> getFirebaseConfig() { return configLive; }
    public LiveData<String> getStatus() { return status; }
    public void clearMessage() { message.b((String) null); }
    public void clearAcsModel() { acsModelLive.a((AcsModel) null); }
    public void clearPacientes() { pacientes.b((List<PacienteModel>) null); }
    public void clearStatus() { this.status.a((String) null); }

    /**
     * initLiveData has to run before the sources are wired, because it creates the fields they are
     * attached to.
     */
    public PacienteListViewModel(h_2 dbReference, FirebaseAuth auth) {
        this.dbRepository = new AcsRepository(dbReference);
        this.acsModel = new AcsModel();
        this.auth = auth;

        initLiveData();

        this.configLive.a(this.dbRepository.getConfigData(), configLive::a);
        this.acsModelLive.a(this.serviceRepository.getPacientesData(), acsModelLive::a);
        this.pacientes.a(this.dbRepository.getPacientesUnicos(), pacientes::a);
        this.token.a(this.dbRepository.getSyncMessage(), token::a);
        this.message.a(this.serviceRepository.getErrorMessage(), message::a);
    }

    private void initLiveData() {
        this.configLive = new n<>();
        this.acsModelLive = new n<>();
        this.pacientes = new n<>();
        this.message = new n<>();
        this.token = new n<>();
        this.status = new p<>();

        acsModelLive.a((AcsModel) null);
        pacientes.a((List<PacienteModel>) null);
        message.b((String) null);
        token.a((String) null);
        status.b((String) null);
    }
}
