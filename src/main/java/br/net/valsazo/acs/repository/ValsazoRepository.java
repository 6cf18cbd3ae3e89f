package br.net.valsazo.acs.repository;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.n;
import androidx.lifecycle.p;

import br.net.valsazo.acs.mapper.ModelMapper;
import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.modelV2.SincValsazoModel;
import br.net.valsazo.acs.proto.LoginProto;
import br.net.valsazo.acs.proto.PacientePesquisadoProto;
import br.net.valsazo.acs.proto.RegistroProto;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.i.c_2;
import com.google.android.gms.i.h;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.r;

import d.aa;
import d.ab;
import d.u;
import d.w;
import d.z;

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
    private n<AcsModel> loginData = new n<>();
    private p<AcsModel> pacientesData = new p<>();
    private p<SincValsazoModel> sincData = new p<>();
    private p<PacientePesqVincDesvModel> buscaPacienteData = new p<>();
    private p<PacientePesqVincDesvModel> vincDesvincData = new p<>();
    private p<String> errorMessage = new p<>();

    private w client;
    private aa requestBody;
    private z request;
    private ab response;

    public LiveData<AcsModel> getLoginData() {
        return loginData;
    }

    public p<AcsModel> getPacientesData() {
        return pacientesData;
    }

    public ValsazoRepository() { }

    /**
     * A null token posts null to loginData rather than buscaPacienteData, so observers of the
     * search result get no signal in that case.
     */
    public void buscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.a((AcsModel) null);
            return;
        }

        client = buildClient();

        u MEDIA_TYPE = u.a("application/x-protobuf");
        // The body has to be built before buildRequest, because buildRequest reads the requestBody
        // field instead of taking it as a parameter.
        requestBody = aa.a(MEDIA_TYPE, paciente.toByteArray());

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
            pacientesData.a((AcsModel) null);
            errorMessage.a("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes.");
            return;
        }

        client = buildClient();

        u MEDIA_TYPE = u.a("application/x-protobuf");
        requestBody = aa.a(MEDIA_TYPE, registro.toByteArray());

        request = buildRequest(firebaseToken);

        // Cleared here so a stale response from an earlier call is never read if this run fails
        // before assigning it.
        response = null;

        Executors.newSingleThreadExecutor().execute(() -> handleBuscarPacientesValsazo(registro));
    }

    public void loginUser(LoginProto.LoginRequest loginRequest, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.a((AcsModel) null);
            return;
        }

        client = buildClient();

        u MEDIA_TYPE = u.a("application/x-protobuf");
        requestBody = aa.a(MEDIA_TYPE, loginRequest.toByteArray());

        request = buildRequest(firebaseToken);

        Executors.newSingleThreadExecutor().execute(() -> handleLogin(loginRequest));
    }

    public LiveData<SincValsazoModel> getSincData() {
        return sincData;
    }

    public void vincDesvincPaciente(PacientePesquisadoProto.PacienteRequestData paciente, String firebaseToken) {

        if (firebaseToken == null) {
            // This is the only path here that posts with b rather than a, unlike the other
            // null-token branches.
            vincDesvincData.b((PacientePesqVincDesvModel) null);
            return;
        }

        client = buildClient();

        u MEDIA_TYPE = u.a("application/x-protobuf");
        requestBody = aa.a(MEDIA_TYPE, paciente.toByteArray());

        request = buildRequest(firebaseToken);

        Executors.newSingleThreadExecutor().execute(() -> handleVincDesvinc(paciente));
    }

    /**
     * Before the request is sent, a forced token refresh via getInstance().a(true) must complete;
     * the request still uses the firebaseToken passed in, not the refreshed one.
     */
    public void realizarSincValsazo(RegistroProto.Registro registro, String firebaseToken) {

        if (firebaseToken == null) {
            loginData.a((AcsModel) null);
            return;
        }

        client = buildClient();

        FirebaseAuth.getInstance().a(true).a((c_2<r>) getTokenResult -> onAuthTokenReady(registro, firebaseToken, getTokenResult));
    }

    /**
     * If the token task fails, sincData gets null and the shared state is cleared, so no request
     * is sent.
     */
    private void onAuthTokenReady(RegistroProto.Registro registro, String firebaseToken, h taskToken) {
        if (taskToken.b()) {

            u MEDIA_TYPE = u.a("application/x-protobuf");
            requestBody = aa.a(MEDIA_TYPE, registro.toByteArray());

            request = buildRequest(firebaseToken);

            Executors.newSingleThreadExecutor().execute(() -> handleSincValsazo(registro));
        } else {
            sincData.a((SincValsazoModel) null);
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
    private w buildClient() {
        return new w.a_2()
                .a(120, TimeUnit.SECONDS)
                .b(120, TimeUnit.SECONDS)
                .c(120, TimeUnit.SECONDS)
                .a();
    }
    /**
     * Depends on requestBody being assigned first; with a null field the request is built without
     * a body.
     */
    private z buildRequest(String firebaseToken) {
        return new z.a_2()
                .a(firebaseToken)
                .a(requestBody)
                .a("User-Agent", "AgenteSaude 4.2.44")
                .a();
    }
    private void logError(String message, Exception exception) {
        Crashlytics.logException(exception);
        Crashlytics.log(Log.ERROR, message, exception.getMessage());
    }


    // ** Solicitações ao servidor: métodos a serem executados em threads
    private void handleLogin(LoginProto.LoginRequest loginRequest) {
        try {
            response = null;
            response = client.a(request).a();
            if (response.e() != null) {
                if (response.b() == 200) {
                    // The login reply is parsed with the same parser as the patient list, so both
                    // calls must get the same response message type.
                    loginData.a(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.e().c())));
                    return;
                } else {
                    // A non-200 reply only sets errorMessage; loginData gets no new value in that
                    // branch.
                    errorMessage.a("Não foi possível realizar o login. Tente novamente em alguns instantes.");
                }
            } else {
                logError("Body null Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", new Exception());
                loginData.a((AcsModel) null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            errorMessage.a("Não foi possível realizar o login. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + loginRequest.getUsuario() + " Método: loginUser ", e);
            loginData.a((AcsModel) null);
            clearState();
        }
    }
    private void handleBuscarPacientesValsazo(RegistroProto.Registro registro) {
        try {
            response = client.a(request).a();
            if (response.e() != null) {
                if (response.b() == 200) {
                    pacientesData.a(ModelMapper.toAcsModel(ProtoMapper.parseSincValsazoResposta(response.e().c())));
                    return;
                } else {
                    errorMessage.a("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
                }
            } else {
                // registro.getItem(0) assumes the record has at least one item; if it is empty
                // this logging throws instead of reporting.
                logError("Body null Usuário: " + registro.getItem(0).getUsuario() + " Método: buscarPacientesValsazo ", new Exception());
                errorMessage.a("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + registro.getItem(0).getUsuario() + " Método: buscarPacientesValsazo ", e);
            errorMessage.a("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + registro.getItem(0).getUsuario() + " Método: buscarPacientesValsazo ", e);
            errorMessage.a("Não foi possível atualizar a lista de pacientes. Tente novamente em alguns instantes");
            clearState();
        }
    }
    private void handleBuscarPacienteVinc(PacientePesquisadoProto.PacienteRequestData paciente) {
        try {
            response = client.a(request).a();
            // The status code is not checked here, so any reply with a body is parsed as a result,
            // including error statuses.
            if (response.e() != null) {
                // After a successful parse clearState is not called; state stays set until the
                // next call.
                PacientePesqVincDesvModel pacientePesqVincDesvModel = ModelMapper.toPacienteModel(ProtoMapper.parseSincValsazo(response.e().c()));
                buscaPacienteData.a(pacientePesqVincDesvModel);
            } else {
                logError("Body null Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", new Exception());
                buscaPacienteData.a((PacientePesqVincDesvModel) null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: buscarPacienteVinc ", e);
            buscaPacienteData.a((PacientePesqVincDesvModel) null);
            clearState();
        }
    }
    private void handleVincDesvinc(PacientePesquisadoProto.PacienteRequestData paciente) {
        try {
            response = client.a(request).a();
            if (response.e() != null) {
                PacientePesqVincDesvModel pacientePesqVincDesvModel = ModelMapper.toPacienteModel(ProtoMapper.parseSincValsazo(response.e().c()));
                vincDesvincData.a(pacientePesqVincDesvModel);
            } else {
                logError("Body null Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", new Exception());
                vincDesvincData.a((PacientePesqVincDesvModel) null);
                clearState();
            }
        } catch (IOException e) {
            logError("IOException Usuário: " + paciente.getUsuario() + " Método: vincDesvincPaciente ", e);
            vincDesvincData.a((PacientePesqVincDesvModel) null);
            clearState();
        }
    }
    private void handleSincValsazo(RegistroProto.Registro registro) {
        try {
            response = null;
            response = client.a(request).a();
            if (response.e() != null) {
                if (response.b() == 200) {
                    sincData.a(ModelMapper.toSincValsazoModel(ProtoMapper.parseSincResposta(response.e().c())));
                    return;
                } else if (response.b() == 504) {
                    errorMessage.a("504");
                } else {
                    errorMessage.a("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
                }
            } else {
                logError("Body null Usuário: " + registro.getItem(0).getUsuario() + " Método: realizarSincValsazo ", new Exception());
                sincData.a((SincValsazoModel) null);
            }
            clearState();
        } catch (SocketTimeoutException e) {
            logError("SocketTimeoutException Usuário: " + registro.getItem(0).getUsuario() + " Método: realizarSincValsazo ", e);
            errorMessage.a("Não foi possível enviar os dados para o servidor. Tente novamente em alguns instantes.");
            clearState();
        } catch (IOException e) {
            logError("IOException Usuário: " + registro.getItem(0).getUsuario() + " Método: realizarSincValsazo ", e);
            sincData.a((SincValsazoModel) null);
            clearState();
        }
    }
}
