package br.net.valsazo.acs.controller;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.a_2;

import br.net.valsazo.acs.mapper.callback.GpsControl;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.b_2;
import com.google.android.gms.location.d_2;
import com.google.android.gms.location.f;
import com.google.android.gms.location.g;

public class GpsController implements GpsControl {

    @Override
    public void IniciarGpsUpdate(final Context context) {
        final SharedPreferences GPS = context.getSharedPreferences(
                "MenuActivityPreferences", Context.MODE_PRIVATE);

        LocationRequest locationRequest = new LocationRequest();
        // 100 is the high-accuracy priority, and 1 ms intervals request updates as fast as
        // possible.
        locationRequest.a(100);
        locationRequest.a(1L);
        locationRequest.b(1L);

        g.a_2 builder = new g.a_2();
        builder.a(locationRequest);
        g locationSettingsRequest = builder.a();

        // The settings check result is ignored, so updates are requested even if the settings are
        // inadequate.
        f.a(context).a(locationSettingsRequest);


        // Coarse permission alone is enough to start updates, but the stored precision will then
        // be lower.
        if (a_2.b(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || a_2.b(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The callback is created here and never kept, so PararGpsUpdate cannot remove it
            // unless the same instance is passed in.
            f.b(context).a(locationRequest, new d_2() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    SharedPreferences.Editor editor = GPS.edit();
                    editor.putString("gps_latitude", String.valueOf(locationResult.a().getLatitude()));
                    editor.putString("gps_longitude", String.valueOf(locationResult.a().getLongitude()));
                    editor.putString("gps_precisao", String.valueOf(locationResult.a().getAccuracy())); /*Accuracy é a precisão dos dados de localização, mas vale a ressalva: quanto menor for o valor mais preciso é o dado obtido. Ou seja valores de accuracy mais próximos a 0 (zero)*/
                    editor.putString("gps_horario", RetornaData.data("HHmm"));
                    editor.apply();
                }
            }, Looper.myLooper());
        }
    }

    @Override
    public void PararGpsUpdate(com.google.android.gms.common.api.f mGoogleApiClient, Context context, d_2 locationCallback) {
        try {
            // Removal happens only while the client is connected.
            if (mGoogleApiClient.d()) {
                b_2 fusedLocationProviderClient = f.b(context);
                fusedLocationProviderClient.a(locationCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean VerificarGps(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }
}
