package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

/**
 * One option of a list: the code that is stored and the text that is shown.
 */
@Keep
public class Item {

    /**
     * Set only in the constructor; a new label needs a new Item.
     */
    private int key;
    private String item;

    public Item(int key, String item) {
        this.key = key;
        this.item = item;
    }

    public int getKey() {
        return key;
    }

    public String getItem() {
        return item;
    }
}
