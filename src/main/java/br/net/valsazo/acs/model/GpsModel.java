/*
 * Mutable holder for one location fix; @Keep stops code shrinking from removing or renaming it, so
 * its field names keep matching those keys.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

/**
 * A location fix, under the same keys as the "gps" node of a visit.
 */
@Keep
public class GpsModel {

    /**
     * A float keeps about seven significant digits, so -23.5505199 is held as roughly -23.55052.
     */
    private float gps_latitude;
    private float gps_longitude;
    private float gps_precisao;

    public GpsModel() { }

    public float getGps_latitude() {
        return gps_latitude;
    }

    public float getGps_longitude() {
        return gps_longitude;
    }

    public float getGps_precisao() {
        return gps_precisao;
    }

    public void setGps_latitude(float gps_latitude) {
        this.gps_latitude = gps_latitude;
    }

    public void setGps_longitude(float gps_longitude) {
        this.gps_longitude = gps_longitude;
    }

    public void setGps_precisao(float gps_precisao) {
        this.gps_precisao = gps_precisao;
    }
}
