/*
 * Uploads the locally stored patients and territorial visits and checks the remote config for a
 * forced update. The constructor starts an auth token refresh and wires the stored patients,
 * visits, config and the service's sync result into mediators. A round is expected to run as
 * startSync, which loads patients and re-arms canSync, then sync, which sends through sendSync
 * once a token arrives. The server's answer reaches sincResult, and processSyncResult turns it
 * into a log, drops rejected items and passes the rest back to the repository. syncDone is set
 * true by startSync and false whenever a log is published.
 */
package br.net.valsazo.acs.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.modelV2.VisitaDomiciliarModel;
import br.net.valsazo.acs.modelV2.VisitaTerritorialModel;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewModel that synchronizes patients and territorial visits with VALSAZO and checks for forced app
 * updates.
 */
public class SyncViewModel extends ViewModel
{
    private AcsRepository dbRepository;
    private ValsazoRepository serviceRepository;
    private MediatorLiveData<Boolean> connectionStatus, loading, syncDone;
    private MediatorLiveData<FirebaseConfigModel> firebaseConfig, updateConfig;
    private MediatorLiveData<String> message, token, statusMessage;
    private MediatorLiveData<List<PacienteModel>> pacientes;
    private MediatorLiveData<List<VisitaTerritorialModel>> visitas;
    private MediatorLiveData<SincValsazoModel> sincResult;
    private MediatorLiveData<StringBuilder> log;
    /**
     * Public and only reset to false by startSync in this class.
     */
    public boolean isSyncing;
    /**
     * Gates sync: true at start and after startSync, set false by sendSync once a non-empty token
     * arrives, so later sync calls leave the existing listener in place until startSync runs
     * again.
     */
    private boolean canSync = true;

    public SyncViewModel(ConnectionReceiver receiver, FirebaseDatabase dbReference, FirebaseAuth auth) {
        this.serviceRepository = new ValsazoRepository();
        this.connectionStatus = new MediatorLiveData<>();
        this.loading = new MediatorLiveData<>();
        this.firebaseConfig = new MediatorLiveData<>();
        this.message = new MediatorLiveData<>();
        this.updateConfig = new MediatorLiveData<>();
        this.pacientes = new MediatorLiveData<>();
        this.visitas = new MediatorLiveData<>();
        this.syncDone = new MediatorLiveData<>();
        this.sincResult = new MediatorLiveData<>();
        this.log = new MediatorLiveData<>();
        this.token = new MediatorLiveData<>();
        this.statusMessage = new MediatorLiveData<>();
        this.dbRepository = new AcsRepository(dbReference);
        // The refresh begins as soon as the ViewModel is built; sync later listens to the
        // repository's sync message for the token.
        dbRepository.refreshAuthToken(auth);

        this.connectionStatus.addSource(receiver.getConnectionState(), connectionStatus::setValue);
        this.firebaseConfig.addSource(this.dbRepository.getConfigData(), firebaseConfig::postValue);
        this.pacientes.addSource(this.dbRepository.getPacientesSincronizados(), pacientes::postValue);
        this.visitas.addSource(this.dbRepository.getVisitasTerritoriais(), visitas::postValue);
        this.sincResult.addSource(this.serviceRepository.getSincData(), sincResult::postValue);
        this.statusMessage.addSource(this.serviceRepository.getErrorMessage(), statusMessage::postValue);
    }

    public LiveData<Boolean> getConnectionStatus() { return connectionStatus; }

