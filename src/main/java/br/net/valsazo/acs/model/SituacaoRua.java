/*
 * Records a person's street-situation answers. An institution follow-up is kept as text; family
 * reference, time on the street, meals per day and benefit are int codes; hygiene access and food
 * origin are lists of codes. Static Item lists supply the code/label options: single-choice lists
 * open with a SelecaoKey.SELECIONE prompt, and the two multi-choice lists have none. salvar writes
 * the whole object to a Firebase node with setValue. The Parcelable part moves only the data int,
 * through writeToParcel and the private Parcel constructor.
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
import java.util.List;

@Keep
public class SituacaoRua implements Parcelable {

    private String acompanhado_instituicao;
    private int referencia_familiar;
    private int tempo_rua;
    private List<Integer> higiene_pessoal;
    private int alimentacao_dia;
    private List<Integer> origem_alimentacao;
    private int recebe_beneficio;
    /**
     * Has no getter or setter here, so it travels only through the parcel.
     */
    private int data;

    public SituacaoRua() { }

    public String getAcompanhado_instituicao() {
        return acompanhado_instituicao;
    }

    public int getReferencia_familiar() {
        return referencia_familiar;
    }

    public int getTempo_rua() {
        return tempo_rua;
    }

    public List<Integer> getHigiene_pessoal() {
        return higiene_pessoal;
    }

    public int getAlimentacao_dia() {
        return alimentacao_dia;
    }

    public List<Integer> getOrigem_alimentacao() {
        return origem_alimentacao;
    }

    public int getRecebe_beneficio() {
        return recebe_beneficio;
    }

    public void setAcompanhado_instituicao(String acompanhado_instituicao) {
        this.acompanhado_instituicao = acompanhado_instituicao;
    }

    public void setReferencia_familiar(int referencia_familiar) {
        this.referencia_familiar = referencia_familiar;
    }

    public void setTempo_rua(int tempo_rua) {
        this.tempo_rua = tempo_rua;
    }

    public void setHigiene_pessoal(List<Integer> higiene_pessoal) {
        this.higiene_pessoal = higiene_pessoal;
    }

    public void setAlimentacao_dia(int alimentacao_dia) {
        this.alimentacao_dia = alimentacao_dia;
    }

    public void setOrigem_alimentacao(List<Integer> origem_alimentacao) {
        this.origem_alimentacao = origem_alimentacao;
    }

    public void setRecebe_beneficio(int recebe_beneficio) {
        this.recebe_beneficio = recebe_beneficio;
    }

    /**
     * setValue overwrites everything at the reference with this object's properties. If the call
     * throws synchronously, a long Toast shows erro_salvar_situacao_rua and the exception does not
     * reach the caller.
     */
    public void salvar(DatabaseReference data, Context context) {
        try {
            data.setValue(this);
        } catch (Exception e) {
            Toast.makeText(context, R.string.erro_salvar_situacao_rua, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Codes 1 to 4 go into tempo_rua; the prompt entry marks that nothing has been chosen yet.
     */
    public static final ArrayList<Item> TEMPO_RUA = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Menos de 6 meses"));
        add(new Item(2, "6 a 12 meses"));
        add(new Item(3, "1 a 5 anos"));
        add(new Item(4, "Mais de 5 anos"));
    }};

    public static final ArrayList<Item> ALIMENTACAO_DIA = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "1 vez"));
        add(new Item(2, "2 ou 3 vezes"));
        add(new Item(3, "Mais de 3 vezes"));
    }};

    /**
     * Has no prompt entry, because several of these codes are kept together in higiene_pessoal.
     */
    public static final ArrayList<Item> HIGIENE_PESSOAL = new ArrayList<Item>() {{
        add(new Item(1, "Banho"));
        add(new Item(2, "Acesso ao sanitário"));
        add(new Item(3, "Higiene bucal"));
        add(new Item(4, "Outros"));
    }};

    /**
     * Supplies the codes for the origem_alimentacao list, which can hold several at once.
     */
    public static final ArrayList<Item> ORIGEM_ALIMENTO = new ArrayList<Item>() {{
        add(new Item(1, "Restaurante popular"));
        add(new Item(2, "Doação de grupo religioso"));
        add(new Item(3, "Doação de restaurante"));
        add(new Item(4, "Doação de popular"));
        add(new Item(5, "Outros"));
    }};

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the private Parcel constructor, and newArray returns an array
     * of null slots.
     */
    public static final Parcelable.Creator<SituacaoRua> CREATOR = new Parcelable.Creator<SituacaoRua>() {
        @Override
        public SituacaoRua createFromParcel(Parcel source) {
            return new SituacaoRua(source);
        }

        @Override
        public SituacaoRua[] newArray(int size) {
            return new SituacaoRua[size];
        }
    };

    /**
     * The parcel holds a single int, and the Parcel constructor reads exactly one back. A field
     * added to one side must be added to the other at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.data);
    }

    private SituacaoRua(Parcel in) {
        this.data = in.readInt();
    }
}
