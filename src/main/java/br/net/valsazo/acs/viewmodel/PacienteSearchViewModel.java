/*
 * Lets a screen list patients from the link/unlink service, save chosen patients with their
 * visits, and unlink one patient. The pacientes mediator is built lazily on the first getPacientes
 * call, mapping each service response to its patient list or to an errorMessage emission.
 * desvincular waits for an auth token from the sync message before building the request.
 * podeVincular forwards the repository's save-success signal and firebaseConfig the stored config.
 */
package br.net.valsazo.acs.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.mapper.ProtoMapper;
import br.net.valsazo.acs.model.FirebaseConfigModel;
import br.net.valsazo.acs.model.PacientePesquisado;
import br.net.valsazo.acs.modelV2.ErrorMessage;
import br.net.valsazo.acs.modelV2.PacienteModel;
import br.net.valsazo.acs.modelV2.PacientePesqVincDesvModel;
import br.net.valsazo.acs.repository.AcsRepository;
import br.net.valsazo.acs.repository.ValsazoRepository;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

/**
 * ViewModel for unlinking a patient. It forwards the unlink to the server only after an auth
 * token has been delivered.
 */
public class PacienteSearchViewModel extends ViewModel
{
    private AcsRepository firebaseRepository;
    private ValsazoRepository repository;
    private MediatorLiveData<List<PacienteModel>> pacientes;
    private MediatorLiveData<Boolean> podeVincular;
    private MutableLiveData<ErrorMessage> errorMessage = new MutableLiveData<>();
    private MediatorLiveData<String> token;
    private MediatorLiveData<FirebaseConfigModel> firebaseConfig;

    public PacienteSearchViewModel(ValsazoRepository repository, AcsRepository firebaseRepository)
    {
        this.repository = repository;
        this.firebaseRepository = firebaseRepository;

        this.podeVincular = new MediatorLiveData<>();
        this.token = new MediatorLiveData<>();
        this.firebaseConfig = new MediatorLiveData<>();

        this.podeVincular.addSource(firebaseRepository.getSaveSuccess(), podeVincular::postValue);
        // This config comes from a separately created AcsRepository, not from firebaseRepository.
        this.firebaseConfig.addSource(new AcsRepository().getConfigData(), firebaseConfig::postValue);
    }

    /**
     * Returns null both for a null response and for one carrying an error; in the error case the
     * error is also set on errorMessage, which setValue allows because Transformations.map runs
     * its function on the main thread.
     */
    private List extractPacientes(PacientePesqVincDesvModel pacientes) {
        if(pacientes == null) return null;

        if(pacientes.getErrorMessage() != null) {
            errorMessage.setValue(pacientes.getErrorMessage());
            return null;
        } else {
            return pacientes.getPacienteList();
        }
    }

    private void carregarPacientes() {
        // The mapped LiveData only pulls from the service while pacientes has an active observer.
        LiveData<List> pacientesAux =  Transformations.map(this.repository.getVincDesvincData(), (model) -> extractPacientes(model));
        pacientes.addSource(pacientesAux, pacientes::setValue);
    }

    private void initAuth() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        this.firebaseRepository.refreshAuthToken(auth);
    }

    private void enviarDesvinculo(br.net.valsazo.acs.model.PacienteModel paciente, String url, String firebaseAuthToken){
        // A null token sends nothing, so an empty emission from the sync message does not produce
        // a request.
        if(firebaseAuthToken != null){
            PacientePesquisado pr = new PacientePesquisado();
            pr.setToken(firebaseAuthToken);

            if(!TextUtils.isEmpty(paciente.getCns())){
                pr.setCns(paciente.getCns());
            }

            // A CPF containing that label text is left out of the request; the other fields are
            // only set when non-empty.
            if(!TextUtils.isEmpty(paciente.getCpf()) && !paciente.getCpf().contains("\nCPF: N/I")){
                pr.setCpf(paciente.getCpf());
            }

            if(!TextUtils.isEmpty(paciente.getNome())){
                pr.setNome(paciente.getNome());
            }

            pr.setTipo_operacao(2);

            this.repository.vincDesvincPaciente(ProtoMapper.toPesquisadoProto(pr), url);
        }
    }

    public LiveData<List<PacienteModel>> getPacientes() {
        // The mediator is created on first use, so the service source is wired once however often
        // this getter is called.
        if(pacientes == null){
            pacientes = new MediatorLiveData<>();
            carregarPacientes();
        }

        return pacientes;
    }

    /**
     * The auth token refresh starts here. Each token then delivered by the sync message triggers
     * enviarDesvinculo with this call's arguments.
     */
    public void desvincular(br.net.valsazo.acs.model.PacienteModel paciente, String url)
    {
        // MediatorLiveData rejects adding the same source again with a different observer, so the
        // old one is removed first; that lets each call register a listener holding its own
        // patient and URL.
        this.token.removeSource(this.firebaseRepository.getSyncMessage());
        initAuth();
        this.token.addSource(this.firebaseRepository.getSyncMessage(), (String firebaseAuthToken) -> enviarDesvinculo(paciente, url, firebaseAuthToken));
    }

    public void salvarPacientes(List<PacienteModel> pacientes) {
        this.firebaseRepository.savePacientesAndVisitas(pacientes);
    }

    public LiveData<ErrorMessage> getErrorMessage() { return errorMessage; }
    public LiveData<Boolean> getPodeVincular() {
        return podeVincular;
    }
    public LiveData<String> getToken() {
        return token;
    }
}
