/*
 * Loads Remote Config values and Realtime Database records and hands each result to the calling
 * screen through a callback interface. Each fetch method casts the given Context to the interface
 * it needs and stores it in a field. It then registers a one-shot listener that fills a model and
 * reports through that field, and clears the field in most paths. Listeners read the field when
 * they fire, so a newer call of the same kind receives the result. The Context must implement the
 * named interfaces, or the cast throws. firebaseChild and firebaseChildString are the
 * null-tolerant readers used while parsing snapshots.
 */
package br.net.valsazo.acs.controller;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.mapper.callback.AcsDataCallback;
import br.net.valsazo.acs.mapper.callback.DataLoadListener;
import br.net.valsazo.acs.mapper.callback.MessageCallback;
import br.net.valsazo.acs.mapper.callback.MenuCallback;
import br.net.valsazo.acs.mapper.callback.PacienteCallback;
import br.net.valsazo.acs.model.AcsModel;
import br.net.valsazo.acs.model.EnderecoModel;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.MenuModel;
import br.net.valsazo.acs.model.PacienteModel;
import br.net.valsazo.acs.model.TelefoneModel;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Keep
public class FirebaseController {

    /*INTERFACES*/
    private AcsDataCallback IDados_acs;
    /**
     * Result target for BuscarDadosPaciente. It is cleared after delivery, or on a not-found or
     * cancelled read while Imensagem is still set.
     */
    private PacienteCallback Ipaciente;
    /**
     * Error target for BuscarDadosPaciente; the listener sends a message only while this is
     * non-null, and clears it after sending.
     */
    private MessageCallback Imensagem;
    /**
     * Target for BuscarConfiguracao. Unlike the other callback fields, it is never cleared.
     */
    private DataLoadListener IconfiguracaoRemota;
    /**
     * Shared by the three listeners in VerificarSinc. The first error nulls it, so the screen gets
     * either one onMenuError or one onMenuLoaded, never both.
     */
    private MenuCallback Imenu;

