/*
 * Drives a multi-choice AlertDialog that edits a filter held as a list of Item keys.
 * keysParaBoolean fills the checked array and the label from the current keys, and abrirDialog
 * tracks ticked positions in indexselecteditems while the dialog is open. Pressing "Selecionar"
 * makes selecionadosParaKeys rewrite filterFields in place from those positions. items, checkeds
 * and spinerList must share one order, because a position in one is used as an index into the
 * others.
 */
package br.net.valsazo.acs.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import br.net.valsazo.acs.model.Item;

import java.util.ArrayList;
import java.util.List;

public class MultiCheckDialog {

    /**
     * Results reach the caller only through its own lists and TextView. indexselecteditems is
     * edited live as boxes are ticked, so after "Cancelar" those edits stay in it while
     * filterFields and textView keep their old values.
     */
    public static void abrirDialog(Context context, String title, String[] items, boolean[] checkeds, ArrayList<Integer> indexselecteditems, TextView textView, ArrayList<Integer> filterFields, ArrayList<Item> spinerList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(items, checkeds, (dialog, indexselected, isChecked) -> {
                    if (isChecked) {
                        if (!indexselecteditems.contains(indexselected)) indexselecteditems.add(indexselected);
                    } else {
                        // remove(indexOf(...)) removes by position, because passing the int
                        // indexselected straight to remove would pick the index overload and drop
                        // the wrong entry.
                        if (indexselecteditems.contains(indexselected)) indexselecteditems.remove(indexselecteditems.indexOf(indexselected));
                    }
                });

        // The back key and taps outside the dialog don't close it; only the two buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton("Selecionar", (dialog, which) -> {
            String item = "";
            // Names are joined in tick order, not list order: with items A, B and C, ticking C and
            // then A shows "C, A".
            for (int i = 0; i < indexselecteditems.size(); i++) {
                item = item + items[indexselecteditems.get(i)];
                if (i != indexselecteditems.size() - 1) {
                    item = item + ", ";
                }
            }

            // Both branches rewrite filterFields, so with nothing ticked it ends up empty and the
            // label falls back to the placeholder.
            if(!indexselecteditems.isEmpty()){
                selecionadosParaKeys(indexselecteditems, spinerList, filterFields);
                textView.setText(item);
            }else{
                selecionadosParaKeys(indexselecteditems, spinerList, filterFields);
                textView.setText("Selecione uma opção");
            }
        });

        builder.setNegativeButton("Cancelar", (dialog, which) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }

    public static String[] extrairItens (ArrayList<Item> lista_item) {

        ArrayList<String> items = new ArrayList<>();
        for (Item item : lista_item) {
            items.add(item.getItem());
        }

        return  items.toArray(new String[lista_item.size()]);
    }

    /**
     * Entries are only ever set to true, so an entry that is already true stays true even if its
     * key is no longer in filterFields. For example, keys [5] with items keyed 3, 5 and 9 checks
     * index 1.
     */
    public static void keysParaBoolean (ArrayList<Item> lista_itens, ArrayList<Integer> filterFields, TextView textView_filter , boolean[] checkeds) {
        ArrayList<Integer> indexSpinerShow = keysParaChecked(filterFields,lista_itens);
        String strShow = keysParaString(filterFields,lista_itens);

        textView_filter.setText(strShow);

        for (int i = 0; i < checkeds.length; i++){
            if (indexSpinerShow.contains(i)) {
                checkeds[i] = true;
            }
        }
    }

    /**
     * Returns the positions in spinerList whose key appears in keys, in list order: keys [9, 3]
     * with items keyed 3, 5 and 9 gives [0, 2].
     */
    public static ArrayList<Integer> keysParaChecked(List<Integer> keys, ArrayList<Item> spinerList){
        ArrayList<Integer> indexSpinerShow = new ArrayList<>();

        int index=0;
        for (Item i : spinerList) {
            if (keys.contains(i.getKey())) indexSpinerShow.add(index);
            index++;
        }

        return indexSpinerShow;
    }

    /**
     * Joins the matching names with ", " in list order and falls back to "Selecione uma opção"
     * when nothing matches.
     */
    public static String keysParaString (List<Integer> keys, ArrayList<Item> spinerList){
        String str = "";
        for (Item i : spinerList) {
            if (keys.contains(i.getKey())) {
                if (str.equals(""))
                    str = i.getItem();
                else
                    str = str +", "+ i.getItem();
            }
        }
        if (str.equals(""))
            str = "Selecione uma opção";

        return str;
    }

    /**
     * filterFields is cleared first, so afterwards it holds the keys of the selected positions in
     * spinerList order; positions past the end of the list match nothing.
     */
    public static void selecionadosParaKeys (ArrayList<Integer> selecionados, ArrayList<Item> spinerList, ArrayList<Integer> filterFields){
        int index = 0;
        filterFields.clear();
        for (Item lista_item : spinerList) {
            if (selecionados.contains(index))
                filterFields.add(lista_item.getKey());
            index++;
        }
    }
}
