/*
 * Sends multipart form posts with OkHttp and hands each reply body to a one-method callback.
 * buscarPaciente and vincularPaciente first ask FirebaseAuth for a fresh ID token of the signed-in
 * user. Then, on a pool thread, they post that token as the "token" field, together with their own
 * fields and a User-Agent built by userAgent. login posts credentials straight away on the calling
 * thread. Token, network and body-read failures all reach the same onSuccess method as "", so a
 * caller sees failure only as an empty result.
 */
package br.net.valsazo.acs.controller;

import android.os.AsyncTask;
import android.os.Build;
import android.os.StrictMode;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import okhttp3.Response;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Holds only static methods and no fields, so calls share no state; each request builds its own
 * OkHttpClient.
 */
public class HTTPOK {

    /**
     * One callback serves both outcomes, so an empty string can mean a failure or a reply whose
     * body was itself empty.
     */
    public interface InterfaceResposta {

        void onSuccess(String result);

    }

    /**
     * Returns null at once and delivers the server's reply later through interfaceResposta, on a
     * thread of AsyncTask.THREAD_POOL_EXECUTOR rather than the caller's thread, so view work
     * inside the callback needs a switch back to the main thread.
     */
    public static String buscarPaciente(final String versao, final String valsazo_endpoint, final int tipo, final String valor, final InterfaceResposta interfaceResposta) {
        // On API 19 and above this replaces the calling thread's StrictMode policy with one that
        // permits everything, so no StrictMode check is flagged on that thread afterwards.
        if (Build.VERSION.SDK_INT >= 19) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        // getIdToken(true) forces a token refresh instead of reusing a cached one, so each search
        // pays for a token round trip before the post is sent.
        try {
            // The token request's listener runs on a worker thread, so the blocking HTTP call
            // inside it never holds the calling (UI) thread.
            user.getIdToken(true)
                    .addOnCompleteListener(AsyncTask.THREAD_POOL_EXECUTOR, task -> {
                        if (task.isSuccessful()) {
                            String idToken = task.getResult().getToken();

                            // The 20-second connect, read and write timeouts make a stalled phase
                            // end with an exception from execute, which the catch below turns into
                            // "".
                            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).build();

                            MultipartBody formBody;

                            // tipo picks the one field that carries valor: 0 sends it as "cns", 1
                            // as "cpf", and any other number, negative ones included, as "nome".
                            // For example, tipo 7 with valor "abc" posts token plus nome=abc.
                            if(tipo == 0) { // CNS
                                formBody = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("token", idToken)
                                        .addFormDataPart("cns", valor)
                                        .build();
                            } else if (tipo == 1) { // CPF
                                formBody = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("token", idToken)
                                        .addFormDataPart("cpf", valor)
                                        .build();
                            } else { // NOME
                                formBody = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("token", idToken)
                                        .addFormDataPart("nome", valor)
                                        .build();
                            }

                            // A null endpoint ends the listener here without calling
                            // interfaceResposta, so in this case alone the caller gets no reply at
                            // all, not even "".
                            if (valsazo_endpoint == null) {
                                return;
                            }

                            // userAgent appends the caller's versao to the fixed agent prefix, and
                            // the result is sent as the User-Agent header.
                            Request request = new Request.Builder()
                                    .url(valsazo_endpoint)
                                    .post(formBody)
                                    .header("User-Agent", userAgent(versao))
                                    .build();

                            Response response = null;
                            try {
                                // If execute throws, the callback receives "" once and nothing
                                // more is read.
                                response = client.newCall(request).execute();
                            } catch (Exception e) {
                                interfaceResposta.onSuccess("");
                                e.printStackTrace();
                                return;
                            }

                            try {
                                // The HTTP status code is not checked, so an error page from the
                                // server reaches onSuccess just like a normal reply. string()
                                // reads the whole body into memory, and any exception while
                                // reading it falls to the catch, which answers "".
                                interfaceResposta.onSuccess(response.body().string());
                            } catch (Exception e) {
                                interfaceResposta.onSuccess("");
                                e.printStackTrace();
                            }
                        } else {
                            task.getException();
                            // A failed token refresh ends the same way as a network failure, with
                            // a single "".
                            interfaceResposta.onSuccess("");
                        }
                    });
        } catch (Exception e){
            // Only exceptions thrown while starting the token request land here, for example when
            // getCurrentUser returned null because no one is signed in; failures inside the
            // listener are handled there.
            interfaceResposta.onSuccess("");
        }




