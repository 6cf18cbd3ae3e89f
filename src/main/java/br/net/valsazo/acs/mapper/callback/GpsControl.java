package br.net.valsazo.acs.mapper.callback;

import android.content.Context;

public interface GpsControl {

    /**
     * Checks, starts and stops GPS updates for the given context.
     */
    boolean VerificarGps(Context context);
    void IniciarGpsUpdate(Context context);
    void PararGpsUpdate(com.google.android.gms.common.api.f apiClient, Context context, com.google.android.gms.location.d_2 locationListener);
}
