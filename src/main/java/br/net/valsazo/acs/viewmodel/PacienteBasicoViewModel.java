/*
 * Exposes the agent's basic patient list as LiveData by mirroring the repository's stream. It also
 * builds name-ordered Firebase queries and hands them to the repository to listen to, so each new
 * query changes what that stream emits.
 */
package br.net.valsazo.acs.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import br.net.valsazo.acs.model.PacienteBasico;
import br.net.valsazo.acs.repository.AcsRepository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import java.util.List;

public class PacienteBasicoViewModel extends ViewModel {

    private AcsRepository repository;
    private MediatorLiveData<List<PacienteBasico>> pacientes;

    public PacienteBasicoViewModel(AcsRepository repository) {
        this.repository = repository;
        pacientes = new MediatorLiveData<>();
        // Forwards every value from the repository unchanged; a MediatorLiveData listens to its
        // source only while it has an active observer.
        pacientes.addSource(repository.getPacientesBasicos(), pacientes::setValue);
    }

    public LiveData<List<PacienteBasico>> getPacientes() {
        return pacientes;
    }

    public void runQuery(Query query, String nome) {
        repository.listenPacientesBasicos(query, nome);
    }

    public void buscarPorNome(String acsId, String nome, boolean search, boolean end) {

        Query q;

        // When searching or at the end, the name is not applied as a query bound; otherwise it is
        // passed to startAt before the limit.
        if(end || search){
            q = FirebaseDatabase.getInstance().getReference().child("acs").child(acsId).orderByChild("nome");
        } else {
            q = FirebaseDatabase.getInstance().getReference().child("acs").child(acsId).orderByChild("nome")
                    .startAt(nome);
        }

        // Caps each page at 18 children of the agent node sorted by nome; with startAt, for
        // example, nome "Ana" yields up to 18 patients whose nome sorts at or after "Ana".
        q = q.limitToFirst(18);

        repository.listenPacientesBasicos(q, nome);
    }

}
