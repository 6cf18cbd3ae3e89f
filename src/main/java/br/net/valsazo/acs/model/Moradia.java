/*
 * Holds one household's housing survey answers as int codes plus a list of animal codes, along
 * with static lists of Item code/label pairs from which those codes are picked. salvar replaces
 * the whole Firebase node with this object. atualizar writes a fixed set of keys through
 * updateChildren and leaves any other child under the node in place. The class is also Parcelable:
 * writeToParcel and the private Parcel constructor write and read the same fields in the same
 * order, and CREATOR connects the two.
 */
package br.net.valsazo.acs.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Keep;

import br.net.valsazo.acs.mapper.SelecaoKey;

import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Keep
public class Moradia implements Parcelable
{
    private int comodos;
    private int lixo_destino;
    /**
     * Holds codes from ANIMAIS, and several can be chosen at once. It stays null until
     * setAnimais_tipos is called, and a null list comes back as null after the parcel round trip.
     */
    private ArrayList<Integer> animais_tipos;
    private int moradores;
    private int situacao;
    private int localizacao;
    private int rural;
    private int esgoto;
    private int material;
    private int agua_abastecimento;
    private int agua_tratamento;
    private int tipo;
    /**
     * Has no getter or setter in this class, so it is carried only by writeToParcel and the Parcel
     * constructor; atualizar does not send it.
     */
    private int data;
    private int energia_eletrica;
    private int acesso;
    private int animais_quantidade;

