package br.net.valsazo.acs.controller;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import br.net.valsazo.acs.mapper.callback.GpsControl;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;

public class GpsController implements GpsControl {

    // The callback of the running updates, which PararGpsUpdate removes.
    private LocationCallback updatesCallback;

    @Override
    public void IniciarGpsUpdate(final Context context) {
        final SharedPreferences preferencias = context.getSharedPreferences(
                "MenuActivityPreferences", Context.MODE_PRIVATE);

        LocationRequest locationRequest = new LocationRequest();
        // 1 ms intervals request updates as fast as possible.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1L);
        locationRequest.setFastestInterval(1L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationSettingsRequest locationSettingsRequest = builder.build();

        // The settings check result is ignored, so updates are requested even if the settings are
        // inadequate.
        LocationServices.getSettingsClient(context).checkLocationSettings(locationSettingsRequest);


        // Coarse permission alone is enough to start updates, but the stored precision will then
        // be lower.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // The callback is kept, so PararGpsUpdate can remove it.
            LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(locationRequest, updatesCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    SharedPreferences.Editor editor = preferencias.edit();
                    editor.putString("gps_latitude", String.valueOf(locationResult.getLastLocation().getLatitude()));
                    editor.putString("gps_longitude", String.valueOf(locationResult.getLastLocation().getLongitude()));
                    editor.putString("gps_precisao", String.valueOf(locationResult.getLastLocation().getAccuracy())); /*Accuracy é a precisão dos dados de localização, mas vale a ressalva: quanto menor for o valor mais preciso é o dado obtido. Ou seja valores de accuracy mais próximos a 0 (zero)*/
                    editor.putString("gps_horario", RetornaData.data("HHmm"));
                    editor.apply();
                }
            }, Looper.myLooper());
        }
    }

    @Override
    public void PararGpsUpdate(com.google.android.gms.common.api.GoogleApiClient mGoogleApiClient, Context context, LocationCallback locationCallback) {
        try {
            // Removal happens only while the client is connected; the updates started here are
            // removed through their own callback.
            if (mGoogleApiClient.isConnected()) {
                FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
                fusedLocationProviderClient.removeLocationUpdates(updatesCallback != null ? updatesCallback : locationCallback);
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
