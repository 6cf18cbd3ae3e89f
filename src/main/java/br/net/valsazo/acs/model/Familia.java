/*
 * Carries one family record and a static table of family income codes. Its salvar method writes
 * two lists of families under a Firebase reference. salvar uses only its arguments, not the fields
 * of the instance it is called on. Serializable lets an instance travel whole through Java
 * serialization.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

import com.google.firebase.database.DatabaseReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
public class Familia implements Serializable {
    /**
     * Pairs each income code with its label. Each code equals its position in the list, from 0 to
     * 7, so RENDA_FAMILIAR.get(renda) finds the label for a stored code. The double-brace form
     * builds an anonymous ArrayList subclass that is filled once, at class load.
     */
    public static final ArrayList<Item> RENDA_FAMILIAR = new ArrayList<Item>() {
        {
            add(new Item(0, "Não Informado"));
            add(new Item(1, "1/4 Sal. Mínimo"));
            add(new Item(2, "1/2 Sal. Mínimo"));
            add(new Item(3, "1 Sal. Mínimo"));
            add(new Item(4, "2 Sal. Mínimos"));
            add(new Item(5, "3 Sal. Mínimos"));
            add(new Item(6, "4 Sal. Mínimos"));
            add(new Item(7, "> 5 Sal. Mínimos"));
        }
    };
    //Atributo conforme cadastrado na nuvem
    private String id;
    //Atributo conforme cadastrado na nuvem
    private String responsavel_familiar;
    //Atributo conforme cadastrado na nuvem
    private int renda;
    //Atributo conforme cadastrado na nuvem
    private String data_ocupacao;
    //Atributo conforme cadastrado na nuvem
    private List<String> integrantes;

    public Familia() {
        //Construtor nulo
    }

    /**
     * Stores the caller's integrantes list itself rather than a copy, so later changes to that
     * list show through getIntegrantes.
     */
    public Familia(String id, String responsavel_familiar, int renda, String data_ocupacao,
            List<String> integrantes) {
        this.id = id;
        this.responsavel_familiar = responsavel_familiar;
        this.renda = renda;
        this.data_ocupacao = data_ocupacao;
        this.integrantes = integrantes;
    }

    public String getData_ocupacao() {
        return data_ocupacao;
    }

    public void setData_ocupacao(String data_ocupacao) {
        this.data_ocupacao = data_ocupacao;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getIntegrantes() {
        return integrantes;
    }

    public void setIntegrantes(List<String> integrantes) {
        this.integrantes = integrantes;
    }

    public int getRenda() {
        return renda;
    }

    public void setRenda(int renda) {
        this.renda = renda;
    }

    public String getResponsavel_familiar() {
        return responsavel_familiar;
    }

    public void setResponsavel_familiar(String responsavel_familiar) {
        this.responsavel_familiar = responsavel_familiar;
    }

    /**
     * Each setValue replaces its whole child, so any family not in adicionados disappears from
     * familia. The two writes are separate calls, and one can reach the database without the
     * other. Lists are stored as children keyed by index from 0 upward.
     */
    public void salvar(ArrayList<String> removidos, List<Familia> adicionados,
            DatabaseReference referencia) {
        //Salva as famílias e a lista de famílias excluídas
        referencia.child("familia").setValue(adicionados);
        referencia.child("familias_excluidas").setValue(removidos);
    }
}
