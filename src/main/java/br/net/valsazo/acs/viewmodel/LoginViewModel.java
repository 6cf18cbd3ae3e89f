/*
 * Drives the login screen: it validates the typed credentials, sends the login request to the
 * route held in the remote config, and then saves the returned patient list through the database
 * repository. The constructor wires repository and connection LiveData into mediators, so results
 * arrive asynchronously and the screen reacts by observing the getters. The expected order is
 * login, which validates and flags navigation, then requestLoginRoute, then handleLoginResult with
 * the server's answer, then scheduleSync or filtrarPacientesAsync. The loading flag is set true by
 * login and cleared on the failure paths or when finishSync completes.
 */
package br.net.valsazo.acs.viewmodel;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.validator.Validator;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.LoginModel;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class LoginViewModel extends ViewModel
{
    private Validator validator;
    private AcsRepository dbRepository;
    private ValsazoRepository serviceRepository;
    private MediatorLiveData<Boolean> loginEnabled, validLogin, navigateLogin, connectionStatus, syncCompleted;
    private MediatorLiveData<String> message, token;
    private MediatorLiveData<FirebaseConfigModel> firebaseConfig;
    private MediatorLiveData<AcsModel> acsModel;
    private MediatorLiveData<List<Map<String, Object>>> pacientesMapa;
    private MediatorLiveData<List<PacienteModel>> pacientesFiltrados;
    private MediatorLiveData<String> sincMessage;
    private MutableLiveData<Boolean> loading;

    public LoginViewModel(ConnectionReceiver receiver, FirebaseDatabase dbReference) {
        this.dbRepository = new AcsRepository(dbReference);
        this.serviceRepository = new ValsazoRepository();
        this.validator = new Validator();
        this.loading = new MutableLiveData<>();
        this.firebaseConfig = new MediatorLiveData<>();
        this.message = new MediatorLiveData<>();
        this.loginEnabled = new MediatorLiveData<>();
        this.validLogin = new MediatorLiveData<>();
        this.navigateLogin = new MediatorLiveData<>();
        this.connectionStatus = new MediatorLiveData<>();
        this.syncCompleted = new MediatorLiveData<>();
        this.token = new MediatorLiveData<>();
        this.acsModel = new MediatorLiveData<>();
        this.pacientesMapa = new MediatorLiveData<>();
        this.pacientesFiltrados = new MediatorLiveData<>();
        this.sincMessage = new MediatorLiveData<>();

        // Repository results are forwarded with postValue, which defers delivery to a later
        // main-thread pass, while the connection state is forwarded at once with setValue.
        // loginEnabled and connectionStatus mirror the same source, but login overwrites
        // connectionStatus with false, so the two differ until the receiver emits again.
        this.firebaseConfig.addSource(this.dbRepository.getConfigData(), firebaseConfig::postValue);
        this.loginEnabled.addSource(receiver.getConnectionState(), loginEnabled::setValue);
        this.connectionStatus.addSource(receiver.getConnectionState(), connectionStatus::setValue);
        this.acsModel.addSource(this.serviceRepository.getLoginData(), acsModel::postValue);
        this.token.addSource(this.dbRepository.getSaveMessage(), token::postValue);
        this.pacientesMapa.addSource(this.dbRepository.getUpdatedDates(), pacientesMapa::postValue);
        this.sincMessage.addSource(this.serviceRepository.getErrorMessage(), sincMessage::postValue);
    }

    public String userLogin;
    /**
     * Public so the screen can fill it in; login validates this instance and requestLoginRoute
     * maps the same instance into the request.
     */
    public LoginModel loginModel = new LoginModel();

    /**
     * Parses both strings as yyyy-MM-dd and returns true when the patient's update day is the same
     * as or earlier than the stored day; a patient date two days before the stored one gives true.
     * On a parse failure the trace is printed and that Calendar keeps the current time.
     */
    @SuppressLint("SimpleDateFormat")
    private boolean isDateBeforeOrEqual(String dateAtuPaciente, String dateBanco) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        Calendar calAtuPaciente = Calendar.getInstance();
        Calendar calBanco = Calendar.getInstance();
        try {
            calAtuPaciente.setTime(simpleDateFormat.parse(dateAtuPaciente));
            calBanco.setTime(simpleDateFormat.parse(dateBanco));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calAtuPaciente.before(calBanco)||calAtuPaciente.equals(calBanco);
    }

    public LiveData<Boolean> getLoginEnabled() { return loginEnabled; }

    /**
     * Also ends the loading flag, so one call both reports a failure and stops loading.
     */
    public void showMessage(String msg) {
        this.message.setValue(msg);
        this.loading.setValue(false);
    }

    private void finishSync(List pacientes, String token) {
        if(pacientes != null) dbRepository.savePacientes(pacientes, token);
        else {
            // With no list passed and no login result yet, this returns early, so neither
            // syncCompleted nor the loading reset is posted.
            if(acsModel.getValue() == null) return;
            dbRepository.savePacientes(acsModel.getValue().getPacienteList(), token);
        }
        syncCompleted.postValue(true);
        loading.postValue(false);
    }
    /**
     * A zero delay still defers finishSync to a later message on the calling thread's Looper, so
     * it runs after the current callback returns; the calling thread needs a Looper.
     */
    public void scheduleSync(List pacientes, String token) { new Handler().postDelayed(() -> finishSync(pacientes, token), 0); }

    public void handleLoginResult(boolean result, AcsModel acsModel, FirebaseAuth auth) {
        // On success loading is left true here; finishSync clears it later.
        if (result) this.dbRepository.authenticateAndRegister(acsModel, auth);
        else {
            // A failed call with a response shows the server's own error text; a null response
            // gets a generic connection-failure message instead.
            if(acsModel != null) message.setValue(acsModel.getErrorMessage().getMessage());
            else message.setValue("Ocorreu uma falha ao conectar com o servidor. Por favor, tente novamente.");

            this.loading.setValue(false);
        }
    }

    private void loadUpdatedDates(String acsUid) {
        dbRepository.loadUpdatedDates(acsUid);
    }
    public LiveData<Boolean> getLoading() { return loading; }
    /**
     * Runs on the platform's shared pool, so loading the stored dates never runs on the caller's
     * thread.
     */
    public void loadUpdatedDatesAsync(String acsUid) { AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> loadUpdatedDates(acsUid)); }

    public LiveData<String> getMessage() { return message; }
    public LiveData<Boolean> getValidLogin() { return validLogin; }
    public LiveData<Boolean> getSyncCompleted() { return syncCompleted; }
    public LiveData<FirebaseConfigModel> getFirebaseConfig() { return firebaseConfig; }
    public LiveData<String> getToken() { return token; }
    public LiveData<Boolean> getConnectionStatus() { return connectionStatus; }
    public LiveData<Boolean> getNavigateLogin() { return navigateLogin; }
    public LiveData<AcsModel> getAcsModel() { return acsModel; }
    public LiveData<List<Map<String, Object>>> getPacientesMapa() { return pacientesMapa; }
    public LiveData<List<PacienteModel>> getPacientesFiltrados() { return pacientesFiltrados; }
    public LiveData<String> getSincMessage() { return sincMessage; }

    public void login() {
        loading.setValue(true);
        // Reset on every attempt; it turns true again only when the connection receiver emits a
        // new state.
        connectionStatus.setValue(false);
        // loginEnabled mirrors the connection state, so with no state received yet, or while
        // offline, the attempt just ends loading and shows no message.
        if(loginEnabled.getValue() != null) {
            if(loginEnabled.getValue()) {

                // Both fields are checked together first so two bad fields produce one combined
                // message; an invalid login with a valid password skips this block and stops at
                // the next check with the login-only message.
                if(!validator.isValidEmailOrCpf(loginModel.getLogin()) && !validator.isValidName(loginModel.getSenha())) {
                    message.setValue("E-mail/CPF e senha inválidos. Por favor, tente novamente...");
                    loading.setValue(false);
                    return;
                }

                if(!validator.isValidEmailOrCpf(loginModel.getLogin())){
                    message.setValue("E-mail/CPF inválido. Por favor, tente novamente...");
                    loading.setValue(false);
                    return;
                }

                if(!validator.isValidName(loginModel.getSenha())) {
                    message.setValue("Senha inválida. Por favor, tente novamente...");
                    loading.setValue(false);
                    return;
                }

                // Neither flag is ever reset in this class, so after one valid login observers
                // keep seeing true.
                validLogin.setValue(true);
                navigateLogin.setValue(true);
            } else loading.setValue(false);
        } else loading.setValue(false);
    }

    public void requestLoginRoute() {
        // A config not loaded yet and a config with an empty route produce the same message; the
        // server's reply arrives later through acsModel.
        if(firebaseConfig.getValue() != null) {
            if(TextUtils.isEmpty(firebaseConfig.getValue().getRoute_login_new())) {
                message.setValue("URL não encontrada. Por favor, tente novamente...");
                loading.setValue(false);
                return;
            }

            this.serviceRepository.loginUser(ProtoMapper.toLoginProto(loginModel), firebaseConfig.getValue().getRoute_login_new());
        } else {
            message.setValue("URL não encontrada. Por favor, tente novamente...");
            loading.setValue(false);
        }
    }

    // Drops the patients whose update date is not newer than the date stored for them
    private void filtrarPacientes() {
        try{
            List<PacienteModel> removerPacientes = new ArrayList<>();
            // Needs both the stored dates and the login result, each non-empty; otherwise
            // observers get null instead of a list.
            if(pacientesMapa.getValue() != null && acsModel.getValue() != null && pacientesMapa.getValue().size() > 0 && acsModel.getValue().getPacienteList().size() > 0){
                List<PacienteModel> pacientes = acsModel.getValue().getPacienteList();
                for(PacienteModel paciente : pacientes) {
                    for(Map<String, Object> m : pacientesMapa.getValue()) {
                        // Each stored map is read as holding a single patient id key: its key set
                        // prints as, say, "[42]", the brackets are stripped and 42 is parsed. A
                        // map with more keys fails to parse and the catch below posts null.
                        long idBanco = Long.parseLong(m.keySet().toString().replace("[", "").replace("]", ""));
                        long idAtu = paciente.getId_paciente();
                        if(idBanco == idAtu) {
                            // The stored date is looked up with the patient's own id as the map
                            // key.
                            if(isDateBeforeOrEqual(paciente.getData_atualizacao(), m.get(paciente.getId_paciente()).toString())) {
                                removerPacientes.add(paciente);
                            }
                        }
                    }
                }

                // Removal waits until the scan ends, because removing inside the for-each over the
                // same list would throw ConcurrentModificationException.
                for(PacienteModel paciente : removerPacientes) {
                    pacientes.remove(paciente);
                }

                pacientesFiltrados.postValue(pacientes);
            } else pacientesFiltrados.postValue(null);
        } catch (Exception ex) {
            pacientesFiltrados.postValue(null);
        }
    }

    public void filtrarPacientesAsync() {
        // Deferred through the calling thread's Looper like scheduleSync, so the filtering runs
        // after the current callback.
        new Handler().postDelayed(this::filtrarPacientes, 0);
    }

}
