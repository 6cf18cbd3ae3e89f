/*
 * Wraps Firebase Remote Config, Authentication and the Realtime Database for the app, and
 * publishes results through LiveData fields that callers observe via the getters. Loaders read
 * once under acs/<uid> or visita_territorial/<uid>, map children through ModelMapper and post a
 * list, or null when nothing was found or the read was cancelled; loadPacientesUnicos posts an
 * empty list instead, and listenPacientesBasicos stays attached. Writers replace each patient node
 * with setValue, then add its visits and domiciles back as keyed children. Results arrive
 * asynchronously, so the LiveData values are the output, and the database methods need the
 * FirebaseDatabase constructor.
 */
package br.net.valsazo.acs.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.net.valsazo.acs.controller.ReferenciasFirebase;
import br.net.valsazo.acs.mapper.ModelMapper;
import br.net.valsazo.acs.mapper.PacienteSyncTask;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.PacienteBasico;
import br.net.valsazo.acs.modelV2.AcsModel;
import br.net.valsazo.acs.modelV2.DomicilioModel;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.VisitaDomiciliarModel;
import br.net.valsazo.acs.modelV2.VisitaTerritorialModel;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class AcsRepository {

    private MutableLiveData<FirebaseConfigModel> configData;
    private MutableLiveData<String> saveMessage;
    private MutableLiveData<List<PacienteModel>> pacientesData;
    private MutableLiveData<List<VisitaTerritorialModel>> visitasTerritoriais;
    private MutableLiveData<List<Map<String, Object>>> updatedDates;
    private MutableLiveData<Boolean> saveSuccess;
    private MutableLiveData<String> syncMessage;
    private MutableLiveData<List<PacienteModel>> pacientesSincronizados;
    private MutableLiveData<List<PacienteBasico>> pacientesBasicos;
    private MutableLiveData<List<PacienteModel>> pacientesUnicos;
    
    /**
     * Cleared and refilled by each loadVisitasTerritoriais call and posted as the same instance,
     * so a list an observer holds changes when the next load runs.
     */
    private List<VisitaTerritorialModel> visitasTerritorialList;
    private List<Map<String, Object>> updatedDatesList;
    /**
     * Set for each child in loadUpdatedDates just before the anonymous map reads it; it only has
     * meaning inside that loop.
     */
    private Map<String, Object> currentPaciente;
    /**
     * Shared by all methods and pointed at the database root at the start of each writer and
     * loader.
     */
    private DatabaseReference databaseRef;
    private FirebaseDatabase database;
    /**
     * Patients whose node write failed in savePacientes, with their visits and domiciles put back;
     * retried on the next savePacientes call.
     */
    private List<PacienteModel> pacientesPendentes;
    /**
     * Cleared on each sincronizarPacientes call and posted as the same instance, so a list already
     * handed to observers is emptied and refilled too.
     */
    private List<PacienteModel> pacientesSincronizar;
    /**
     * Collects the results of both sync queries; replaced by a new set on each
     * sincronizarPacientes call, so patients from an earlier sync are not published again.
     */
    private HashSet<PacienteModel> pacientesSet;
    private List<PacienteBasico> pacientesBasicosList;
    /**
     * Name of the last patient added in listenPacientesBasicos, used to drop consecutive repeats.
     */
    private String lastNome;

    public AcsRepository(FirebaseDatabase database) {
        fetchRemoteConfig();
        this.database = database;
        initLiveData();
    }
    /**
     * Without a database every method that calls database.getReference() throws a NullPointerException; only
     * config fetching works with this constructor.
     */
    public AcsRepository() {
        fetchRemoteConfig();
        initLiveData();
    }

    /**
     * The null checks let this run more than once without replacing anything. Fields not listed
     * here (pacientesSet, pacientesBasicosList, currentPaciente, lastNome) start null and are
     * created by the methods that use them.
     */
    private void initLiveData() {
        if (visitasTerritoriais == null)
            visitasTerritoriais = new MutableLiveData<>();
        if (visitasTerritorialList == null)
            visitasTerritorialList = new ArrayList<>();
        if (updatedDatesList == null)
            updatedDatesList = new ArrayList<>();
        if (configData == null)
            configData = new MutableLiveData<>();
        if (saveMessage == null)
            saveMessage = new MutableLiveData<>();
        if (updatedDates == null)
            updatedDates = new MutableLiveData<>();
        if (pacientesData == null)
            pacientesData = new MutableLiveData<>();
        if (pacientesPendentes == null)
            pacientesPendentes = new ArrayList<>();
        if (pacientesSincronizados == null)
            pacientesSincronizados = new MutableLiveData<>();
        if (pacientesSincronizar == null)
            pacientesSincronizar = new ArrayList<>();
        if (syncMessage == null)
            syncMessage = new MutableLiveData<>();
        if (saveSuccess == null)
            saveSuccess = new MutableLiveData<>();
        if (pacientesBasicos == null)
            pacientesBasicos = new MutableLiveData<>();
        if (pacientesUnicos == null)
            pacientesUnicos = new MutableLiveData<>();
    }

    /**
     * Asks for values with a 12-hour cache expiration (TimeUnit turns that into 43200 seconds), so
     * a fetch inside that window may be served from cache. Only success is handled; a failed fetch
     * leaves configData without a new value.
     */
    public void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.fetch(TimeUnit.HOURS.toSeconds(12))
                .addOnSuccessListener(result -> applyRemoteConfig(remoteConfig, result));
    }

    private void applyRemoteConfig(FirebaseRemoteConfig remoteConfig, Void result) {
        // activateFetched must run first so the getString reads below return the freshly fetched
        // values instead of the previously active ones; a key with no value comes back as an empty
        // string.
        remoteConfig.activateFetched();
        FirebaseConfigModel config = new FirebaseConfigModel();

        // Carregar dados no modelo
        config.setRoute_suporte(remoteConfig.getString("route_suporte"));
        config.setRoute_senha(remoteConfig.getString("route_senha"));
        config.setForce_update_store_url(remoteConfig.getString("force_update_store_url"));
        config.setForce_update_current_version(remoteConfig.getString("force_update_current_version"));
        // Boolean.parseBoolean is true only for "true" in any letter case, so an empty or other
        // value means no forced update.
        config.setForce_update_required(Boolean.parseBoolean(remoteConfig.getString("force_update_required")));

        // URLS do valsazo.
        config.setRoute_desvincular_paciente_new(remoteConfig.getString("desvincular_paciente_new"));
        config.setRoute_redirect_new(remoteConfig.getString("route_redirect_new"));
        config.setRoute_atividades_coletivas(remoteConfig.getString("route_atividades_coletivas"));
        config.setRoute_estatisticas(remoteConfig.getString("route_estatisticas"));
        config.setRoute_vincular_paciente_new(remoteConfig.getString("vincular_paciente_new"));
        config.setRoute_pesquisar_paciente_new(remoteConfig.getString("pesquisar_paciente_new"));

        config.setCidades_sem_gps(remoteConfig.getString("cidades_sem_gps"));
        config.setRoute_login_new(remoteConfig.getString("valsazo_url_login_new"));
        config.setValsazo_url_sinc_new(remoteConfig.getString("valsazo_url_sinc_new"));
        config.setValsazo_url_buscar_pacientes(remoteConfig.getString("valsazo_url_buscar_pacientes"));

        // postValue lets this run from whichever thread delivers the fetch callback.
        configData.postValue(config);
    }

    /**
     * With an empty or null token nothing is attempted and no message is posted.
     */
    public void authenticateAndRegister(AcsModel acsModel, FirebaseAuth auth) {
        if (!TextUtils.isEmpty(acsModel.getToken())) {
            auth.signInWithCustomToken(Objects.requireNonNull(acsModel.getToken()))
                    .addOnCompleteListener(task -> registerAcs(acsModel, auth, task));
        }
    }
    /**
     * On sign-in success, merges nome, cidade and foto into the info node for the signed-in uid
     * with updateChildren, so other children of that node stay. foto is only sent when non-empty,
     * so an empty value does not overwrite a stored one.
     */
    private void registerAcs(AcsModel acsModel, FirebaseAuth auth, Task task) {
        if (task.isSuccessful()) {
            Map<String,Object> values = new HashMap<>();
            values.put("nome", acsModel.getNome());
            values.put("cidade", acsModel.getCidade());
            if(!TextUtils.isEmpty(acsModel.getFoto())){
                values.put("foto", acsModel.getFoto());
            }

            String uid = Objects.requireNonNull(auth.getCurrentUser()).getUid();

            // updateSaveMessage posts an empty string on success and an error text on failure.
            ReferenciasFirebase.infoACS(uid).updateChildren(values)
                    .addOnCompleteListener(this::updateSaveMessage);
        } else {
            // Both messages are posted. The rethrow always lands in the catch, and a null
            // exception becomes a NullPointerException there, so the second text is posted last;
            // since postValue keeps only the latest pending value, observers may see only that
            // one.
            saveMessage.postValue("Erro ao entrar... Por favor, Tente novamente.");
            try {
                throw Objects.requireNonNull(task.getException());
            } catch (Exception exception) {
                saveMessage.postValue("Dados incorretos... Por favor, Tente novamente.");
            }
        }
    }

    /**
     * false asks for the cached token unless it has expired, forcing no refresh.
     */
    public void refreshAuthToken(FirebaseAuth auth) {
        auth.getAccessToken(false)
                .addOnCompleteListener(this::handleTokenResult);
    }
    /**
     * The token goes out through syncMessage. A successful call with no result posts an empty
     * string, and a failed call posts nothing.
     */
    private void handleTokenResult(Task task) {
        if (task.isSuccessful()) {
            if(task.getResult() != null){
                syncMessage.postValue(((GetTokenResult)task.getResult()).getToken());
            }else{
                syncMessage.postValue("");
            }
        }
    }

    /**
     * The child listener stays attached, so onChildAdded fires for every existing child and then
     * for each later one; each call adds another listener and none is removed here. The child
     * keyed nome is skipped, and because lastNome starts at nome, a patient whose name equals it
     * is skipped too.
     */
    public void listenPacientesBasicos(Query pacienteRef, String nome) {
        pacientesBasicosList = new ArrayList<>();
        lastNome = nome;
        pacienteRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {
                if(!dataSnapshot.getKey().equals(nome)) {
                    try {
                        PacienteBasico pacienteBasico = dataSnapshot.getValue(PacienteBasico.class);
                        if(pacienteBasico != null) {
                            // Address fields sit under the endereco child rather than at the top
                            // level, so each one present is copied onto the model; endereco_numero
                            // is read as an Integer, the others as strings.
                            if (dataSnapshot.child("endereco").hasChild("telefone_celular"))
                                pacienteBasico.setTelefone_celular((String) dataSnapshot.child("endereco").child("telefone_celular").getValue());
                            if (dataSnapshot.child("endereco").hasChild("telefone_residencial"))
                                pacienteBasico.setTelefone_residencial((String) dataSnapshot.child("endereco").child("telefone_residencial").getValue());
                            if (dataSnapshot.child("endereco").hasChild("endereco_logradouro"))
                                pacienteBasico.setEndereco_logradouro((String) dataSnapshot.child("endereco").child("endereco_logradouro").getValue());
                            if (dataSnapshot.child("endereco").hasChild("endereco_complemento"))
                                pacienteBasico.setEndereco_complemento((String) dataSnapshot.child("endereco").child("endereco_complemento").getValue());
                            if (dataSnapshot.child("endereco").hasChild("endereco_bairro"))
                                pacienteBasico.setEndereco_bairro((String) dataSnapshot.child("endereco").child("endereco_bairro").getValue());
                            if (dataSnapshot.child("endereco").hasChild("endereco_cep"))
                                pacienteBasico.setEndereco_cep((String) dataSnapshot.child("endereco").child("endereco_cep").getValue());
                            if (dataSnapshot.child("endereco").hasChild("endereco_numero"))
                                pacienteBasico.setEndereco_numero(dataSnapshot.child("endereco").child("endereco_numero").getValue(Integer.class));
                        }
                        // Only consecutive repeats are dropped: names A, A, B, A give A, B, A.
                        if(!pacienteBasico.getNome().equals(lastNome)) {
                            pacientesBasicosList.add(pacienteBasico);
                            lastNome = pacienteBasico.getNome();
                        }
                    }catch (Exception e){
                        // A child that fails to map posts null, but the check below posts again in
                        // the same callback, so with a non-empty list the null is replaced.
                        pacientesBasicos.postValue(null);
                    }
                }
                // The whole list built so far, the same instance each time, is posted after every
                // child, so observers see it grow one entry at a time.
                if (pacientesBasicosList != null && pacientesBasicosList.size() > 0)
                    pacientesBasicos.postValue(pacientesBasicosList);
                else
                    pacientesBasicos.postValue(null);
            }
            @Override
            public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {
            }
            @Override
            public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            }
            @Override
            public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @androidx.annotation.Nullable String s) {
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A cancelled listener, for example on denied permission, posts null, the same as
                // an empty result.
                pacientesBasicos.postValue(null);
            }
        });

    }

    /**
     * Reads acs/<acsUid> once; each patient child becomes a one-entry map from id_paciente to
     * data_atualizacao. For example, a child with id_paciente 7 gives {7: its data_atualizacao}. A
     * new list is made on each call, so lists posted earlier keep their contents.
     */
    public void loadUpdatedDates(String acsUid) {
        updatedDatesList = new ArrayList<>();
        databaseRef = null;
        databaseRef = database.getReference();
        databaseRef.child("acs").child(acsUid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot pacienteSnapshot : dataSnapshot.getChildren()) {
                            currentPaciente = (Map<String, Object>) pacienteSnapshot.getValue();
                            // The anonymous HashMap's initializer reads the currentPaciente field
                            // when it is built, which is why the field is set just above. A child
                            // without these keys gives a null key or value.
                            updatedDatesList.add(new HashMap(){{
                                put(currentPaciente.get("id_paciente")
                                        , currentPaciente.get("data_atualizacao"));
                            }});
                        }
                        // A node with no children posts null rather than an empty list.
                        if(updatedDatesList != null && updatedDatesList.size() > 0)
                            updatedDates.postValue(updatedDatesList);
                        else
                            updatedDates.postValue(null);
                    }
                    public void onCancelled(DatabaseError databaseError) {
                        updatedDates.postValue(null);
                    }
                });
    }
    /**
     * Combines children flagged sincronizarValsazo and enviar_valsazo into one set so a patient
     * flagged by both appears once, as far as PacienteModel equality allows.
     */
    public void sincronizarPacientes(String acsUid, int limit) {
        databaseRef = null;
        databaseRef = database.getReference();
        pacientesSincronizar.clear();
        pacientesSet = new HashSet<>();

        // The sincronizarValsazo read starts once the enviar_valsazo read has answered, so the
        // patients of both are in the set when it is published.
        Task<Void> enviarLido = loadEnviarValsazo(databaseRef, acsUid, limit);

        // limit applies to each query on its own. With limit 50, up to 100 children are read, and
        // fewer are published when both flags match the same patient.
        Query consultaSincronizarValsazo = databaseRef.child("acs").child(acsUid).orderByChild("sincronizarValsazo")
                .equalTo(true)
                .limitToFirst(limit);

        enviarLido.addOnCompleteListener(lido -> consultaSincronizarValsazo.addListenerForSingleValueEvent(new ValueEventListener() {
                public void onDataChange(DataSnapshot dataSnapshot) {
                    for (DataSnapshot pacienteSnapshot : dataSnapshot.getChildren()) {
                        PacienteModel pacienteModel = ModelMapper.toPacienteModel((Map<String, Object>) pacienteSnapshot.getValue());
                        pacientesSet.add(pacienteModel);
                    }
                    // The set is copied into the list in hash order, so the published order is not
                    // the database order.
                    if(pacientesSet != null && pacientesSet.size() > 0){
                        for( PacienteModel pacienteModel : pacientesSet){
                            pacientesSincronizar.add(pacienteModel);
                        }
                        if(pacientesSincronizar != null && pacientesSincronizar.size() > 0)
                            pacientesSincronizados.postValue(pacientesSincronizar);
                        else
                            pacientesSincronizados.postValue(null);
                    }
                    else
                        pacientesSincronizados.postValue(null);
                }
                // Cancelling this second read posts null even when the enviar_valsazo read found
                // patients.
                public void onCancelled(DatabaseError databaseError) {
                    pacientesSincronizados.postValue(null);
                }
            }));
    }

    /**
     * Writes into pacientesSet, which sincronizarPacientes must create before calling this. The
     * task completes once the read has answered or was cancelled.
     */
    private Task<Void> loadEnviarValsazo(DatabaseReference databaseRef, String acsUid, int limit) {
        TaskCompletionSource<Void> lido = new TaskCompletionSource<>();
        Query consulta = databaseRef.child("acs").child(acsUid).orderByChild("enviar_valsazo")
                .equalTo(true)
                .limitToFirst(limit);

        consulta.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                for (DataSnapshot pacienteSnapshot : dataSnapshot.getChildren()) {
                    PacienteModel pacienteModel = ModelMapper.toPacienteModel((Map<String, Object>) pacienteSnapshot.getValue());
                    pacientesSet.add(pacienteModel);
                }
                // Completing on cancel as well lets sincronizarPacientes go on to its second query
                // whatever happens here.
                lido.setResult(null);
            }
            public void onCancelled(DatabaseError databaseError) {
                lido.setResult(null);
            }
        });
        return lido.getTask();
    }

    /**
     * Takes the visits the server accepted and removes each from visita_territorial/<acs>, so only
     * the refused ones stay queued for the next sync.
     */
    public void saveVisitasTerritoriais(List<VisitaTerritorialModel> visitaTerritorialModels) {
        databaseRef = null;
        databaseRef = database.getReference();
        for(VisitaTerritorialModel visitaTerritorialModel : visitaTerritorialModels) {
            // The "" + concatenation turns the ids into path segments; ids 12 and 3 remove
            // visita_territorial/12/3. Removals are not awaited, and their failures are not
            // reported.
            databaseRef.child("visita_territorial").child("" + visitaTerritorialModel.getId_acs())
                    .child("" + visitaTerritorialModel.getId_visita())
                    .removeValue();
        }
    }

    /**
     * Each patient node is replaced with setValue after its visit and domicile lists are detached,
     * then those lists are written back as keyed children. The node ends up with the model's
     * fields plus the visits and domiciles passed in. Only the node write is watched; failures of
     * the child updates are not reported.
     */
    public void savePacientes(List<PacienteModel> pacientes, String acsUid) {
        databaseRef = null;
        databaseRef = database.getReference();
        for(PacienteModel pacienteModel : pacientes) {
            List<VisitaDomiciliarModel> visitaDomiciliarModels = new ArrayList<>();
            List<DomicilioModel> domicilioModels = new ArrayList<>();

            // A null or empty list leaves the new empty ArrayList, so nothing is written below for
            // it.
            if(pacienteModel.getVisita_domiciliar() != null && pacienteModel.getVisita_domiciliar().size() > 0)
                visitaDomiciliarModels = pacienteModel.getVisita_domiciliar();

            if(pacienteModel.getDomicilioList() != null && pacienteModel.getDomicilioList().size() > 0)
                domicilioModels = pacienteModel.getDomicilioList();

            // The lists are cleared on the caller's object, so after this the passed patients no
            // longer hold their visits or domiciles; a patient whose write fails gets them back.
            pacienteModel.setVisita_domiciliar(null);
            pacienteModel.setDomicilioList(null);
            List<VisitaDomiciliarModel> visitas = visitaDomiciliarModels;
            List<DomicilioModel> domicilios = domicilioModels;

            // setValue replaces the whole node and drops children the model no longer holds. It is
            // issued before the child updates so that it does not erase them.
            databaseRef.child("acs").child(acsUid).child("" + pacienteModel.getId_paciente())
                    .setValue(pacienteModel).addOnCompleteListener(task -> keepFailedPaciente(pacienteModel, visitas, domicilios, task));

            databaseRef = null;
            databaseRef = database.getReference();
            for(VisitaDomiciliarModel visitaDomiciliarModel : visitaDomiciliarModels){
                Map<String, Object> postValues = new HashMap<>();
                // Each visit is keyed by its id_visita, so writing an existing id overwrites that
                // child while other visits are kept.
                postValues.put(""+ visitaDomiciliarModel.getId_visita(), visitaDomiciliarModel);
                databaseRef.child("acs").child(acsUid)
                        .child("" + pacienteModel.getId_paciente())
                        .child("visita_domiciliar")
                        .updateChildren(postValues);
            }

            databaseRef = null;
            databaseRef = database.getReference();
            for(DomicilioModel domicilioModel : domicilioModels){
                Map<String, Object> postValues = new HashMap<>();
                // Keyed by id_domicilio; updateChildren merges, leaving other domiciles untouched.
                postValues.put(""+ domicilioModel.getId_domicilio(), domicilioModel);
                databaseRef.child("acs").child(acsUid)
                        .child("" + pacienteModel.getId_paciente())
                        .child("domicilio")
                        .updateChildren(postValues);
            }

            databaseRef = null;
            databaseRef = database.getReference();
            for(VisitaDomiciliarModel visitaDomiciliarModel : visitaDomiciliarModels){
                Map<String, Object> postValues = new HashMap<>();
                postValues.put(""+ visitaDomiciliarModel.getId_visita(), visitaDomiciliarModel);
                databaseRef.child("acs").child(acsUid)
                        .child("" + pacienteModel.getId_paciente())
                        .child("visita_domiciliar")
                        .updateChildren(postValues);
            }
        }

        // Patients that failed earlier are written again once, with their visits and domiciles;
        // a failure here keeps them pending for the next call.
        List<PacienteModel> pendentes = new ArrayList<>(pacientesPendentes);
        // Cleared before the loop, so a failure in this pass goes back into the queue through
        // keepFailedPaciente for the next call. Failures from the first loop arrive asynchronously
        // after the copy and also wait for the next call.
        pacientesPendentes.clear();
        for(PacienteModel pacienteModel : pendentes) {
            List<VisitaDomiciliarModel> visitaDomiciliarModels = new ArrayList<>();
            List<DomicilioModel> domicilioModels = new ArrayList<>();
            if(pacienteModel.getVisita_domiciliar() != null && pacienteModel.getVisita_domiciliar().size() > 0) {
                visitaDomiciliarModels = pacienteModel.getVisita_domiciliar();
            }
            if(pacienteModel.getDomicilioList() != null && pacienteModel.getDomicilioList().size() > 0) {
                domicilioModels = pacienteModel.getDomicilioList();
            }

            // Both lists are cleared here and written below as the node's children.
            pacienteModel.setVisita_domiciliar(null);
            pacienteModel.setDomicilioList(null);
            List<VisitaDomiciliarModel> visitas = visitaDomiciliarModels;
            List<DomicilioModel> domicilios = domicilioModels;

            databaseRef.child("acs").child(acsUid).child("" + pacienteModel.getId_paciente()).setValue(pacienteModel)
                    .addOnCompleteListener(task -> keepFailedPaciente(pacienteModel, visitas, domicilios, task));

            databaseRef = null;
            databaseRef = database.getReference();
            for(VisitaDomiciliarModel visitaDomiciliarModel : visitaDomiciliarModels){
                Map<String, Object> postValues = new HashMap<>();
                postValues.put(""+ visitaDomiciliarModel.getId_visita(), visitaDomiciliarModel);
                databaseRef.child("acs").child(acsUid)
                        .child("" + pacienteModel.getId_paciente())
                        .child("visita_domiciliar")
                        .updateChildren(postValues);
            }

            databaseRef = null;
            databaseRef = database.getReference();
            for(DomicilioModel domicilioModel : domicilioModels){
                Map<String, Object> postValues = new HashMap<>();
                postValues.put(""+ domicilioModel.getId_domicilio(), domicilioModel);
                databaseRef.child("acs").child(acsUid)
                        .child("" + pacienteModel.getId_paciente())
                        .child("domicilio")
                        .updateChildren(postValues);
            }
        }
    }
    /**
     * Runs when a node write completes. On failure it puts back the lists detached before the
     * write and queues the same object in pacientesPendentes; on success the lists stay detached.
     */
    private void keepFailedPaciente(PacienteModel pacienteModel, List<VisitaDomiciliarModel> visitas, List<DomicilioModel> domicilios, Task task) {
        if(!task.isSuccessful()){
            pacienteModel.setVisita_domiciliar(visitas);
            pacienteModel.setDomicilioList(domicilios);
            pacientesPendentes.add(pacienteModel);
        }
    }

    /**
     * Called once per removal, so removing three patients posts three values, and a false can be
     * followed by a later true.
     */
    private void updateSaveSuccess(Task task) {
        if(task.isSuccessful()){
            saveSuccess.postValue(true);
        }else{
            saveSuccess.postValue(false);
        }
    }

    /**
     * An empty string signals success, so observers tell the cases apart by emptiness.
     */
    private void updateSaveMessage(Task task) {
        String message = "";
        if(!task.isSuccessful()){
            message = "Erro ao salvar seus dados... Por favor, Tente novamente.";
        }
        saveMessage.postValue(message);
    }

    /**
     * Clears sincronizarValsazo before writing, so a synced patient no longer matches the
     * sincronizarValsazo query in sincronizarPacientes.
     */
    public void savePacientesAndVisitas(List<PacienteModel> list){
        databaseRef = null;
        databaseRef = database.getReference();

        for (PacienteModel pacienteModel : list) {
            List<DomicilioModel> domicilios = new ArrayList<>();
            List<VisitaDomiciliarModel> visitas = new ArrayList<>();
            // The owner uid is taken as a string before the writes and used as the acs key for
            // both the node and its children.
            String idUsuario = ""+pacienteModel.getUid();
            PacienteSyncTask pacienteSyncTask = new PacienteSyncTask(""+pacienteModel.getId_paciente());
            // run() is called directly, so the task executes on this thread before the patient is
            // written.
            pacienteSyncTask.run();
            // Lists are only detached when non-empty; otherwise whatever the model holds goes into
            // setValue.
            if(pacienteModel.getDomicilioList() != null && pacienteModel.getDomicilioList().size() > 0) {
                domicilios = pacienteModel.getDomicilioList();
                pacienteModel.setDomicilioList(null);
            }
            if(pacienteModel.getVisita_domiciliar() != null && pacienteModel.getVisita_domiciliar().size() >0 ) {
                visitas = pacienteModel.getVisita_domiciliar();
                pacienteModel.setVisita_domiciliar(null);
            }
            pacienteModel.setSincronizarValsazo(false);
            // Neither this node write nor the child updates below report an outcome.
            databaseRef.child("acs")
                    .child(""+pacienteModel.getUid())
                    .child(""+pacienteModel.getId_paciente())
                    .setValue(pacienteModel);

            databaseRef = null;
            databaseRef = database.getReference();
            for(DomicilioModel domicilioModel : domicilios){
                Map<String, Object> postValues = new HashMap<>();
                postValues.put(""+domicilioModel.getId_domicilio(), domicilioModel);
                databaseRef.child("acs").child(idUsuario)
                        .child("" + pacienteModel.getId_paciente())
                        .child("domicilio")
                        .updateChildren(postValues);
            }

            databaseRef = null;
            databaseRef = database.getReference();
            for(VisitaDomiciliarModel visitaDomiciliarModel : visitas){
                // Non-empty error messages are stored with line breaks removed, so "a\nb" becomes
                // "ab".
                if(visitaDomiciliarModel.getErrorMessage() != null && !visitaDomiciliarModel.getErrorMessage().getMessage().equals(""))
                    visitaDomiciliarModel.getErrorMessage().setMessage(visitaDomiciliarModel.getErrorMessage().getMessage().replace("\n", ""));
                Map<String, Object> postValues = new HashMap<>();
                postValues.put(""+visitaDomiciliarModel.getId_visita(), visitaDomiciliarModel);
                databaseRef.child("acs").child(idUsuario)
                        .child("" + pacienteModel.getId_paciente())
                        .child("visita_domiciliar")
                        .updateChildren(postValues);
            }
        }
    }

    public LiveData<FirebaseConfigModel> getConfigData() {
        return configData;
    }

    /**
     * Empty string after a successful save, otherwise an error text.
     */
    public LiveData<String> getSaveMessage() {
        return saveMessage;
    }

    public LiveData<List<VisitaTerritorialModel>> getVisitasTerritoriais() {
        return visitasTerritoriais;
    }

    public LiveData<List<Map<String, Object>>> getUpdatedDates() {
        return updatedDates;
    }

    /**
     * Null when neither sync query matched or the second read was cancelled.
     */
    public LiveData<List<PacienteModel>> getPacientesSincronizados() {
        return pacientesSincronizados;
    }

    /**
     * Carries the access token from handleTokenResult, or an empty string.
     */
    public LiveData<String> getSyncMessage() {
        return syncMessage;
    }

    public LiveData<Boolean> getSaveSuccess() {
        return saveSuccess;
    }

    public LiveData<List<PacienteBasico>> getPacientesBasicos() {
        return pacientesBasicos;
    }

    /**
     * Filled by loadPacientesUnicos; an empty list rather than null means nothing was found or the
     * read was cancelled.
     */
    public LiveData<List<PacienteModel>> getPacientesUnicos() {
        return pacientesUnicos;
    }

    /**
     * Each child's key becomes the visit id passed to ModelMapper together with idAcs. An empty
     * node or a cancelled read posts null.
     */
    public void loadVisitasTerritoriais(String idAcs) {
        databaseRef = null;
        databaseRef = database.getReference();
        // Cleared up front so results from an earlier call are not repeated.
        visitasTerritorialList.clear();
        databaseRef.child("visita_territorial")
                .child(idAcs)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot pacienteSnapshot : dataSnapshot.getChildren()) {
                            Map<String,Object> visitaMap = (Map<String, Object>) pacienteSnapshot.getValue();
                            String idVisita = pacienteSnapshot.getKey();
                            visitasTerritorialList.add(ModelMapper.toVisitaTerritorialModel(visitaMap, idVisita, idAcs));
                        }
                        if(visitasTerritorialList != null && visitasTerritorialList.size() > 0)
                            visitasTerritoriais.postValue(visitasTerritorialList);
                        else
                            visitasTerritoriais.postValue(null);
                    }

                    public void onCancelled(DatabaseError databaseError) {
                        visitasTerritoriais.postValue(null);
                    }
                });
    }

    /**
     * Unlike the other loaders, this posts a list even when it is empty. A cancelled read posts an
     * empty list because the set is only filled in onDataChange. Duplicates fold by PacienteModel
     * equality, and the order follows the HashSet, not the database.
     */
    public void loadPacientesUnicos(String acsUid) {
        Set<PacienteModel> set = new HashSet<>();
        database.getReference().child("acs").child(acsUid)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        for (DataSnapshot pacienteSnapshot : dataSnapshot.getChildren()) {
                            Map<String,Object> pacienteMap = (Map<String, Object>) pacienteSnapshot.getValue();
                            set.add(ModelMapper.toPacienteModel(pacienteMap));
                        }
                        pacientesUnicos.postValue(new ArrayList<>(set));
                    }

                    public void onCancelled(DatabaseError databaseError) {
                        pacientesUnicos.postValue(new ArrayList<>(set));
                    }
                });
    }

    /**
     * Deletes acs/<uid>/<id_paciente> for each patient, using the patient's own uid. Each
     * completion posts to saveSuccess.
     */
    public void removePacientes(List<PacienteModel> pacientes){
        databaseRef = null;
        databaseRef = database.getReference();
        for(PacienteModel pacienteModel : pacientes) {
            databaseRef.child("acs").child(""+pacienteModel.getUid())
                    .child("" + pacienteModel.getId_paciente())
                    .removeValue().addOnCompleteListener(task -> updateSaveSuccess(task));
        }
    }
}
