/*
 * Holds a person's sociodemographic answers as int codes and strings, publishes the option lists
 * that label those codes, and saves itself to a Firebase node in one write. Each static list pairs
 * codes with Portuguese labels and starts with a prompt entry keyed by SelecaoKey.SELECIONE. The
 * Parcelable path carries only mData, while salvar passes the whole object to ref.setValue, so the
 * two paths move different data.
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

@SuppressWarnings("WeakerAccess")
@Keep
public class Sociodemografica implements android.os.Parcelable {

    /**
     * Each list is an anonymous ArrayList subclass whose instance initializer runs the add calls
     * once, when the class is initialized. final fixes only the field, so add or remove on the
     * list still changes it for every reader. Codes here run 1 to 15 right after the prompt, so
     * index n holds code n for n from 1 up; for example, get(4) is the 1ª a 4ª séries entry with
     * code 4.
     */
    public static final ArrayList<Item> GRAU_INSTRUCAO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Creche"));
        add(new Item(2, "Pré-escola (Exceto CA)"));
        add(new Item(3, "Classe alfabetizada (CA)"));
        add(new Item(4, "Ensino fundamental - 1ª a 4ª séries"));
        add(new Item(5, "Ensino fundamental - 5ª a 8ª séries"));
        add(new Item(6, "Ensino fundamental completo"));
        add(new Item(7, "Ensino fundamental especial"));
        add(new Item(8, "Ensino fundamental EJA - Séries iniciais (Supletivo 1ª a 4ª)"));
        add(new Item(9, "Ensino fundamental EJA - Séries finais (Supletivo 5ª a 9ª)"));
        add(new Item(10, "Ensino médio, Médio 2º ciclo (científico, técnico, etc)"));
        add(new Item(11, "Ensino médio especial"));
        add(new Item(12, "Ensino médio EJA (Supletivo)"));
        add(new Item(13, "Superior, aperfeiçoamento, especialização, mestrado, doutorado"));
        add(new Item(14, "Alfabetização para adultos (Mobral, etc)"));
        add(new Item(15, "Nenhum"));
    }};
    /**
     * Codes are given as literals, not taken from position. Reordering the add lines changes list
     * order but keeps each label paired with its code.
     */
    public static final ArrayList<Item> ORIENTACAO_SEXUAL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Heterossexual"));
        add(new Item(2, "Homossexual (Gay/Lésbica)"));
        add(new Item(3, "Bissexual"));
        add(new Item(4, "Outro"));
    }};
    /**
     * Same shape as ORIENTACAO_SEXUAL: the prompt first, then codes 1 to 4 ending with Outro.
     */
    public static final ArrayList<Item> IDENTIDADE_GENERO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Homem Transsexual"));
        add(new Item(2, "Mulher Transsexual"));
        add(new Item(3, "Travesti"));
        add(new Item(4, "Outro"));
    }};
    /**
     * Six options after the prompt, with codes 1 to 6.
     */
    public static final ArrayList<Item> RESPONSAVEL_POR_CRIANCA = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Adulto responsável"));
        add(new Item(2, "Outra(s) criança(s)"));
        add(new Item(3, "Adolescente"));
        add(new Item(4, "Sozinha"));
        add(new Item(5, "Creche"));
        add(new Item(6, "Outro"));
    }};
    /**
     * Nine options after the prompt. Index equals code, so get(7) is Desempregado with code 7.
     */
    public static final ArrayList<Item> SITUACAO_TRABALHO = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Empregador"));
        add(new Item(2, "Assalariado sem carteira de trabalho"));
        add(new Item(3, "Assalariado com carteira de trabalho"));
        add(new Item(4, "Autônomo com previdência social"));
        add(new Item(5, "Autônomo sem previdência social"));
        add(new Item(6, "Aposentado/Pensionista"));
        add(new Item(7, "Desempregado"));
        add(new Item(8, "Não trabalha"));
        add(new Item(9, "Outro"));
    }};
    /**
     * Ten options after the prompt, with codes 1 to 10; Não é parente is last, at index 10.
     */
    public static final ArrayList<Item> PARENTESCO_RESPONSAVEL = new ArrayList<Item>() {{
        add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
        add(new Item(1, "Cônjuge/Companheiro(a)"));
        add(new Item(2, "Filho(a)"));
        add(new Item(3, "Enteado(a)"));
        add(new Item(4, "Neto(a)/Bisneto(a)"));
        add(new Item(5, "Pai/Mãe"));
        add(new Item(6, "Sogro(a)"));
        add(new Item(7, "Irmão/Irmã"));
        add(new Item(8, "Genro/Nora"));
        add(new Item(9, "Outro parente"));
        add(new Item(10, "Não é parente"));
    }};
    /**
     * Android calls createFromParcel to rebuild an instance that writeToParcel wrote. It reads
     * exactly one int, matching the single writeInt there, so the two must change together or
     * later reads from the same Parcel go out of step.
     */
    public static final Parcelable.Creator<Sociodemografica> CREATOR = new Parcelable.Creator<Sociodemografica>() {
        public Sociodemografica createFromParcel(Parcel in) {
            return new Sociodemografica(in);
        }

        @Override
        public Sociodemografica[] newArray(int size) {
            // Returns an array of nulls of the requested size, the form Parcelable arrays expect.
            return new Sociodemografica[size];
        }
    };
    /**
     * These field names are used as keys when the object itself is handed to ref.setValue, so renaming
     * one changes the saved key.
     */
    private String comunidade_tradicional;
    /**
     * Int answers stay 0 until set. None of the numbered list entries uses 0, because every
     * labelled option starts at 1.
     */
    private int frequenta_cuidador;
    private int frequenta_escola;
    private int grau_instrucao;
    private int identidade_de_genero;
    /**
     * String answers stay null until they are set.
     */
    private String numero_beneficio_inss;
    private String ocupacao;
    private int orientacao_sexual;
    private int participa_grupo;
    private int plano_saude_privado;
    private String responsavel_familiar;
    private int responsavel_parentesco;
    private int responsavel_por_crianca;
    private int situacao_trabalho;
    private String aposentado_beneficio;
    /**
     * The only state written to and read from a Parcel. It has no getter or setter here, and none
     * of the form answers pass through it.
     */
    private int mData;

    /**
     * No-argument constructor, which Firebase data mapping needs in order to create instances when
     * it reads a node back.
     */
    public Sociodemografica() {
    }

    /**
     * Used only by CREATOR. Every answer field stays at its default of 0 or null in the rebuilt
     * object.
     */
    private Sociodemografica(Parcel in) {
        mData = in.readInt();
    }

    public String getComunidade_tradicional() {
        return comunidade_tradicional;
    }

    public void setComunidade_tradicional(String comunidade_tradicional) {
        this.comunidade_tradicional = comunidade_tradicional;
    }

    public int getFrequenta_cuidador() {
        return frequenta_cuidador;
    }

    public void setFrequenta_cuidador(int frequenta_cuidador) {
        this.frequenta_cuidador = frequenta_cuidador;
    }

    public int getFrequenta_escola() {
        return frequenta_escola;
    }

    public void setFrequenta_escola(int frequenta_escola) {
        this.frequenta_escola = frequenta_escola;
    }

    public int getGrau_instrucao() {
        return grau_instrucao;
    }

    public void setGrau_instrucao(int grau_instrucao) {
        this.grau_instrucao = grau_instrucao;
    }

    public int getIdentidade_de_genero() {
        return identidade_de_genero;
    }

    public void setIdentidade_de_genero(int identidade_de_genero) {
        this.identidade_de_genero = identidade_de_genero;
    }

    public String getNumero_beneficio_inss() {
        return numero_beneficio_inss;
    }

    public void setNumero_beneficio_inss(String numero_beneficio_inss) {
        this.numero_beneficio_inss = numero_beneficio_inss;
    }

    public int getOrientacao_sexual() {
        return orientacao_sexual;
    }

    public void setOrientacao_sexual(int orientacao_sexual) {
        this.orientacao_sexual = orientacao_sexual;
    }

    public int getParticipa_grupo() {
        return participa_grupo;
    }

    public void setParticipa_grupo(int participa_grupo) {
        this.participa_grupo = participa_grupo;
    }

    public int getPlano_saude_privado() {
        return plano_saude_privado;
    }

    public void setPlano_saude_privado(int plano_saude_privado) {
        this.plano_saude_privado = plano_saude_privado;
    }

    public String getResponsavel_familiar() {
        return responsavel_familiar;
    }

    public void setResponsavel_familiar(String responsavel_familiar) {
        this.responsavel_familiar = responsavel_familiar;
    }

    public int getResponsavel_parentesco() {
        return responsavel_parentesco;
    }

    public void setResponsavel_parentesco(int responsavel_parentesco) {
        this.responsavel_parentesco = responsavel_parentesco;
    }

    public int getResponsavel_por_crianca() {
        return responsavel_por_crianca;
    }

    public void setResponsavel_por_crianca(int responsavel_por_crianca) {
        this.responsavel_por_crianca = responsavel_por_crianca;
    }

    public int getSituacao_trabalho() {
        return situacao_trabalho;
    }

    public void setSituacao_trabalho(int situacao_trabalho) {
        this.situacao_trabalho = situacao_trabalho;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must write the same values, in the same order, that the private Parcel constructor
        // reads.
        dest.writeInt(mData);
    }

    /**
     * Hands the whole object to ref.setValue. Any exception is reduced to a long Toast, so the caller
     * never learns that the save failed.
     */
    public void salvar(Context context, DatabaseReference ref) {
        // setValue replaces everything under ref with the object's serialized form, so any child
        // stored there that the object does not produce is removed. Only exceptions thrown during
        // the call reach the catch. A write the server rejects later is reported through the
        // returned Task, which is not kept.
        try {
            ref.setValue(this);
        } catch (Exception e) {
            Toast.makeText(context, R.string.erro_salvar_dados_sociodemograficos, Toast.LENGTH_LONG).show();
        }
    }
}
