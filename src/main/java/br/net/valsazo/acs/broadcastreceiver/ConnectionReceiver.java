/*
 * Turns connectivity broadcasts into a LiveData flag. On each broadcast it asks
 * ConnectivityManager for the active network and publishes whether one exists and is connected,
 * which observers read through getConnectionState.
 */
package br.net.valsazo.acs.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

public class ConnectionReceiver extends BroadcastReceiver {

    private MutableLiveData<Boolean> connectionState = new MutableLiveData<>();

    @Override
    public void onReceive(Context context, Intent intent) {

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = Objects.requireNonNull(cm).getActiveNetworkInfo();

        // No active network yields false, the same as a network that is not yet connected;
        // setValue works here because onReceive runs on the main thread unless another handler was
        // given at registration.
        connectionState.setValue(netInfo != null && netInfo.isConnected());
    }

    public LiveData<Boolean> getConnectionState() {
        return connectionState;
    }
}
