/*
 * Sends protobuf POST requests for login, patient lists, patient search, link changes and sync to
 * caller-given URLs and delivers the parsed replies through LiveData. Each public method builds a
 * client, body and request, then runs the blocking call on AsyncTask's pool, where a handle method
 * parses a 200 reply with ProtoMapper and ModelMapper and posts the model. Failures post null or a
 * message to the shared errorMessage. Sync first forces an access-token refresh and sends only
 * from that refresh's callback.
 */
package br.net.valsazo.acs.repository;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import br.net.valsazo.acs.mapper.ModelMapper;
import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.proto.LoginProto;
import br.net.valsazo.acs.proto.PacientePesquisadoProto;
import br.net.valsazo.acs.proto.RegistroProto;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import okhttp3.Call;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

/**
 * Each public call sets client, requestBody and request while it holds the lock, and hands its own
 * Call to a worker thread, so overlapping calls on one instance never send or read another's.
 */
public class ValsazoRepository {

    /**
     * Exposed as read-only LiveData through getLoginData; the repository posts to it from worker
     * threads.
     */
    private MediatorLiveData<AcsModel> loginData = new MediatorLiveData<>();
    private MutableLiveData<AcsModel> pacientesData = new MutableLiveData<>();
    private MutableLiveData<SincValsazoModel> sincData = new MutableLiveData<>();
    private MutableLiveData<PacientePesqVincDesvModel> buscaPacienteData = new MutableLiveData<>();
    private MutableLiveData<PacientePesqVincDesvModel> vincDesvincData = new MutableLiveData<>();
    /**
     * Shared by login, patient-list and sync; messages name the action, and sync posts the bare
     * "504" for that status.
     */
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();

    /**
     * Overwritten by each public call under the lock; buildRequest reads requestBody, so it must
     * be set before buildRequest runs.
     */
    private OkHttpClient client;
    private RequestBody requestBody;
    private Request request;

    public LiveData<AcsModel> getLoginData() {
        return loginData;
    }

    /**
     * Unlike the other getters this returns the mutable type, so callers can also set patient
     * results.
     */
    public MutableLiveData<AcsModel> getPacientesData() {
        return pacientesData;
    }

    /**
     * All fields are set at declaration; the constructor does no work, and no request is made
     * until a public method runs.
     */
    public ValsazoRepository() { }

