/*
 * Checks location settings, compares HHmm time strings, and writes the device's last position to a
 * database node. salvarDados first tries the fused provider's last location. If that is null, it
 * falls back to getLastKnownLocation, which picks the most accurate fix among the enabled
 * providers. Both paths write the same three keys with updateChildren. The static helpers use only
 * their arguments, not the stored context.
 */
package br.net.valsazo.acs.controller;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import br.net.valsazo.acs.R;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPS {


    /**
     * Used for permission checks, system services and toasts.
     */
    private Context context;
    /*VARIÁVEIS*/
    private static final String S_GPS_LATITUDE = "gps_latitude";
    /**
     * These key names must match the fields read back from the patient node.
     */
    private static final String S_GPS_LONGITUDE = "gps_longitude";
    private static final String S_GPS_PRECISAO = "gps_precisao";

    public GPS(Context context){
        this.context=context;
    }

    /**
     * Returns the fix with the smallest accuracy radius, e.g. 12 m beats 30 m, or null when no
     * enabled provider has a fix.
     */
    private Location getLastKnownLocation(LocationManager mLocationManager) {
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // Without fine-location permission every provider is skipped, so the result is null.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);

            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * Returns true only when the GPS provider is on. Network-only or fully off shows a toast and
     * opens the location settings, and any exception also gives false.
     */
    public static boolean verificaGPSEnabled(Context context) {
        try {
            final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean statusOfGPSProvider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkStatus = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!statusOfGPSProvider && networkStatus) {
                Toast.makeText(context, R.string.aviso_localizacao_alterar_modo, Toast.LENGTH_LONG).show();
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return false;
            } else if (statusOfGPSProvider) {
                return true;
            } else {
                Toast.makeText(context, R.string.aviso_ativar_localizacao, Toast.LENGTH_LONG).show();
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Both strings must be numeric HHmm values of at least two characters, or substring or
     * parseInt throws. True means the GPS time is at or after the current time and within range.
     */
    public static boolean verificaHorario(String gpsHorario, String horarioAtual) {

        String gpsHoraAPassar = gpsHorario.substring(0,2);
        String atualHoraAPassar = horarioAtual.substring(0,2);

        int modificandoFormatoTempo = 30;

        // The plain difference of the HHmm numbers, e.g. "1430" minus "1415" gives 15.
        int horarioSemFormato = ((Integer.parseInt(gpsHorario) - Integer.parseInt(horarioAtual)));

        // Within the same hour, the difference is in real minutes, so up to 30 is accepted.
        if (gpsHoraAPassar.equals(atualHoraAPassar)) {
            if (horarioSemFormato <= modificandoFormatoTempo && horarioSemFormato >= 0) {
                return true;
            } else {
                return false;
            }
        } else {
            // Across an hour boundary, HHmm numbers skip 40 per hour, e.g. "1520" minus "1450"
            // gives 70 for 30 real minutes, so the limit is 30 plus 40.
            if (horarioSemFormato <= (modificandoFormatoTempo + 40) && horarioSemFormato >= 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Does nothing without fine-location permission. The failure listener only shows a toast, and
     * this method writes no location then.
     */
    public void salvarDados(DatabaseReference paciente){
        FusedLocationProviderClient fused = LocationServices.getFusedLocationProviderClient(context);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fused.getLastLocation().addOnSuccessListener(location -> {
            if (location!= null) {
                // updateChildren changes only these three keys and leaves the node's other fields
                // as they are.
                Map<String,Object> up = new HashMap<>();
                up.put(S_GPS_LATITUDE, location.getLatitude());
                up.put(S_GPS_LONGITUDE, location.getLongitude());
                up.put(S_GPS_PRECISAO, location.getAccuracy());
                paciente.updateChildren(up);

            } else {
                LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location lastLocation = getLastKnownLocation(mLocationManager);
                // With no fix from any provider, nothing is written and no toast is shown.
                if (lastLocation == null) {
                    return; // Dados não serão salvos
                }
                Map<String,Object> up = new HashMap<>();
                up.put(S_GPS_LATITUDE, lastLocation.getLatitude());
                up.put(S_GPS_LONGITUDE, lastLocation.getLongitude());
                up.put(S_GPS_PRECISAO, lastLocation.getAccuracy());
                paciente.updateChildren(up);
            }
        }).addOnFailureListener(e -> Toast.makeText(this.context, "Dados salvos sem localização!", Toast.LENGTH_SHORT).show());
    }
}
