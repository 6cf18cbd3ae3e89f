/*
 * Holds one selectable visit reason (a group number, an item id and its label), set once in the
 * constructor, with no setters. It is Serializable so it can be put into Intents or Bundles.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
@Keep
public class VisitaMotivo implements Serializable {

    private int grupo;
    private int id_item;
    private String item;

    public VisitaMotivo(int grupo, int id_item, String item) {
        this.grupo = grupo;
        this.id_item = id_item;
        this.item = item;
    }

    public int getGrupo() {
        return grupo;
    }

    public int getId_item() {
        return id_item;
    }

    public String getItem() {
        return item;
    }
}
