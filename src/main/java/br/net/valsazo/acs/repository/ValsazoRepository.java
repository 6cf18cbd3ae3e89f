package br.net.valsazo.acs.repository;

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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Single-use repository state: each public call overwrites client, requestBody and request, then a
 * background thread reads them, so two overlapping calls on one instance share these fields.
 */
public class ValsazoRepository {

    /**
     * Posting to loginData or pacientesData lets observers of the LiveData getters see a null
     * model as a failed attempt and a non-null model as success.
     */
    private MediatorLiveData<AcsModel> loginData = new MediatorLiveData<>();
    private MutableLiveData<AcsModel> pacientesData = new MutableLiveData<>();
    private MutableLiveData<SincValsazoModel> sincData = new MutableLiveData<>();
    private MutableLiveData<PacientePesqVincDesvModel> buscaPacienteData = new MutableLiveData<>();
    private MutableLiveData<PacientePesqVincDesvModel> vincDesvincData = new MutableLiveData<>();
    private MutableLiveData<String> errorMessage = new MutableLiveData<>();

    private OkHttpClient client;
    private RequestBody requestBody;
    private Request request;
    private Response response;

    public LiveData<AcsModel> getLoginData() {
        return loginData;
    }

    public MutableLiveData<AcsModel> getPacientesData() {
        return pacientesData;
    }

    public ValsazoRepository() { }

