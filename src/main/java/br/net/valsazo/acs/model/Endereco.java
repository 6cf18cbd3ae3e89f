/*
 * Holds one address with its two phone numbers and a microarea, and writes them to a Firebase
 * Realtime Database node in one of two ways: whole through salvar, or key by key through
 * atualizar. The S_ constants name the child keys that atualizar writes. They match the property
 * names the getters expose, so both paths write the same children. Parcelable support carries only
 * the mData int, which the private constructor and writeToParcel read and write in the same order.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Keep;

import br.net.valsazo.acs.R;

import com.google.firebase.database.DatabaseReference;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the class and its members through code shrinking, because the Firebase mapper finds
 * getters and setters by reflection and renamed members would change the stored key names.
 */
@Keep
public class Endereco implements Parcelable {

    /**
     * Parcelable needs this static CREATOR to rebuild instances. createFromParcel hands off to the
     * private Parcel constructor, and newArray only allocates a typed array of nulls.
     */
    public static final Creator<Endereco> CREATOR = new Creator<Endereco>() {
        @Override
        public Endereco createFromParcel(Parcel in) {
            return new Endereco(in);
        }

        @Override
        public Endereco[] newArray(int size) {
            return new Endereco[size];
        }
    };
    //Definição das chaves utilizadas no atributo
    public static final String S_ENDERECO_CEP = "endereco_cep";
    public static final String S_ENDERECO_LOGRADOURO = "endereco_logradouro";
    public static final String S_ENDERECO_BAIRRO = "endereco_bairro";
    public static final String S_ENDERECO_NUMERO = "endereco_numero";
    public static final String S_ENDERECO_COMPLEMENTO = "endereco_complemento";
    /**
     * This key equals the property name taken from getId_cidade rather than the endereco_ form of
     * the address keys, so atualizar and salvar write the same child.
     */
    public static final String S_ENDERECO_CIDADE = "id_cidade";
    public static final String S_ENDERECO_TELEFONE_RESIDENCIAL = "telefone_residencial";
    public static final String S_ENDERECO_TELEFONE_CELULAR = "telefone_celular";
    public static final String S_ENDERECO_MICROAREA = "microarea";
    /**
     * This is the only value the parcel carries. It has no getter, so salvar does not write it to
     * the database.
     */
    private int mData;
    private String endereco_cep;

    private String endereco_logradouro;

    private String endereco_bairro;

    /**
     * This is a primitive, so an address without a number holds 0, and atualizar writes that 0
     * instead of leaving the stored child alone.
     */
    private int endereco_numero;

    private String endereco_complemento;

    /**
     * Holds 0 when no city was chosen. atualizar treats any value of 0 or below as unset.
     */
    private int id_cidade;

    private String telefone_residencial;

    private String telefone_celular;

    private String microarea;

    //Construtor nulo
    public Endereco() {
    }

    /**
     * Reads back the single int that writeToParcel writes. Any value added to the parcel must be
     * read here in the same order it is written.
     */
    private Endereco(Parcel in) {
        mData = in.readInt();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndereco_cep() {
        return endereco_cep;
    }

    public void setEndereco_cep(String endereco_cep) {
        this.endereco_cep = endereco_cep;
    }

    public String getEndereco_logradouro() {
        return endereco_logradouro;
    }

    public void setEndereco_logradouro(String endereco_logradouro) {
        this.endereco_logradouro = endereco_logradouro;
    }

    public String getEndereco_bairro() {
        return endereco_bairro;
    }

    public void setEndereco_bairro(String endereco_bairro) {
        this.endereco_bairro = endereco_bairro;
    }

    public int getEndereco_numero() {
        return endereco_numero;
    }

    public void setEndereco_numero(int endereco_numero) {
        this.endereco_numero = endereco_numero;
    }

    public String getEndereco_complemento() {
        return endereco_complemento;
    }

    public void setEndereco_complemento(String endereco_complemento) {
        this.endereco_complemento = endereco_complemento;
    }

    public int getId_cidade() {
        return id_cidade;
    }

    public void setEndereco_id_cidade(int id_cidade) {
        this.id_cidade = id_cidade;
    }

    public String getTelefone_residencial() {
        return telefone_residencial;
    }

    public void setTelefone_residencial(String telefone_residencial) {
        this.telefone_residencial = telefone_residencial;
    }

    public String getTelefone_celular() {
        return telefone_celular;
    }

    public void setTelefone_celular(String telefone_celular) {
        this.telefone_celular = telefone_celular;
    }

    public String getMicroarea() {
        return microarea;
    }

    public void setMicroarea(String microarea) {
        this.microarea = microarea;
    }

    /**
     * Replaces the whole node at reference with the values from this object's getters, so existing
     * children that no getter produces are dropped.
     */
    public void salvar(DatabaseReference reference) {
        //Salva o objeto de endereço
        reference.setValue(this);
    }

    /**
     * updateChildren touches only the keys in the map, so other children under reference keep
     * their values. Only exceptions thrown while the map is built or the call is made reach the
     * catch, which shows a long toast through context.
     */
    public void atualizar(Context context, DatabaseReference reference, boolean valorPadrao) {
        try {
            Map<String, Object> updates = new HashMap<>();
            updates.put(S_ENDERECO_NUMERO, getEndereco_numero());
            updates.put(S_ENDERECO_CEP, getEndereco_cep());
            updates.put(S_ENDERECO_COMPLEMENTO, getEndereco_complemento());
            // With id_cidade 0 the map gets eight keys and the stored city is kept. With id_cidade
            // 12 it gets nine keys and the city becomes 12.
            if (getId_cidade() > 0) {
                updates.put(S_ENDERECO_CIDADE, getId_cidade());
            }
            updates.put(S_ENDERECO_BAIRRO, getEndereco_bairro());
            updates.put(S_ENDERECO_LOGRADOURO, getEndereco_logradouro());
            updates.put(S_ENDERECO_TELEFONE_CELULAR, getTelefone_celular());
            updates.put(S_ENDERECO_TELEFONE_RESIDENCIAL, getTelefone_residencial());
            updates.put(S_ENDERECO_MICROAREA, getMicroarea());

            reference.updateChildren(updates);
        } catch (Exception e) {
            Toast.makeText(context, R.string.erro_salvar_dados_endereco, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Writes only mData, in the order the private Parcel constructor reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeInt(mData);
    }
}