    /**
     * A null URL posts null to buscaPacienteData, which the search observers take as a failed
     * search.
     */
    public synchronized void buscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente, String url) {

        if (url == null) {
            buscaPacienteData.postValue(null);
            return;
        }

        client = buildClient();

        requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), paciente.toByteArray());

        request = buildRequest(url);

        // The blocking HTTP call runs off the caller's thread, on the platform's shared pool.
        Call call = client.newCall(request);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> handleBuscarPacienteVinc(paciente, call));
    }

    /**
     * A null URL posts null to pacientesData and also sets a user-facing message on
     * errorMessage.
     */
    public synchronized void buscarPacientesValsazo(RegistroProto.Registro registro, String url) {

        if (url == null) {
            pacientesData.postValue(null);
            errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes.");
            return;
        }

        client = buildClient();

        requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), registro.toByteArray());

        request = buildRequest(url);

        Call call = client.newCall(request);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> handleBuscarPacientesValsazo(registro, call));
    }

    public synchronized void loginUser(LoginProto.LoginRequest loginRequest, String url) {

        // A null URL posts null to loginData and sets no message, so login observers see the same
        // null as after an I/O failure.
        if (url == null) {
            loginData.postValue(null);
            return;
        }

        client = buildClient();

        requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), loginRequest.toByteArray());

        request = buildRequest(url);

        Call call = client.newCall(request);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> handleLogin(loginRequest, call));
    }

    public LiveData<SincValsazoModel> getSincData() {
        return sincData;
    }

    public synchronized void vincDesvincPaciente(PacientePesquisadoProto.PacienteRequestData paciente, String url) {

        // With a null URL this method must be called on the main thread, since LiveData's setValue
        // rejects other threads.
        if (url == null) {
            // This is the only path here that posts with setValue rather than postValue, unlike the other
            // null-URL branches.
            vincDesvincData.setValue(null);
            return;
        }

        client = buildClient();

        requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), paciente.toByteArray());

        request = buildRequest(url);

        Call call = client.newCall(request);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> handleVincDesvinc(paciente, call));
    }

    /**
     * Before the request is sent, a forced token refresh via getInstance().getAccessToken(true) must complete;
     * the request is still sent without the refreshed token.
     */
    public synchronized void realizarSincValsazo(RegistroProto.Registro registro, String url) {

        if (url == null) {
            sincData.postValue(null);
            return;
        }

        // This call's client goes to the token callback itself, as another call may change the field meanwhile.
        OkHttpClient client = buildClient();

        // The listener runs on the main thread by default, after this lock is released;
        // onAuthTokenReady takes the lock again.
        FirebaseAuth.getInstance().getAccessToken(true).addOnCompleteListener(taskToken -> onAuthTokenReady(registro, url, taskToken, client));
    }

    /**
     * Sets requestBody before buildRequest, which reads it, and sends with the client captured
     * when the sync began; a failed refresh posts null and sends nothing.
     */
    private synchronized void onAuthTokenReady(RegistroProto.Registro registro, String url, Task taskToken, OkHttpClient client) {
        if (taskToken.isSuccessful()) {

            requestBody = RequestBody.create(MediaType.parse("application/x-protobuf"), registro.toByteArray());

            request = buildRequest(url);

            Call call = client.newCall(request);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> handleSincValsazo(registro, call));
        } else {
            sincData.postValue(null);
            clearState();
        }
    }

    public LiveData<PacientePesqVincDesvModel> getBuscaPacienteData() {
        return buscaPacienteData;
    }
    public LiveData<PacientePesqVincDesvModel> getVincDesvincData() {
        return vincDesvincData;
    }
    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    /**
     * Drops what the last call set; a call already handed to a worker keeps its own Call.
     */
    private synchronized void clearState() {
        client = null;
        requestBody = null;
        request = null;
    }
    /**
     * A new client per call with 120-second connect, read and write timeouts, so a stalled
     * exchange can hold its worker thread for two minutes per phase before a
     * SocketTimeoutException.
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }
    /**
     * Reads the requestBody field rather than taking it as a parameter, so callers set it first;
     * every request carries the same fixed User-Agent.
     */
    private Request buildRequest(String url) {
        return new Request.Builder()
                .url(url)
                .post(requestBody)
                .header("User-Agent", "AgenteSaude 4.2.44")
                .build();
    }
    /** The user of the record's first item, or "" for a record with no item. */
    private static String usuario(RegistroProto.Registro registro) {
        // The "" prefix turns the user value into a String.
        return registro.getEnderecosList().isEmpty() ? "" : "" + registro.getItem(0).getUsuario();
    }
    /**
     * Records the exception, then logs the message with ERROR priority; the bare Exception used
     * for missing bodies has no message of its own, so the text passed in carries the context.
     */
    private void logError(String message, Exception exception) {
        Crashlytics.logException(exception);
        Crashlytics.log(Log.ERROR, message, exception.getMessage());
    }


    // ** Solicitações ao servidor: métodos a serem executados em threads
    private void handleLogin(LoginProto.LoginRequest loginRequest, Call call) {
        try {
            Response response = call.execute();
            if (response.body() != null) {
                // A 200 reply is parsed and posted, and the method returns without clearState, so
                // the fields keep this call's values until the next call replaces them.
                if (response.code() == 200) {
                    // The login reply uses the same parser as the patient-list reply, and both map
                    // through toAcsModel.
                    loginData.postValue(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.body().byteStream())));
                    return;
                } else {
                    errorMessage.postValue("Não foi possível realizar o login. Tente novamente em alguns instantes.");
                    response.close();
                }
            } else {
                logError("Body null Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", new Exception());
                loginData.postValue(null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            errorMessage.postValue("Não foi possível realizar o login. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            loginData.postValue(null);
            clearState();
        }
    }
    /**
     * Every failure here posts only to errorMessage and leaves pacientesData unchanged, unlike the
     * null-URL path, which posts to both.
     */
    private void handleBuscarPacientesValsazo(RegistroProto.Registro registro, Call call) {
        try {
            Response response = call.execute();
            if (response.body() != null) {
                if (response.code() == 200) {
                    pacientesData.postValue(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.body().byteStream())));
                    return;
                } else {
                    errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
                    response.close();
                }
            } else {
                logError("Body null Usuário: " + usuario(registro) + " Método: buscarPacientesValsazo ", new Exception());
                errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + usuario(registro) + " Método: buscarPacientesValsazo ", e);
            errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + usuario(registro) + " Método: buscarPacientesValsazo ", e);
            errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            clearState();
        }
    }
    /**
     * Timeouts have no catch of their own here and post null like any other I/O failure.
     */
    private void handleBuscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente, Call call) {
        try {
            Response response = call.execute();
            // Only a 200 reply is parsed as a result; an error status is a failed search.
            if (response.body() != null && response.code() == 200) {
                // Search and link replies use parseSincValsazo, not the parseSincValsazoResposta
                // used for login and patient lists.
                buscaPacienteData.postValue(ModelMapper.toPacientePesqVincDesvModel(ProtoMapper.parseSincValsazo(response.body().byteStream())));
            } else {
                // The log includes the status, so a non-200 reply with a body can be told apart
                // from a missing body.
                logError("Body null or status " + response.code() + " Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", new Exception());
                if (response.body() != null) response.close();
                buscaPacienteData.postValue(null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", e);
            buscaPacienteData.postValue(null);
            clearState();
        }
    }
    /**
     * Same flow as handleBuscarPacienteVinc, posting to vincDesvincData.
     */
    private void handleVincDesvinc(PacientePesquisadoProto.PacienteRequestData paciente, Call call) {
        try {
            Response response = call.execute();
            if (response.body() != null && response.code() == 200) {
                vincDesvincData.postValue(ModelMapper.toPacientePesqVincDesvModel(ProtoMapper.parseSincValsazo(response.body().byteStream())));
            } else {
                logError("Body null or status " + response.code() + " Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", new Exception());
                if (response.body() != null) response.close();
                vincDesvincData.postValue(null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", e);
            vincDesvincData.postValue(null);
            clearState();
        }
    }
    private void handleSincValsazo(RegistroProto.Registro registro, Call call) {
        try {
            Response response = call.execute();
            if (response.body() != null) {
                if (response.code() == 200) {
                    // Sync replies use a third parser, parseSincResposta, mapped through
                    // toSincValsazoModel.
                    sincData.postValue(ModelMapper.toSincValsazoModel(ProtoMapper.parseSincResposta(response.body().byteStream())));
                    return;
                } else if (response.code() == 504) {
                    errorMessage.postValue("504");
                } else {
                    errorMessage.postValue("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
                }
                // Both non-200 branches close the reply before clearing state.
                response.close();
            } else {
                logError("Body null Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", new Exception());
                sincData.postValue(null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", e);
            errorMessage.postValue("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", e);
            sincData.postValue(null);
            clearState();
        }
    }
}
