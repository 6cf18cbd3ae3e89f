/*
 * Shows a long toast on each broadcast it receives, saying whether the device has a connected
 * active network.
 */
package br.net.valsazo.acs.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

public class NetworkStateChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String status = verificar(context) ? "Conectado" : "Conecte-se à internet";
        Toast.makeText(context, status, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception, such as a null context, gives false.
     */
    public static boolean verificar(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm.getActiveNetworkInfo() != null &&
                    cm.getActiveNetworkInfo().isAvailable() &&
                    cm.getActiveNetworkInfo().isConnected()) {
                return true;
            }
        } catch (Exception e) {}

        return false;
    }
}
