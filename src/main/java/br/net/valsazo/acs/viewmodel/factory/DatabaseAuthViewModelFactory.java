/*
 * ViewModelProvider factory that hands the database and auth given to its constructor to each
 * PacienteListViewModel it builds.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.viewmodel.PacienteListViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

public class DatabaseAuthViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private FirebaseDatabase database;
    private FirebaseAuth auth;

    public DatabaseAuthViewModelFactory(FirebaseDatabase database, FirebaseAuth auth){
        this.database = database;
        this.auth = auth;
    }

    /**
     * Always builds a PacienteListViewModel whatever modelClass is; the cast to T is unchecked.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PacienteListViewModel(database, auth);
    }

}
