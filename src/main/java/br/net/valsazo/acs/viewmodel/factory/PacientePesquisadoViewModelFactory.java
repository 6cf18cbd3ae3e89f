/*
 * Factory that passes the database and ValsazoRepository given to its constructor into each
 * PacientePesquisadoViewModel, so all of them share those instances.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.repository.ValsazoRepository;
import br.net.valsazo.acs.viewmodel.PacientePesquisadoViewModel;

import com.google.firebase.database.FirebaseDatabase;

public class PacientePesquisadoViewModelFactory implements ViewModelProvider.Factory {

    private FirebaseDatabase database;
    private ValsazoRepository repository;

    public PacientePesquisadoViewModelFactory(FirebaseDatabase database, ValsazoRepository repository) {
        this.database = database;
        this.repository = repository;
    }

    /**
     * The requested class is not checked; any class other than PacientePesquisadoViewModel fails
     * at the caller's cast.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PacientePesquisadoViewModel(database, repository);
    }

}
