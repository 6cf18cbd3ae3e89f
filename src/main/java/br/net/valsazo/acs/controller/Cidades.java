/*
 * Loads the city list from the cidades.json asset into two parallel lists, city objects and
 * "cidade - uf" labels, in file order, so a label's position is also its city's position.
 * getCidades must run first: the other lookups read those lists or the raw JSON text it keeps, and
 * getNomeCidade parses that text again on each call.
 */
package br.net.valsazo.acs.controller;

import android.content.Context;

import br.net.valsazo.acs.model.Cidade;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Cidades {
    public List<Cidade> lista_cidades;
    public List<String> lista_cidade_uf;
    private String json;

    public Cidades() {
        this.lista_cidades = new ArrayList<>();
        this.lista_cidade_uf = new ArrayList<>();
        this.json = null;
    }


    public void getCidades(Context context) {
        try {
            InputStream is = context.getAssets().open("cidades.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }

        try {
            JSONArray m_jArry = new JSONArray(json);

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);

                lista_cidades.add(new Cidade(jo_inside.getInt("id"), jo_inside.getString("cidade"), jo_inside.getString("uf")));
                lista_cidade_uf.add(jo_inside.getString("cidade") + " - " + jo_inside.getString("uf"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The position is an index into lista_cidades; one outside the list throws
     * IndexOutOfBoundsException.
     */
    public Integer getIdCidade(int position) {
        return lista_cidades.get(position).getId();
    }
    public String getNomeCidade(int id) {
        try{
            JSONArray m_jArry = new JSONArray(json);

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                if (jo_inside.getInt("id") == id)
                    return jo_inside.getString("cidade") + " - " + jo_inside.getString("uf");
            }

            // Reached when no entry has the id; a parse error also ends in an empty string.
            return "";
        } catch (JSONException e) {
            return "";
        }
    }
    /**
     * Returns 0 for an unknown id, the same as for the first city.
     */
    public Integer getPosicaoCidade(int id) {
        try {
            for (Cidade cidadeIstancia : lista_cidades)
                if (cidadeIstancia.getId() == id)
                    return lista_cidades.indexOf(cidadeIstancia);
        } catch (Exception e) {
            return 0;
        }

        return 0;
    }
}
