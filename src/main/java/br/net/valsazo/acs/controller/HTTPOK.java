package br.net.valsazo.acs.controller;

import android.os.Build;
import android.os.StrictMode;

import com.google.android.gms.i.c_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.p;
import com.google.firebase.auth.r;

import d.ab;
import d.v;
import d.w;
import d.z;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HTTPOK {

    public interface InterfaceResposta {

        void onSuccess(String result);

    }

    /**
     * Starts the request and always returns null; the server's answer only arrives later through
     * InterfaceResposta, and every failure path reports an empty string.
     */
    public static String buscarPaciente(final String versao, final String valsazo_endpoint, final int tipo, final String valor, final InterfaceResposta InterfaceResposta) {
        // The thread policy is relaxed to permit all operations on the calling thread before the
        // network work starts.
        if (Build.VERSION.SDK_INT >= 19) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        p user = FirebaseAuth.getInstance().a();

        try {
            // The token request and the blocking HTTP call both run inside this listener, so the
            // body may run on the thread that delivers the task result.
            user.a(true)
                    .a((c_2<r>) task -> {
                        if (task.b()) {
                            String idToken = task.d().a();

                            w client = new w.a_2().a(20, TimeUnit.SECONDS).b(20, TimeUnit.SECONDS).c(20, TimeUnit.SECONDS).a();

                            v formBody;

                            // tipo selects the form field: 0 sends "cns", 1 sends "cpf", and any
                            // other value falls through to "nome".
                            if(tipo == 0) { // CNS
                                formBody = new v.a_2()
                                        .a(v.e_4)
                                        .a("token", idToken)
                                        .a("cns", valor)
                                        .a();
                            } else if (tipo == 1) { // CPF
                                formBody = new v.a_2()
                                        .a(v.e_4)
                                        .a("token", idToken)
                                        .a("cpf", valor)
                                        .a();
                            } else { // NOME
                                formBody = new v.a_2()
                                        .a(v.e_4)
                                        .a("token", idToken)
                                        .a("nome", valor)
                                        .a();
                            }

                            // A null endpoint returns silently after the token is fetched, so the
                            // callback is never invoked in that case.
                            if (valsazo_endpoint == null) {
                                return;
                            }

                            z request = new z.a_2()
                                    .a(valsazo_endpoint)
                                    .a(formBody)
                                    .a("User-Agent", userAgent(versao))
                                    .a();

                            ab response = null;
                            try {
                                // If execute throws, response stays null and the callback has
                                // already received "". The next block then fails on response and
                                // sends "" a second time.
                                response = client.a(request).a();
                            } catch (Exception e) {
                                InterfaceResposta.onSuccess("");
                                e.printStackTrace();
                            }

                            try {
                                InterfaceResposta.onSuccess(response.e().e());
                            } catch (Exception e) {
                                InterfaceResposta.onSuccess("");
                                e.printStackTrace();
                            }
                        } else {
                            // A failed token task is answered with an empty string, the same value
                            // used for network errors.
                            task.e();
                            InterfaceResposta.onSuccess("");
                        }
                    });
        } catch (Exception e){
            InterfaceResposta.onSuccess("");
        }




        return null;
    }

    /**
     * Builds a client that trusts only the platform's default trust store. It uses the first
     * TrustManager returned, cast to X509TrustManager, and wraps any setup failure in a
     * RuntimeException.
     */
    private static w getUnsafeOkHttpClient() {
        try {
            // Use the platform's default trust store
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            w.a_2 builder = new w.a_2();
            builder.a(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            w okHttpClient = builder.a();
            return okHttpClient;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The HTTP call runs synchronously on the caller's thread with no Firebase token. Any
     * exception, including a null endpoint, reports "".
     */
    public static void login(String user, String pass, String valsazo_endpoint, final InterfaceResposta InterfaceResposta) {
        try {
            w client = new w();

                                v formBody = new v.a_2()
                                        .a(v.e_4)
                                        .a("login", user)
                                        .a("passwd", pass)
                                        .a();

                                z request = new z.a_2()
                                        .a(valsazo_endpoint)
                                        .a(formBody)
                                        .a();

                                ab response = client.a(request).a();

                                InterfaceResposta.onSuccess(response.e().e());
        } catch (Exception e){
            InterfaceResposta.onSuccess("");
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
     * Behaves like buscarPaciente but sends cns and regiao. Here the token task is not wrapped in
     * a try, so a null current user throws to the caller.
     */
    public static String vincularPaciente (final String versao, final String cns, final String regiao,  final String valsazo_endpoint, final InterfaceResposta InterfaceResposta) {

        if (Build.VERSION.SDK_INT >= 19) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        p user = FirebaseAuth.getInstance().a();



        user.a(true)
                .a((c_2<r>) task -> {
                    if (task.b()) {
                        String idToken = task.d().a();
                        w client = new w();

                        v formBody = new v.a_2()
                                .a(v.e_4)
                                .a("token", idToken)
                                .a("cns", cns)
                                .a("regiao", regiao)
                                .a();

                        z request = new z.a_2()
                                .a(valsazo_endpoint)
                                .a(formBody)
                                .a("User-Agent", userAgent(versao))
                                .a();

                        ab response = null;
                        try {
                            response = client.a(request).a();
                        } catch (Exception e) {
                            InterfaceResposta.onSuccess("");
                            e.printStackTrace();
                        }

                        try {
                            // Unlike buscarPaciente, a failure here only prints the trace, so a
                            // failed execute gives one "" callback instead of two.
                            InterfaceResposta.onSuccess(response.e().e());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        InterfaceResposta.onSuccess("");
                        task.e();
                    }
                });


        return null;
    }
}