    /**
     * The first entry pairs SelecaoKey.SELECIONE with a prompt so a form can show an unselected
     * state, and codes 1 to 8 are the values kept in situacao. The single-choice lists below
     * follow the same prompt-first layout.
     */
    public static final ArrayList<Item> SITUACAO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Próprio"));
        add(new Item(2, "Financiado"));
        add(new Item(3, "Alugado"));
        add(new Item(4, "Arrendado"));
        add(new Item(5, "Cedido"));
        add(new Item(6, "Ocupação"));
        add(new Item(7, "Situação de Rua"));
        add(new Item(8, "Outra"));
    }};

    public static final ArrayList<Item> LOCALIZACAO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Urbana"));
        add(new Item(2, "Rural"));
    }};

    public static final ArrayList<Item> DESTINO_LIXO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Coletado"));
        add(new Item(2, "Queimado/Enterrado"));
        add(new Item(3, "Céu Aberto"));
        add(new Item(4, "Outro"));
    }};

    public static final ArrayList<Item> TIPO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Casa"));
        add(new Item(2, "Apartamento"));
        add(new Item(3, "Cômodo"));
        add(new Item(4, "Outro"));
    }};

    public static final ArrayList<Item> ACESSO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Pavimento"));
        add(new Item(2, "Chão batido"));
        add(new Item(3, "Fluvial"));
        add(new Item(4, "Outro"));
    }};

    public static final ArrayList<Item> ESGOTO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Rede coletora de esgoto ou pluvial"));
        add(new Item(2, "Fossa séptica"));
        add(new Item(3, "Fossa rudimentar"));
        add(new Item(4, "Direto para um rio, lago ou mar"));
        add(new Item(5, "Céu aberto"));
        add(new Item(6, "Outra forma"));
    }};

    public static final ArrayList<Item> AGUA_ABASTECIMENTO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Rede encanada até o domicílio"));
        add(new Item(2, "Poço/Nascente no domicílio"));
        add(new Item(3, "Cisterna"));
        add(new Item(4, "Carro pipa"));
        add(new Item(5, "Outro"));
    }};

    public static final ArrayList<Item> RURAL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Proprietário"));
        add(new Item(2, "Parceiro(a)/Meeiro(a)"));
        add(new Item(3, "Assentado(a)"));
        add(new Item(4, "Posseiro"));
        add(new Item(5, "Arrendatário(a)"));
        add(new Item(6, "Comodatário(a)"));
        add(new Item(7, "Beneficiário(a) do Banco da Terra"));
        add(new Item(8, "Não se aplica"));
    }};

    public static final ArrayList<Item> AGUA_TRATAMENTO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Filtração"));
        add(new Item(2, "Fervura"));
        add(new Item(3, "Cloração"));
        add(new Item(4, "Mineral"));
        add(new Item(5, "Sem tratamento"));
    }};

    public static final ArrayList<Item> MATERIAL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Alvenaria/Tijolo com revestimento"));
        add(new Item(2, "Alvenaria/Tijolo sem revestimento"));
        add(new Item(3, "Taipa com revestimento"));
        add(new Item(4, "Taipa sem revestimento"));
        add(new Item(5, "Madeira aparelhada"));
        add(new Item(6, "Palha"));
        add(new Item(7, "Material aproveitado"));
        add(new Item(8, "Outro material"));
    }};

    /**
     * Unlike the lists around it, this one has no prompt entry, because its codes are collected
     * into the multi-choice animais_tipos list rather than picked one at a time.
     */
    public static final ArrayList<Item> ANIMAIS = new ArrayList<Item>() {
        {
            add(new Item(1, "Gato"));
            add(new Item(2, "Cachorro"));
            add(new Item(3, "Pássaro"));
            add(new Item(4, "De criação (porco, galinha…)"));
            add(new Item(5, "Outros"));
        }
    };

    /**
     * Entries are not in code order: "Não" (code 2) sits at index 1 and "Sim" (code 1) at index 2.
     * A caller must therefore map a selection to energia_eletrica through the Item code, not the
     * list position.
     */
    public static final ArrayList<Item> ENERGIA_ELETRICA = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(2, "Não"));
        add(new Item(1, "Sim"));
    }};

    /**
     * Firebase creates instances through this public no-argument constructor and then calls the
     * setters.
     */
    public Moradia() {
    }

    public int getComodos() {
        return comodos;
    }

    public int getLixo_destino() {
        return lixo_destino;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it also changes this object.
     */
    public ArrayList<Integer> getAnimais_tipos() {
        return animais_tipos;
    }

    public int getMoradores() {
        return moradores;
    }

    public int getSituacao() {
        return situacao;
    }

    public int getLocalizacao() {
        return localizacao;
    }

    public int getRural() {
        return rural;
    }

    public int getEsgoto() {
        return esgoto;
    }

    public int getMaterial() {
        return material;
    }

    public int getAgua_abastecimento() {
        return agua_abastecimento;
    }

    public int getAgua_tratamento() {
        return agua_tratamento;
    }

    public int getTipo() {
        return tipo;
    }

    public int getEnergia_eletrica() {
        return energia_eletrica;
    }

    public int getAcesso() {
        return acesso;
    }

    public int getAnimais_quantidade() {
        return animais_quantidade;
    }

    public void setComodos(int comodos) {
        this.comodos = comodos;
    }

    public void setLixo_destino(int lixo_destino) {
        this.lixo_destino = lixo_destino;
    }

    public void setAnimais_tipos(ArrayList<Integer> animais_tipos) {
        this.animais_tipos = animais_tipos;
    }

    public void setMoradores(int moradores) {
        this.moradores = moradores;
    }

    public void setSituacao(int situacao) {
        this.situacao = situacao;
    }

    public void setLocalizacao(int localizacao) {
        this.localizacao = localizacao;
    }

    public void setRural(int rural) {
        this.rural = rural;
    }

    public void setEsgoto(int esgoto) {
        this.esgoto = esgoto;
    }

    public void setMaterial(int material) {
        this.material = material;
    }

    public void setAgua_abastecimento(int agua_abastecimento) {
        this.agua_abastecimento = agua_abastecimento;
    }

    public void setAgua_tratamento(int agua_tratamento) {
        this.agua_tratamento = agua_tratamento;
    }

    public void setTipo(int tipo) {
        this.tipo = tipo;
    }

    public void setEnergia_eletrica(int energia_eletrica) {
        this.energia_eletrica = energia_eletrica;
    }

    public void setAcesso(int acesso) {
        this.acesso = acesso;
    }

    public void setAnimais_quantidade(int animais_quantidade) {
        this.animais_quantidade = animais_quantidade;
    }

    /**
     * setValue overwrites everything at the reference with the bean properties of this object.
     * There is no try/catch here, so an exception thrown by the call reaches the caller, unlike in
     * atualizar.
     */
    public void salvar(DatabaseReference data) {
        data.setValue(this);
    }

    /**
     * Each map key is spelled like its field and getter, and updateChildren replaces only these
     * children. The catch sees only exceptions thrown while the map is built or the call is
     * issued; the asynchronous write result is not observed here, and c is used only for the error
     * Toast.
     */
    public void atualizar(Context c, DatabaseReference dados) {
        try {
            Map<String, Object> atualizar = new HashMap<>();

            // If animais_tipos is null, updateChildren deletes the animais_tipos child instead of
            // storing a value.
            atualizar.put("animais_tipos", getAnimais_tipos());
            atualizar.put("situacao", getSituacao());
            atualizar.put("localizacao", getLocalizacao());
            atualizar.put("rural", getRural());
            atualizar.put("material", getMaterial());
            atualizar.put("agua_abastecimento", getAgua_abastecimento());
            atualizar.put("agua_tratamento", getAgua_tratamento());
            atualizar.put("lixo_destino", getLixo_destino());
            atualizar.put("esgoto", getEsgoto());
            atualizar.put("comodos", getComodos());
            atualizar.put("moradores", getMoradores());
            atualizar.put("energia_eletrica", getEnergia_eletrica());
            atualizar.put("acesso", getAcesso());
            atualizar.put("tipo", getTipo());
            atualizar.put("animais_quantidade", getAnimais_quantidade());

            dados.updateChildren(atualizar);
        } catch (Exception e) {
            Toast.makeText(c, "Erro ao salvar dados de moradia!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns 0 because the parcel holds only ints and a list, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and it delegates to the private
     * Parcel constructor. newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<Moradia> CREATOR = new Parcelable.Creator<Moradia>() {
        @Override
        public Moradia createFromParcel(Parcel source) {
            return new Moradia(source);
        }

        @Override
        public Moradia[] newArray(int size) {
            return new Moradia[size];
        }
    };

    /**
     * Every field goes into the parcel, the animal list last; the Parcel constructor reads them
     * back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comodos);
        dest.writeInt(this.lixo_destino);
        dest.writeInt(this.moradores);
        dest.writeInt(this.situacao);
        dest.writeInt(this.localizacao);
        dest.writeInt(this.rural);
        dest.writeInt(this.esgoto);
        dest.writeInt(this.material);
        dest.writeInt(this.agua_abastecimento);
        dest.writeInt(this.agua_tratamento);
        dest.writeInt(this.tipo);
        dest.writeInt(this.data);
        dest.writeInt(this.energia_eletrica);
        dest.writeInt(this.acesso);
        dest.writeInt(this.animais_quantidade);
        // writeList marks a null list, and readArrayList returns null for that mark, so a missing
        // animal list stays missing after the round trip.
        dest.writeList(this.animais_tipos);
    }

    /**
     * Private and reachable only through CREATOR. Each readInt must match the writeInt at the same
     * position in writeToParcel, or every later field receives the wrong value.
     */
    private Moradia(Parcel in) {
        this.comodos = in.readInt();
        this.lixo_destino = in.readInt();
        this.moradores = in.readInt();
        this.situacao = in.readInt();
        this.localizacao = in.readInt();
        this.rural = in.readInt();
        this.esgoto = in.readInt();
        this.material = in.readInt();
        this.agua_abastecimento = in.readInt();
        this.agua_tratamento = in.readInt();
        this.tipo = in.readInt();
        this.data = in.readInt();
        this.energia_eletrica = in.readInt();
        this.acesso = in.readInt();
        this.animais_quantidade = in.readInt();
        // Integer's class loader is passed because the list elements are boxed Integers.
        this.animais_tipos = in.readArrayList(Integer.class.getClassLoader());
    }
}
