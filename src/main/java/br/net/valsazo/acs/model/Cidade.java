/*
 * Holds only the numeric city code; the constructor takes nome and uf but stores neither.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

@Keep
public class Cidade {
    private int id;

    public Cidade(int cd, String nome, String uf) {
        this.id = cd;
    }

    public int getId() {
        return id;
    }
}
