/*
 * ViewModelProvider factory that builds a SyncViewModel from a connection receiver, a database and
 * an auth instance, all supplied once in the constructor, so every ViewModel it creates shares
 * those same instances.
 */
package br.net.valsazo.acs.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import br.net.valsazo.acs.broadcastreceiver.ConnectionReceiver;
import br.net.valsazo.acs.viewmodel.SyncViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

public class ConnectionDatabaseAuthViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private FirebaseDatabase database;
    private FirebaseAuth auth;
    private ConnectionReceiver connectionReceiver;


    public ConnectionDatabaseAuthViewModelFactory(ConnectionReceiver broadcastReceiver, FirebaseDatabase database, FirebaseAuth auth){
        this.connectionReceiver = broadcastReceiver;
        this.database = database;
        this.auth = auth;
    }

    /**
     * Ignores modelClass and always returns a SyncViewModel cast to T, so request only that class;
     * any other class fails with a ClassCastException where the result is used.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SyncViewModel(connectionReceiver, database, auth);
    }
}
