/*
 * Refreshes the agent's patient list from the server and saves the patients the server no longer
 * returns. fetchPacientes sends the token to the patient search URL from the remote config, and
 * the reply reaches acsModelLive from the service repository. updateList defers
 * processPacientesUpdate, which compares the returned ids with the public acsModel field, hands
 * its selection to syncPacientes, reports through status and then sets acsModel to null. setToken
 * should run first, because syncPacientes saves with the token it stores.
 */
package br.net.valsazo.acs.viewmodel;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.proto.RegistroProto;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PacienteListViewModel extends ViewModel
{
    private AcsRepository dbRepository;
    private ValsazoRepository serviceRepository = new ValsazoRepository();
    private MediatorLiveData<AcsModel> acsModelLive;
    private MediatorLiveData<List<PacienteModel>> pacientes;
    private MediatorLiveData<FirebaseConfigModel> configLive;
    private MediatorLiveData<String> message, token;
    private MutableLiveData<String> status;
    /**
     * Stays null until setToken is called; syncPacientes passes it to the repository when saving.
     */
    private String sincToken;
    /**
     * Starts as an empty AcsModel and is set to null after each processed update, so a later
     * update does nothing until it is assigned again.
     */
    public AcsModel acsModel;
    public FirebaseConfigModel firebaseConfig;
    private FirebaseAuth auth;


    private RegistroProto.Registro buildRequest(SincValsazoModel sincValsazoModel){
        return ProtoMapper.toSincValsazoRequest(sincValsazoModel);
    }

    public void fetchRemoteConfig() {
        this.dbRepository.fetchRemoteConfig();
    }

    public void fetchPacientes(String token){
        if(!TextUtils.isEmpty(token)){
            SincValsazoModel sincValsazoModel = new SincValsazoModel();
            sincValsazoModel.setToken(token);

            if(firebaseConfig != null){
                String url = firebaseConfig.getValsazo_url_buscar_pacientes();

                if(!TextUtils.isEmpty(url)){
                    this.serviceRepository.buscarPacientesValsazo(buildRequest(sincValsazoModel), url);
                    return;
                }
            }
        }

        // Reached when the token is empty, the config has not been loaded or the URL is empty; all
        // three cases give this same message.
        this.message.setValue("Não foi possível atualizar sua lista. Por favor, tente novamente em instantes...");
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
        // The set holds the local ids minus the ids the server returned; local 1, 2, 3 against
        // returned 2, 3 leaves 1, and patient 1 is then saved.
        if(acsModel != null) {
            Set<Long> pacientesAlterados = new HashSet<> (extractIds(acsModel.getPacienteList()));
            pacientesAlterados.removeAll(ids);

            // With an empty returned list the whole local list is saved instead of only the
            // missing ids.
            if(pacientes.size() == 0){
                syncPacientesAsync(acsModel.getPacienteList());
                this.status.postValue("Lista de pacientes atualizada com sucesso");
                acsModel = null;
                return;
            }

            if(pacientesAlterados.size() > 0){
                for(Long idPacienteAlterado : pacientesAlterados) {
                    for(PacienteModel paciente : acsModel.getPacienteList()) {
                        // Each missing id is matched back to its local patient, collected in the
                        // list that updateList created.
                        if(idPacienteAlterado == paciente.getId_paciente()) pacientesRemover.add(paciente);
                    }
                }
                syncPacientesAsync(pacientesRemover);
                this.status.postValue("Lista de pacientes atualizada com sucesso");
            } else this.status.postValue("A lista de pacientes já está atualizada");
            acsModel = null;
        }
    }

    private void syncPacientesAsync(List pacientesRemover) {
        // Zero delay still defers the save to a later message on the calling thread's Looper.
        new Handler().postDelayed(() -> syncPacientes(pacientesRemover), 0);
    }

    private void syncPacientes(List pacientesRemover) {
        // A null or empty selection saves nothing and only posts the already-updated status.
        if(pacientesRemover != null && pacientesRemover.size() > 0) dbRepository.savePacientes(pacientesRemover, sincToken);
        else this.status.postValue("A lista de pacientes já está atualizada");
    }

    /**
     * Clears the shown list at once with setValue, so this must run on the main thread, and
     * computes the returned ids now; the comparison itself runs in a later Looper message.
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
        // Stores the token before loading, so later saves from syncPacientes use it.
        this.dbRepository.loadPacientesUnicos(token);
    }


    public LiveData<AcsModel> getAcsModel() { return acsModelLive; }
    public LiveData<String> getMessage() { return message; }
    public MediatorLiveData<List<PacienteModel>> getPacientes() { return pacientes; }
    public LiveData<String> getToken() { return token; }
    public LiveData<FirebaseConfigModel> getFirebaseConfig() { return configLive; }
    public LiveData<String> getStatus() { return status; }
    public void clearMessage() { message.setValue(null); }
    public void clearAcsModel() { acsModelLive.postValue(null); }
    public void clearPacientes() { pacientes.setValue(null); }
    public void clearStatus() { this.status.postValue(null); }

    public PacienteListViewModel(FirebaseDatabase dbReference, FirebaseAuth auth) {
        this.dbRepository = new AcsRepository(dbReference);
        this.acsModel = new AcsModel();
        this.auth = auth;

        // Must run before the addSource calls below, which would otherwise act on null fields.
        initLiveData();

        this.configLive.addSource(this.dbRepository.getConfigData(), configLive::postValue);
        this.acsModelLive.addSource(this.serviceRepository.getPacientesData(), acsModelLive::postValue);
        this.pacientes.addSource(this.dbRepository.getPacientesUnicos(), pacientes::postValue);
        this.token.addSource(this.dbRepository.getSyncMessage(), token::postValue);
        this.message.addSource(this.serviceRepository.getErrorMessage(), message::postValue);
    }

    /**
     * Gives every holder an explicit null value, so observers get a first null emission rather
     * than no value at all; the postValue ones receive it on a later main-thread pass.
     */
    private void initLiveData() {
        this.configLive = new MediatorLiveData<>();
        this.acsModelLive = new MediatorLiveData<>();
        this.pacientes = new MediatorLiveData<>();
        this.message = new MediatorLiveData<>();
        this.token = new MediatorLiveData<>();
        this.status = new MutableLiveData<>();

        acsModelLive.postValue(null);
        pacientes.postValue(null);
        message.setValue(null);
        token.postValue(null);
        status.setValue(null);
    }
}
