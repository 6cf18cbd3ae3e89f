/*
 * Citizen record that also holds the option lists for race, sex and street-situation choices. Its
 * atualizar method merges a subset of the fields into a Firebase node that the caller passes in.
 * Parceling carries only the int mData, which is written and read in matching order.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Keep;

import br.net.valsazo.acs.R;
import br.net.valsazo.acs.mapper.SelecaoKey;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Keep
public class Cidadao implements Parcelable {
    public static final String S_DATA_ATUALIZACAO_INDIVIDUAL = "data_atualizacao";
    /**
     * Index 0 holds the SelecaoKey.SELECIONE prompt, so codes 1 to 5 sit at indexes 1 to 5.
     * Double-brace init makes each list an anonymous ArrayList subclass, and final fixes only the
     * reference, so entries can still be changed.
     */
    public static final ArrayList<Item> RACA_COR = new ArrayList<Item>(){{
        add(new Item(SelecaoKey.SELECIONE,"Selecione uma opção"));
        add(new Item(1, "Branca"));
        add(new Item(2, "Negra"));
        add(new Item(3, "Amarela"));
        add(new Item(4, "Parda"));
        add(new Item(5, "Indígena"));
    }};

    public static final ArrayList<Item> SEXO = new ArrayList<Item>(){{
        add(new Item(SelecaoKey.SELECIONE,"Selecione uma opção"));
        add(new Item(1, "Masculino"));
        add(new Item(2, "Feminino"));
    }};

    /**
     * Codes do not follow index order here: index 1 holds code 2 (Não) and index 2 holds code 1
     * (Sim), so map a selection by its code, not by its position.
     */
    public static final ArrayList<Item> SITUACAO_RUA = new ArrayList<Item>(){{
        add(new Item(SelecaoKey.SELECIONE,"Selecione uma opção"));
        add(new Item(2, "Não"));
        add(new Item(1, "Sim"));
    }};

    private String cpf;
    private String rg;
    private int sexo;
    private int id_cidade_nascimento;
    private int nomade;
    private int raca_cor;
    private String microarea;
    private String data_visita;
    private int mData;

    public Cidadao() {}

    /**
     * Reads back only the single int that writeToParcel writes; every other field keeps its
     * default.
     */
    private Cidadao(Parcel in) {
        this.mData = in.readInt();
    }

    /**
     * The keys match the child names under the node. updateChildren merges only these keys and
     * leaves other children as they were, including cpf and data_visita, which are never sent.
     */
    public void atualizar(DatabaseReference database, Context context) {
        try{
            Map<String, Object> entityCidadao = new HashMap<>();
            entityCidadao.put("rg", this.getRg());
            entityCidadao.put("sexo",this.getSexo());
            entityCidadao.put("raca_cor", this.getRaca_cor());
            entityCidadao.put("nomade", this.getNomade());
            entityCidadao.put("microarea", this.getMicroarea());
            // 0 is the int default and means no birth city was set, so the key is left out and any
            // stored value is kept; a nonzero id such as 7 is written.
            if(this.getId_cidade_nascimento() != 0) {
                entityCidadao.put("id_cidade_nascimento", this.getId_cidade_nascimento());
            }
            // The returned Task is not observed, so the toast below covers only exceptions thrown
            // before the write starts, not later rejections by the server.
            database.updateChildren(entityCidadao);
        } catch (Exception ex){
            Toast.makeText(context, R.string.erro_salvar_dados_cidadao, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Parcelable hook that rebuilds each instance through the private Parcel constructor.
     */
    public static final Creator<Cidadao> CREATOR = new Creator<Cidadao>() {
        @Override
        public Cidadao createFromParcel(Parcel in) { return new Cidadao(in);}
        @Override
        public Cidadao[] newArray(int size) { return new Cidadao[size];}
    };

    @Override
    public int describeContents() { return 0; }

    public String getCpf() { return cpf; }

    public int getId_cidade_nascimento() { return id_cidade_nascimento;}

    public String getMicroarea() { return microarea;}

    public int getNomade() { return nomade;}

    public int getRaca_cor() { return raca_cor;}

    public String getRg() { return rg;}

    public int getSexo() { return sexo;}

    public void setCpf(String cpf) { this.cpf = cpf;}

    public void setData_visita(String data) { this.data_visita = data;}

    public void setId_cidade_nascimento(int id_cidade_nascimento) { this.id_cidade_nascimento = id_cidade_nascimento;}

    public void setMicroarea(String microarea) { this.microarea = microarea;}

    public void setNomade(int nomade) { this.nomade = nomade;}

    public void setRaca_cor(int raca_cor) { this.raca_cor = raca_cor;}

    public void setRg(String rg) { this.rg = rg;}

    public void setSexo(int sexo) { this.sexo = sexo;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mData);
    }
}