        // The search result never travels through this return value, which is null on the only
        // return path.
        return null;
    }

    /**
     * Builds a client whose TLS relies on the platform's trust managers. Any setup exception is
     * rethrown wrapped in a RuntimeException, so callers get an unchecked failure instead of a
     * checked one.
     */
    private static OkHttpClient getPlatformTrustOkHttpClient() {
        try {
            // Use the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes TrustManagerFactory load the system's default
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // OkHttp's sslSocketFactory takes both the factory and its matching trust manager;
            // this uses the first manager and casts it to X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Posts login and passwd as a multipart form with no token or User-Agent header. execute
     * blocks the calling thread until a reply or a failure arrives, and the callback runs before
     * this method returns. Any exception from building the request, executing it or reading the
     * body becomes "".
     */
    public static void login(String user, String pass, String valsazo_endpoint, final InterfaceResposta interfaceResposta) {
        try {
            // A default OkHttpClient uses OkHttp's own timeouts, not the 20 seconds set for
            // searches.
            OkHttpClient client = new OkHttpClient();

                                MultipartBody formBody = new MultipartBody.Builder()
                                        .setType(MultipartBody.FORM)
                                        .addFormDataPart("login", user)
                                        .addFormDataPart("passwd", pass)
                                        .build();

                                Request request = new Request.Builder()
                                        .url(valsazo_endpoint)
                                        .post(formBody)
                                        .build();

                                Response response = client.newCall(request).execute();

                                interfaceResposta.onSuccess(response.body().string());
        } catch (Exception e){
            interfaceResposta.onSuccess("");
        }
    }






    /**
     * Every agent string starts with the fixed prefix followed by versao, for example versao "10"
     * gives "VALSAZO_ACS/4.2.44/10".
     */
    private static String userAgent (String versao) {
        return "VALSAZO_ACS/4.2.44/" + versao;
    }

    /**
     * Follows the same token-then-post flow as buscarPaciente, with cns and regiao as the form
     * fields and the same null return. There is no surrounding catch here, so a null current user
     * makes getIdToken throw to the caller instead of reaching the callback.
     */
    public static String vincularPaciente (final String versao, final String cns, final String regiao,  final String valsazo_endpoint, final InterfaceResposta interfaceResposta) {

        if (Build.VERSION.SDK_INT >= 19) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();



        user.getIdToken(true)
                .addOnCompleteListener(AsyncTask.THREAD_POOL_EXECUTOR, task -> {
                    if (task.isSuccessful()) {
                        String idToken = task.getResult().getToken();
                        // This client keeps OkHttp's default timeouts, unlike the 20-second client
                        // in buscarPaciente.
                        OkHttpClient client = new OkHttpClient();

                        MultipartBody formBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("token", idToken)
                                .addFormDataPart("cns", cns)
                                .addFormDataPart("regiao", regiao)
                                .build();

                        Request request = new Request.Builder()
                                .url(valsazo_endpoint)
                                .post(formBody)
                                .header("User-Agent", userAgent(versao))
                                .build();

                        Response response = null;
                        try {
                            response = client.newCall(request).execute();
                        } catch (Exception e) {
                            interfaceResposta.onSuccess("");
                            e.printStackTrace();
                            return;
                        }

                        try {
                            // As in buscarPaciente, a body that can't be read is answered with "".
                            interfaceResposta.onSuccess(response.body().string());
                        } catch (Exception e) {
                            interfaceResposta.onSuccess("");
                            e.printStackTrace();
                        }
                    } else {
                        interfaceResposta.onSuccess("");
                        task.getException();
                    }
                });


        return null;
    }
}