    /**
     * The context must be both a DataLoadListener and an Activity. Only a success listener is
     * attached, so a failed fetch never calls onConfigLoaded. The listener is Activity-scoped and
     * is removed when that Activity stops.
     */
    public void BuscarConfiguracao(final Context context) {
        IconfiguracaoRemota = (DataLoadListener) context;
        final com.google.firebase.remoteconfig.FirebaseRemoteConfig mFirebaseRemoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setConfigSettings(new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build());
        // The argument is the cache expiration in seconds: 12 hours gives 43200, so values fetched
        // less than 12 hours ago are served from cache instead of the network.
        mFirebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(12))
                .addOnSuccessListener((Activity) context, task -> {
                    // Fetched values are activated before any read; without this, getString would
                    // return the previously active values.
                    mFirebaseRemoteConfig.activateFetched();
                    FirebaseConfigModel remoto = new FirebaseConfigModel();
                    // A key that is missing remotely reads as Remote Config's default empty
                    // string, not null.
                    remoto.setRoute_suporte(mFirebaseRemoteConfig.getString("route_suporte"));
                    remoto.setRoute_senha(mFirebaseRemoteConfig.getString("route_senha"));
                    remoto.setForce_update_store_url(mFirebaseRemoteConfig.getString("force_update_store_url"));
                    remoto.setForce_update_current_version(mFirebaseRemoteConfig.getString("force_update_current_version"));
                    // parseBoolean yields true only for "true" in any case; a missing or other
                    // value gives false.
                    remoto.setForce_update_required(Boolean.parseBoolean(mFirebaseRemoteConfig.getString("force_update_required")));
                    // Several remote keys lack the "route_" prefix that their setters carry; the
                    // key strings are what must match the Remote Config parameters.
                    remoto.setRoute_desvincular_paciente(mFirebaseRemoteConfig.getString("desvincular_paciente"));
                    remoto.setRoute_desvincular_paciente_new(mFirebaseRemoteConfig.getString("desvincular_paciente_new"));
                    remoto.setRoute_redirect(mFirebaseRemoteConfig.getString("route_redirect"));
                    remoto.setRoute_redirect_new(mFirebaseRemoteConfig.getString("route_redirect_new"));
                    remoto.setRoute_atividades_coletivas(mFirebaseRemoteConfig.getString("route_atividades_coletivas"));
                    remoto.setRoute_estatisticas(mFirebaseRemoteConfig.getString("route_estatisticas"));
                    remoto.setRoute_vincular_paciente(mFirebaseRemoteConfig.getString("vincular_paciente"));
                    remoto.setRoute_vincular_paciente_new(mFirebaseRemoteConfig.getString("vincular_paciente_new"));
                    remoto.setRoute_pesquisar_paciente(mFirebaseRemoteConfig.getString("pesquisar_paciente"));
                    remoto.setRoute_pesquisar_paciente_new(mFirebaseRemoteConfig.getString("pesquisar_paciente_new"));
                    remoto.setCidades_sem_gps(mFirebaseRemoteConfig.getString("cidades_sem_gps"));
                    remoto.setRoute_login(mFirebaseRemoteConfig.getString("valsazo_url_login"));
                    remoto.setRoute_login_new(mFirebaseRemoteConfig.getString("valsazo_url_login_new"));
                    remoto.setValsazo_url_sinc_new(mFirebaseRemoteConfig.getString("valsazo_url_sinc_new"));

                    // Called only after every field is set, so the listener receives a complete
                    // model.
                    IconfiguracaoRemota.onConfigLoaded(remoto);
                });
    }

    /**
     * Reads the agent record once. The context must implement AcsDataCallback, and the callback
     * fires only when the record exists and has a "nome" child.
     */
    public void BuscarDadosAcs(DatabaseReference databaseRef, final Context context) {

        final AcsModel acsModel = new AcsModel();
        IDados_acs = (AcsDataCallback) context;

        databaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                // A missing record shows a toast and makes no callback.
                if (snapshot.exists()) {
                    try {

                        // The cast needs a String value; any other type throws ClassCastException,
                        // which the catch below turns into the name-loading toast.
                        acsModel.setFoto(snapshot.hasChild("foto") ? (String) snapshot.child("foto").getValue() : null);
                        // String.valueOf also accepts numeric values; a missing city becomes an
                        // empty string.
                        acsModel.setCidade(snapshot.hasChild("cidade") ? String.valueOf(snapshot.child("cidade").getValue()) : "");
                        // Without "nome", no callback is made, even though foto and cidade were
                        // already read.
                        if (snapshot.hasChild("nome")) {
                            // Splits on runs of whitespace after trimming: "Maria da Silva" gives
                            // 3 parts, while "Ana Souza" gives 2.
                            String nome[] = firebaseChildString(snapshot, "nome").trim().split("\\s+");

                            // More than two words keeps only the first name, e.g. "Maria"; two or
                            // fewer words keep the stored value as is.
                            if (nome.length > 2) {
                                acsModel.setNome(nome[0]);
                                acsModel.setContemDados(true);
                                IDados_acs.onAcsDataLoaded(acsModel);
                            } else {
                                // Uses the raw stored value, not the trimmed one, and again needs
                                // a String.
                                acsModel.setNome((String) snapshot.child("nome").getValue());
                                acsModel.setContemDados(true);
                                IDados_acs.onAcsDataLoaded(acsModel);
                            }
                        }
                    } catch (Exception e) {
                        // Any exception in this block, including one thrown inside
                        // onAcsDataLoaded, ends here.
                        Toast.makeText(context, context.getString(R.string.erro_carregar_nome), Toast.LENGTH_LONG).show();
                        IDados_acs = null;
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.erro_info_acs_nao_encontrada), Toast.LENGTH_LONG).show();
                }
                // Runs after every path of onDataChange, so the callback is never reused for a
                // later event.
                IDados_acs = null;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read shows the same message as a missing record.
                Toast.makeText(context, context.getString(R.string.erro_info_acs_nao_encontrada), Toast.LENGTH_LONG).show();
                IDados_acs = null;
            }
        });
    }

    /**
     * Builds a PacienteModel whose text fields already carry display labels and "N/I"
     * placeholders. The context must implement both PacienteCallback and MessageCallback.
     */
    public void BuscarDadosPaciente(final Context context, DatabaseReference databaseRef) {

        final PacienteModel pacienteModel = new PacienteModel();
        final EnderecoModel enderecoModel = new EnderecoModel();
        final TelefoneModel telefone = new TelefoneModel();
        // A raw list that is handed to setDomicilio as the patient's domicile entries.
        List lista = new ArrayList<>();
        Map<String, String> novo_domicilio = new HashMap<String, String>() {
            {
                put("", "");
            }
        };
        // The placeholder map goes in first, so real domicile entries start at index 1.
        lista.add(novo_domicilio);

        Ipaciente = (PacienteCallback) context;
        Imensagem = (MessageCallback) context;

        databaseRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    // Counts the pending visits, e.g. 3 children under visita_domiciliar gives
                    // "Visitas ainda não sincronizadas: 3".
                    pacienteModel.setVisitaDomiciliar(
                            dataSnapshot.hasChild("visita_domiciliar") ?
                                    "Visitas ainda não sincronizadas: " + dataSnapshot.child("visita_domiciliar").getChildrenCount() :
                                    "As visitas do paciente estão sincronizadas com o VALSAZO.");

                    // firebaseChildString returns an empty string for a missing or null child, so
                    // both cases show "N/I".
                    pacienteModel.setNome(TextUtils.isEmpty(firebaseChildString(dataSnapshot, "nome")) ? "N/I" : firebaseChildString(dataSnapshot, "nome"));
                    // CNS and most of the following texts start with a newline so they can be
                    // joined directly for display.
                    pacienteModel.setCns(TextUtils.isEmpty(firebaseChildString(dataSnapshot, "cns")) ? "\nCNS: N/I" : "\nCNS: " + firebaseChildString(dataSnapshot, "cns"));
                    pacienteModel.setFoto(dataSnapshot.hasChild("foto") ? (TextUtils.isEmpty(firebaseChildString(dataSnapshot, "foto")) ? "" : firebaseChildString(dataSnapshot, "foto")) : "");
                    // A missing or empty "sexo" reads as 0, which MascararSexo shows as "N/I".
                    String sexo = firebaseChildString(dataSnapshot, "sexo");
                    // A non-numeric value makes parseInt throw NumberFormatException, which leaves
                    // onDataChange before the callback.
                    pacienteModel.setSexo("Sexo: " + Mascara.MascararSexo(TextUtils.isEmpty(sexo) ? 0 : Integer.parseInt(sexo)));
                    // Age is stored as is and is empty when absent.
                    pacienteModel.setIdade(firebaseChildString(dataSnapshot, "idade"));
                    pacienteModel.setCpf(TextUtils.isEmpty(firebaseChildString(dataSnapshot, "cpf")) ? "\nCPF: N/I" : "\nCPF: " + Mascara.MascararCPF(firebaseChildString(dataSnapshot, "cpf")));
                    // A missing and an empty ultima_visita both show "N/I"; only a non-empty value
                    // is formatted.
                    pacienteModel.setUltima_visita(
                            dataSnapshot.hasChild("ultima_visita") ?
                                    (TextUtils.isEmpty(firebaseChildString(dataSnapshot, "ultima_visita")) ? "\nÚltima Visita: N/I" : "\nÚltima Visita: " +
                                            Mascara.MascararDataVisita(firebaseChildString(dataSnapshot, "ultima_visita"))) :
                                    "\nÚltima Visita: N/I");

                    // firebaseChild returns null when "endereco" is absent, and
                    // firebaseChildString then returns an empty string, so the label still
                    // appears, e.g. "\nEndereço: ".
                    enderecoModel.setLogradouro("\nEndereço: " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_logradouro"));
                    // The " - " separators are added even when the part is empty.
                    enderecoModel.setComplemento(" - " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_complemento"));
                    enderecoModel.setBairro(" - " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_bairro"));
                    enderecoModel.setNumero(" - " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_numero"));

                    // A missing city id becomes "0" before parsing, so the model gets city id 0.
                    String novoIdCidade = firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "id_cidade");
                    if (TextUtils.isEmpty(novoIdCidade)) {
                        novoIdCidade = "0";
                    }

                    // Any non-empty, non-numeric id_cidade throws here.
                    enderecoModel.setIdCidade(Integer.parseInt(novoIdCidade));

                    // Unlike the other texts, the CEP text has no leading newline.
                    enderecoModel.setCep((TextUtils.isEmpty(firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_cep")) ?
                            "CEP: N/I" : "CEP: " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "endereco_cep")));

                    // dataSnapshot.child("endereco") is used directly here instead of firebaseChild,
                    // which can return null.
                    telefone.setTelefoneResidencial(
                            dataSnapshot.child("endereco").hasChild("telefone_residencial") ?
                                    (TextUtils.isEmpty(firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "telefone_residencial"))
                                            ? "\nTel. Resid\u00eancial: N/I" : "\nTel. Resid\u00eancial: " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "telefone_residencial")) :
                                    "\nTel. Resid\u00eancial: N/I");

                    // Same rule as the residential phone: an absent or empty value shows "N/I".
                    telefone.setTelefoneCelular(
                            dataSnapshot.child("endereco").hasChild("telefone_celular") ?
                                    (TextUtils.isEmpty(firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "telefone_celular"))
                                            ? "\nTel. Celular: N/I" : "\nTel. Celular: " + firebaseChildString(firebaseChild(dataSnapshot, "endereco"), "telefone_celular")) :
                                    "\nTel. Celular: N/I");

                    // Address and phone are attached only after they are fully set.
                    pacienteModel.setEndereco(enderecoModel);
                    pacienteModel.setTelefone(telefone);

                    // Any failure inside the loop keeps the entries already added, and the patient
                    // is still delivered.
                    try {
                        // An absent "domicilio" has no children, so the list keeps only the
                        // placeholder.
                        for (com.google.firebase.database.DataSnapshot domicilios : dataSnapshot.child("domicilio").getChildren()) {
                            Map<String, Object> domicilio = new HashMap<>();
                            // Values are stored as raw objects and are null for missing children.
                            domicilio.put("id_domicilio", domicilios.child("id_domicilio").getValue());
                            domicilio.put("endereco_logradouro", domicilios.child("endereco").child("endereco_logradouro").getValue());
                            domicilio.put("endereco_complemento", domicilios.child("endereco").child("endereco_complemento").getValue());
                            domicilio.put("endereco_numero", domicilios.child("endereco").child("endereco_numero").getValue());
                            domicilio.put("endereco_bairro", domicilios.child("endereco").child("endereco_bairro").getValue());
                            domicilio.put("endereco_cep", domicilios.child("endereco").child("endereco_cep").getValue());
                            lista.add(domicilio);
                        }
                    } catch (Exception e) {
                    }

                    // The list always holds the placeholder entry first.
                    pacienteModel.setDomicilio(lista);

                    // The callback fires before the field is cleared, so onPacienteLoaded receives
                    // the model exactly once.
                    Ipaciente.onPacienteLoaded(pacienteModel);
                    Ipaciente = null;
                } else {
                    // A missing record reports through the message callback; if that is already
                    // null, nothing happens and Ipaciente stays set.
                    if (Imensagem != null) {
                        Imensagem.onMessage(context.getString(R.string.erro_verificar_paciente));
                        Ipaciente = null;
                        Imensagem = null;
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled read shows the same message as a missing record.
                if (Imensagem != null) {
                    Imensagem.onMessage(context.getString(R.string.erro_verificar_paciente));
                    Imensagem = null;
                    Ipaciente = null;
                }
            }
        });
    }

    /**
     * Fills one shared MenuModel from three one-shot reads. Two queries on databaseRef count
     * flagged records, and a third counts the entries under visita_territorial/uuid. Only the
     * third listener calls onMenuLoaded, so the model holds the other counts only if those
     * listeners already ran. The context must implement MenuCallback.
     */
    public void VerificarSinc(DatabaseReference databaseRef, Context context, String uuid) {
        final MenuModel menuModel = new MenuModel();
        Imenu = (MenuCallback) context;
        // Keeps this location synced in the local cache, so the queries below can be answered from
        // local data.
        databaseRef.keepSynced(true);

        // Selects the children whose sincronizarValsazo flag is true.
        databaseRef.orderByChild("sincronizarValsazo").equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (Imenu != null) {
                    Imenu.onMenuError();
                    Imenu = null;
                }

            }

            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                try {
                    if (snapshot.exists()) {
                        // A child with visita_domiciliar adds its number of visits, and any other
                        // child counts as one record. For example, A with 2 visits, B with none
                        // and C with 1 give 3 visits and 1 record.
                        int localVisitaDomiciliarQtd = 0;
                        int localQtdRegistro = 0;

                        for (com.google.firebase.database.DataSnapshot snapshotQtdVisitas : snapshot.getChildren()) {
                            if (snapshotQtdVisitas.hasChild("visita_domiciliar")) {
                                localVisitaDomiciliarQtd += snapshotQtdVisitas.child("visita_domiciliar").getChildrenCount();
                            } else {
                                localQtdRegistro += 1;
                            }
                        }

                        menuModel.setVisitaDomiciliar(localVisitaDomiciliarQtd);
                        menuModel.setQtdRegistro(localQtdRegistro);
                    }
                } catch (Exception e) {
                    if (Imenu != null) {
                        Imenu.onMenuError();
                        Imenu = null;
                    }
                }
            }
        });

        // The second query selects the children whose enviar_valsazo flag is true, with the same
        // counting rule.
        databaseRef.orderByChild("enviar_valsazo").equalTo(true).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (Imenu != null) {
                    Imenu.onMenuError();
                    Imenu = null;
                }
            }

            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                try {
                    if (snapshot.exists()) {
                        int localVisitaDomiciliarQtd = 0;
                        int localQtdRegistro = 0;

                        for (com.google.firebase.database.DataSnapshot snapshotQtdVisitas : snapshot.getChildren()) {
                            if (snapshotQtdVisitas.hasChild("visita_domiciliar")) {
                                localVisitaDomiciliarQtd += snapshotQtdVisitas.child("visita_domiciliar").getChildrenCount();
                            } else {
                                localQtdRegistro += 1;
                            }
                        }

                        // The two queues hold different records, so their counts add up; for
                        // example 5 and 3 give 8, whichever listener fires first.
                        menuModel.setVisitaDomiciliar(menuModel.getVisitaDomiciliar() + localVisitaDomiciliarQtd);

                        // Records are added the same way as visits.
                        menuModel.setQtdRegistro(menuModel.getQtdRegistro() + localQtdRegistro);
                    }
                } catch (Exception e) {
                    if (Imenu != null) {
                        Imenu.onMenuError();
                        Imenu = null;
                    }
                }
            }
        });

        // This read starts at the database root, not at databaseRef.
        FirebaseDatabase.getInstance().getReference().child("visita_territorial").child(uuid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                if (Imenu != null) {
                    Imenu.onMenuError();
                    Imenu = null;
                }
            }

            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot snapshot) {
                try {
                    if (snapshot.exists()) {
                        // Counts only direct children, e.g. 4 entries under the uuid give 4.
                        menuModel.setVisitaTerritorial(snapshot.getChildrenCount());
                    } else {
                        // An absent node is stored as 0.
                        menuModel.setVisitaTerritorial(0L);
                    }
                } catch (Exception e) {
                    if (Imenu != null) {
                        Imenu.onMenuError();
                        Imenu = null;
                    }
                }
                // Delivery is skipped if an earlier listener has already reported an error and
                // cleared Imenu.
                if (Imenu != null) {
                    Imenu.onMenuLoaded(menuModel);
                    Imenu = null;
                }
            }
        });
    }

    /**
     * Returns the child snapshot, or null when the snapshot is null or lacks the key. A null
     * result can be passed straight into firebaseChildString.
     */
    public com.google.firebase.database.DataSnapshot firebaseChild(com.google.firebase.database.DataSnapshot snapshot, String chave) {
        if (snapshot == null)
            return null;

        if (!snapshot.hasChild(chave))
            return null;

        com.google.firebase.database.DataSnapshot tempSnapshot = snapshot.child(chave);

        if (tempSnapshot == null)
            return null;

        return tempSnapshot;
    }

    /**
     * Returns an empty string for a null snapshot, a missing key or a null value; otherwise it
     * returns the value's toString, e.g. a stored 42 gives "42".
     */
    public String firebaseChildString(com.google.firebase.database.DataSnapshot snapshot, String chave) {
        if (snapshot == null)
            return "";

        if (!snapshot.hasChild(chave))
            return "";

        com.google.firebase.database.DataSnapshot tempSnapshot = snapshot.child(chave);

        if (tempSnapshot == null)
            return "";

        Object valor = tempSnapshot.getValue();

        if (valor == null)
            return "";

        return valor.toString();
    }
}