    /**
     * A null token posts null to loginData rather than buscaPacienteData, so observers of the
     * search result get no signal in that case.
     */
    public void buscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.postValue((AcsModel) null);
            return;
        }

        client = buildClient();

        MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");
        // The body has to be built before buildRequest, because buildRequest reads the requestBody
        // field instead of taking it as a parameter.
        requestBody = RequestBody.create(MEDIA_TYPE, paciente.toByteArray());

        request = buildRequest(firebaseToken);

        // A new single-thread executor is made on every call, and the blocking HTTP call then runs
        // off the caller's thread.
        Executors.newSingleThreadExecutor().execute(() -> handleBuscarPacienteVinc(paciente));
    }

    /**
     * A null token posts null to pacientesData and also sets a user-facing message on
     * errorMessage.
     */
    public void buscarPacientesValsazo(RegistroProto.Registro registro, String firebaseToken) {

        if (firebaseToken == null) {
            pacientesData.postValue((AcsModel) null);
            errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes.");
            return;
        }

        client = buildClient();

        MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");
        requestBody = RequestBody.create(MEDIA_TYPE, registro.toByteArray());

        request = buildRequest(firebaseToken);

        // Cleared here so a stale response from an earlier call is never read if this run fails
        // before assigning it.
        response = null;

        Executors.newSingleThreadExecutor().execute(() -> handleBuscarPacientesValsazo(registro));
    }

    public void loginUser(LoginProto.LoginRequest loginRequest, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.postValue((AcsModel) null);
            return;
        }

        client = buildClient();

        MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");
        requestBody = RequestBody.create(MEDIA_TYPE, loginRequest.toByteArray());

        request = buildRequest(firebaseToken);

        Executors.newSingleThreadExecutor().execute(() -> handleLogin(loginRequest));
    }

    public LiveData<SincValsazoModel> getSincData() {
        return sincData;
    }

    public void vincDesvincPaciente(PacientePesquisadoProto.PacienteRequestData paciente, String firebaseToken) {

        if (firebaseToken == null) {
            // This is the only path here that posts with setValue rather than postValue, unlike the other
            // null-token branches.
            vincDesvincData.setValue((PacientePesqVincDesvModel) null);
            return;
        }

        client = buildClient();

        MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");
        requestBody = RequestBody.create(MEDIA_TYPE, paciente.toByteArray());

        request = buildRequest(firebaseToken);

        Executors.newSingleThreadExecutor().execute(() -> handleVincDesvinc(paciente));
    }

    /**
     * Before the request is sent, a forced token refresh via getInstance().getAccessToken(true) must complete;
     * the request still uses the firebaseToken passed in, not the refreshed one.
     */
    public void realizarSincValsazo(RegistroProto.Registro registro, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.postValue((AcsModel) null);
            return;
        }

        client = buildClient();

        FirebaseAuth.getInstance().getAccessToken(true).addOnCompleteListener((OnCompleteListener<GetTokenResult>) getTokenResult -> onAuthTokenReady(registro, firebaseToken, getTokenResult));
    }

    /**
     * If the token task fails, sincData gets null and the shared state is cleared, so no request
     * is sent.
     */
    private void onAuthTokenReady(RegistroProto.Registro registro, String firebaseToken, Task taskToken) {
        if (taskToken.isSuccessful()) {

            MediaType MEDIA_TYPE = MediaType.parse("application/x-protobuf");
            requestBody = RequestBody.create(MEDIA_TYPE, registro.toByteArray());

            request = buildRequest(firebaseToken);

            Executors.newSingleThreadExecutor().execute(() -> handleSincValsazo(registro));
        } else {
            sincData.postValue((SincValsazoModel) null);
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
     * Leaves response untouched; only handleLogin, handleSincValsazo and buscarPacientesValsazo reset
     * it before a call.
     */
    private void clearState() {
        client = null;
        requestBody = null;
        request = null;
    }
    /**
     * Each of the three configured timeouts is 120 seconds, so a stalled server can hold the
     * worker thread for minutes before SocketTimeoutException arrives.
     */
    private OkHttpClient buildClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .build();
    }
    /**
     * Depends on requestBody being assigned first; with a null field the request is built without
     * a body.
     */
    private Request buildRequest(String firebaseToken) {
        return new Request.Builder()
                .url(firebaseToken)
                .post(requestBody)
                .header("User-Agent", "AgenteSaude 4.2.44")
                .build();
    }
    /** The user of the record's first item, or "" for a record with no item. */
    private static String usuario(RegistroProto.Registro registro) {
        return registro.getEnderecosList().isEmpty() ? "" : "" + registro.getItem(0).getUsuario();
    }
    private void logError(String message, Exception exception) {
        Crashlytics.logException(exception);
        Crashlytics.log(Log.ERROR, message, exception.getMessage());
    }


    // ** Solicitações ao servidor: métodos a serem executados em threads
    private void handleLogin(LoginProto.LoginRequest loginRequest) {
        try {
            response = null;
            response = client.newCall(request).execute();
            if (response.body() != null) {
                if (response.code() == 200) {
                    // The login reply is parsed with the same parser as the patient list, so both
                    // calls must get the same response message type.
                    loginData.postValue(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.body().byteStream())));
                    return;
                } else {
                    // A non-200 reply only sets errorMessage; loginData gets no new value in that
                    // branch.
                    errorMessage.postValue("Não foi possível realizar o login. Tente novamente em alguns instantes.");
                }
            } else {
                logError("Body null Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", new Exception());
                loginData.postValue((AcsModel) null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            errorMessage.postValue("Não foi possível realizar o login. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            loginData.postValue((AcsModel) null);
            clearState();
        }
    }
    private void handleBuscarPacientesValsazo(RegistroProto.Registro registro) {
        try {
            response = client.newCall(request).execute();
            if (response.body() != null) {
                if (response.code() == 200) {
                    pacientesData.postValue(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.body().byteStream())));
                    return;
                } else {
                    errorMessage.postValue("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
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
    private void handleBuscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente) {
        try {
            response = client.newCall(request).execute();
            // The status code is not checked here, so any reply with a body is parsed as a result,
            // including error statuses.
            if (response.body() != null) {
                // After a successful parse clearState is not called; state stays set until the
                // next call.
                PacientePesqVincDesvModel pacientePesqVincDesvModel = ModelMapper.toPacientePesqVincDesvModel(ProtoMapper.parseSincValsazo(response.body().byteStream()));
                buscaPacienteData.postValue(pacientePesqVincDesvModel);
            } else {
                logError("Body null Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", new Exception());
                buscaPacienteData.postValue((PacientePesqVincDesvModel) null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", e);
            buscaPacienteData.postValue((PacientePesqVincDesvModel) null);
            clearState();
        }
    }
    private void handleVincDesvinc(PacientePesquisadoProto.PacienteRequestData paciente) {
        try {
            response = client.newCall(request).execute();
            if (response.body() != null) {
                PacientePesqVincDesvModel pacientePesqVincDesvModel = ModelMapper.toPacientePesqVincDesvModel(ProtoMapper.parseSincValsazo(response.body().byteStream()));
                vincDesvincData.postValue(pacientePesqVincDesvModel);
            } else {
                logError("Body null Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", new Exception());
                vincDesvincData.postValue((PacientePesqVincDesvModel) null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", e);
            vincDesvincData.postValue((PacientePesqVincDesvModel) null);
            clearState();
        }
    }
    private void handleSincValsazo(RegistroProto.Registro registro) {
        try {
            response = null;
            response = client.newCall(request).execute();
            if (response.body() != null) {
                if (response.code() == 200) {
                    sincData.postValue(ModelMapper.toSincValsazoModel(ProtoMapper.parseSincResposta(response.body().byteStream())));
                    return;
                } else if (response.code() == 504) {
                    errorMessage.postValue("504");
                } else {
                    errorMessage.postValue("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
                }
            } else {
                logError("Body null Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", new Exception());
                sincData.postValue((SincValsazoModel) null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", e);
            errorMessage.postValue("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + usuario(registro) + " Método: realizarSincValsazo ", e);
            sincData.postValue((SincValsazoModel) null);
            clearState();
        }
    }
}