    public void checkUpdate(FirebaseConfigModel config, Boolean showMessageToInform) {
        if(config == null) {
            if(firebaseConfig == null) {
                this.message.setValue("Não foi possível realizar a atualização do sistema.");
                return;
            }

            // With no config passed, the last config loaded into firebaseConfig is used.
            config = firebaseConfig.getValue();
        }

        // An offline or unknown connection state ends silently, without a message.
        if(connectionStatus.getValue() != null && connectionStatus.getValue()) {
            if(config != null) {
                // When no forced update is flagged there is nothing to do and no message.
                if(!config.isForce_update_required()) return;
                if(TextUtils.isEmpty(config.getForce_update_current_version()) || TextUtils.isEmpty(config.getForce_update_store_url())) {
                    this.message.setValue("Não foi possível realizar a atualização do sistema.");
                    return;
                }
                // Any version other than the string hard-coded here publishes the config on
                // updateConfig; an equal version returns silently when showMessageToInform is
                // false and shows the up-to-date message when it is true.
                if(!config.getForce_update_current_version().equals("4.2.44")) this.updateConfig.setValue(config);
                else {
                    if(!showMessageToInform) return;
                    this.message.setValue("O seu aplicativo já está atualizado.");
                }
            } else this.message.setValue("Não foi possível realizar a atualização do sistema.");
        }
    }
    public LiveData<FirebaseConfigModel> getFirebaseConfig() { return firebaseConfig; }
    public LiveData<String> getMessage() { return message; }
    public LiveData<FirebaseConfigModel> getUpdateConfig() { return updateConfig; }
    public LiveData<List<PacienteModel>> getPacientes() { return pacientes; }
    public LiveData<List<VisitaTerritorialModel>> getVisitas() { return visitas; }
    public LiveData<Boolean> getSyncDone() { return syncDone; }
    public LiveData<SincValsazoModel> getSincResult() { return sincResult; }
    public LiveData<StringBuilder> getLog() { return log; }
    public LiveData<String> getToken() { return token; }
    public LiveData<String> getStatusMessage() { return statusMessage; }

    public void sync() {
        if(canSync) {
            // MediatorLiveData rejects re-adding the same source with a new observer, so it is
            // removed first, leaving exactly one listener after each allowed call.
            this.token.removeSource(this.dbRepository.getSyncMessage());
            this.token.addSource(this.dbRepository.getSyncMessage(), (token) -> sendSync(token));
        }
    }

