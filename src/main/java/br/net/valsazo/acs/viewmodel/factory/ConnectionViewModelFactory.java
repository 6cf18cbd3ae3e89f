/*
 * ViewModelProvider factory that builds a LoginViewModel from the connection receiver and database
 * given once to its constructor, so every ViewModel it creates shares those instances.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.viewmodel.LoginViewModel;

import com.google.firebase.database.FirebaseDatabase;

public class ConnectionViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private ConnectionReceiver connectionReceiver;
    private FirebaseDatabase database;


    public ConnectionViewModelFactory(ConnectionReceiver connectionReceiver, FirebaseDatabase database){
        this.connectionReceiver = connectionReceiver;
        this.database = database;
    }

    /**
     * modelClass is ignored, and the unchecked cast means asking for a class other than
     * LoginViewModel fails only where the result is used.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new LoginViewModel(connectionReceiver, database);
    }

}
