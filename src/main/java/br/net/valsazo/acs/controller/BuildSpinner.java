/*
 * Builds spinner labels from Item objects and finds an item's position by key; the labels keep
 * list order, so one position indexes the same item in both.
 */
package br.net.valsazo.acs.controller;

import android.content.Context;
import android.widget.ArrayAdapter;

import br.net.valsazo.acs.model.Item;

import java.util.ArrayList;

public class BuildSpinner {
    public BuildSpinner(){}

    public static ArrayAdapter buildAdapter(Context context, ArrayList<Item> items ) {
        ArrayList<String> validItemsName = new ArrayList<>();
        for(Item item : items)
            validItemsName.add(item.getItem());

        return new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, validItemsName);
    }
    /**
     * The last match wins: keys [5, 7, 5] with key 5 give 2; no match or an empty list gives 0.
     */
    public static int loadPosition(int key, ArrayList<Item> items) {
        boolean hasKeyInList = false;
        int selectItem = 0, indice_item_array = 0;
        for(Item item : items) {
            indice_item_array++;
            if (item.getKey() == key) {
                selectItem = indice_item_array - 1;
                hasKeyInList = true;
            }
        }

        if(hasKeyInList)
            return selectItem;
        else
            return 0;
    }
}