    public void processSyncResult(SincValsazoModel modelResposta) {
        StringBuilder builder = new StringBuilder();
        List<VisitaTerritorialModel> visitasRemover = new ArrayList<>();
        List<PacienteModel> pacientesRemover = new ArrayList<>();
        if(modelResposta != null) {
            List<PacienteModel> pacientes = modelResposta.getPacienteModelList();
            List<VisitaTerritorialModel> visitas = modelResposta.getVisitaTerritorialModelList();
            builder.append("Sincronização de Pacientes:\n");
            // A top-level message is logged on its own, and the lists are neither trimmed nor
            // saved.
            if(!TextUtils.isEmpty(modelResposta.getMessage())) {
                builder.append(modelResposta.getMessage());
                syncDone.setValue(false);
                log.setValue(builder);
                return;
            }

            boolean erroPaciente = false;
            int countPaciente = 0;
            // One patient with its own error and another with one failing home visit give a count
            // of 2, but only the first patient goes into pacientesRemover; visit errors never
            // remove their patient.
            for(PacienteModel paciente : pacientes) {
                if(paciente.getErrorMessage() != null && !paciente.getErrorMessage().getMessage().equals("")) {
                    builder.append(paciente.getNome() + "\n" + paciente.getErrorMessage().getMessage().replace("\n", " - ") + "\n\n");
                    pacientesRemover.add(paciente);
                    countPaciente++;
                    erroPaciente = true;
                }

                if(paciente.getVisita_domiciliar() != null && paciente.getVisita_domiciliar().size() > 0) {
                    for(VisitaDomiciliarModel v : paciente.getVisita_domiciliar()) {
                        if(v.getErrorMessage() != null && !v.getErrorMessage().getMessage().equals("")) {
                            // Patient errors have line breaks turned into " - ", while visit
                            // errors have them dropped.
                            builder.append(paciente.getNome() + "\n" + v.getErrorMessage().getMessage().replace("\n", "") + "\n\n");
                            countPaciente++;
                            erroPaciente = true;
                        }
                    }
                }
            }

            if(erroPaciente || countPaciente > 0) builder.append("Total de Pacientes não sincronizados: " + countPaciente + "\n");
            else builder.append("Pacientes sincronizados com sucesso!\n");
            builder.append("\n");


            builder.append("Sincronização de Visitas Territoriais:\n");
            boolean erroVisita = false;
            int countVisita = 0;
            for(VisitaTerritorialModel visita : visitas) {
                if(visita.getErrorMessage() != null && !visita.getErrorMessage().getMessage().equals("")) {
                    builder.append(visita.getErrorMessage().getMessage() + "\n");
                    visitasRemover.add(visita);
                    countVisita++;
                    erroVisita = true;
                }
            }

            if(erroVisita || countVisita > 0) builder.append("Total de Visitas não sincronizadas: " + countVisita + "\n");
            else builder.append("Visitas Territoriais sincronizadas com sucesso!");

            // Removal happens after the loops so the lists are not changed while they are
            // iterated.
            for(PacienteModel p : pacientesRemover) {
                pacientes.remove(p);
            }

            for(VisitaTerritorialModel v : visitasRemover) {
                visitas.remove(v);
            }

            syncDone.setValue(false);
            log.setValue(builder);
            // Both calls receive only the entries that came back without an error.
            dbRepository.saveVisitasTerritoriais(visitas);

            dbRepository.removePacientes(pacientes);
        } else {
            // A null answer gets a single generic error line in the log.
            builder.append("Erro ao sincronizar os dados com o VALSAZO");
            syncDone.setValue(false);
            log.setValue(builder);
        }
    }
    /**
     * Ends the round the same way processSyncResult does, with the given text as the whole log.
     */
    public void showSyncError(String error) {
        StringBuilder builder = new StringBuilder();
        builder.append(error);
        syncDone.setValue(false);
        log.setValue(builder);
    }
    public void loadVisitasTerritoriais(String token) {
        dbRepository.loadVisitasTerritoriais(token);
    }
    public LiveData<Boolean> getLoading() { return loading; }

    private void sendSync(String token) {
        // A null token is ignored and leaves canSync unchanged; an empty one only publishes a null
        // sincResult.
        if(token == null) return;
        SincValsazoModel sincValsazoModel = new SincValsazoModel();

        if(!TextUtils.isEmpty(token)){
            sincValsazoModel.setToken(token);
            // The request carries whatever patients and visits the mediators hold at this moment,
            // which may still be null if they have not loaded.
            sincValsazoModel.setPacienteModelList(pacientes.getValue());
            sincValsazoModel.setVisitaTerritorialModelList(visitas.getValue());

            // With a config loaded but an empty sync URL, or with no config at all, a null
            // sincResult is published and canSync is cleared, so another attempt needs startSync
            // first.
            if(firebaseConfig.getValue() != null){
                if(TextUtils.isEmpty(firebaseConfig.getValue().getValsazo_url_sinc_new())){
                    canSync = false;
                    this.sincResult.setValue(null);
                    return;
                }

                this.serviceRepository.realizarSincValsazo(ProtoMapper.toSincValsazoRequest(sincValsazoModel), firebaseConfig.getValue().getValsazo_url_sinc_new());
                this.canSync = false;
                return;
            }
            this.sincResult.setValue(null);
            this.canSync = false;
        } else this.sincResult.setValue(null);
    }

    /**
     * Marks the round as running, asks the repository to load patients with the token and limit,
     * and re-arms canSync so the next sync call subscribes again.
     */
    public void startSync(String token, int limit) {
        this.syncDone.setValue(true);
        dbRepository.sincronizarPacientes(token, limit);
        canSync = true;
        isSyncing = false;
    }
}
