/*
 * Reports whether the device has an active network that is both available and connected, returning
 * false on any exception such as a null context; NetworkStateChangeReceiver.verificar makes the
 * same check.
 */
package br.net.valsazo.acs.controller;

import android.content.Context;
import android.net.ConnectivityManager;

public class VerificaConexao {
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
