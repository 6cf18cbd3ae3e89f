/*
 * Contract for GPS handling: check GPS with a context, start location updates, and stop them given
 * the api client and the location callback.
 */
package br.net.valsazo.acs.mapper.callback;

import android.content.Context;

public interface GpsControl {

    boolean VerificarGps(Context context);
    void IniciarGpsUpdate(Context context);
    void PararGpsUpdate(com.google.android.gms.common.api.GoogleApiClient apiClient, Context context, com.google.android.gms.location.LocationCallback locationCallback);
}
