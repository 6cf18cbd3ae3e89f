/*
 * Holds one person's health history as integer codes, lists of codes and two free-text strings,
 * along with static tables that pair each code with a display label. salvar writes the whole
 * object to a Firebase node through its getters and shows a toast when the call fails. The
 * single-choice tables SITUACAO_PESO and DIABETES begin with a SelecaoKey.SELECIONE prompt entry.
 * The tables for the four list fields have no prompt and start at code 1. Parcelable support
 * carries only the mData int.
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

/**
 * Keeps names intact through shrinking, because the Firebase mapper matches getter names such as
 * getBolsa_familia to stored keys by reflection.
 */
@Keep
public class HistoricoSaude implements Parcelable {
    /**
     * The first entry is a prompt whose code comes from SelecaoKey and is kept apart from the real
     * codes 1 to 3. A stored situacao_peso of 1 maps to Abaixo do peso at index 1.
     */
    public static final ArrayList<Item> SITUACAO_PESO = new ArrayList<Item>() {
        {
            add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
            add(new Item(1, "Abaixo do peso"));
            add(new Item(2, "Peso adequado"));
            add(new Item(3, "Acima do peso"));
        }
    };
    /**
     * Real codes 1 to 7 sit at indexes 1 to 7 behind the prompt entry, so code 4 is Tipo II at
     * index 4.
     */
    public static final ArrayList<Item> DIABETES = new ArrayList<Item>() {
        {
            add(new Item(SelecaoKey.SELECIONE, "Selecione uma opção"));
            add(new Item(1, "Não"));
            add(new Item(2, "Sim, indeterminado"));
            add(new Item(3, "Tipo I"));
            add(new Item(4, "Tipo II"));
            add(new Item(5, "Gestacional"));
            add(new Item(6, "Tipo LADA"));
            add(new Item(7, "Tipo MODY"));
        }
    };
    /**
     * Here 0 is a real entry, Não informado, and there is no prompt. Because bolsa_familia is a
     * primitive int, a record that never set it reads as 0 and therefore as Não informado.
     */
    public static final ArrayList<Item> BOLSA_FAMILIA = new ArrayList<Item>() {
        {
            add(new Item(0, "Não informado"));
            add(new Item(1, "Sim"));
            add(new Item(2, "Não"));
        }
    };
    /**
     * Multi-choice table with no prompt. Each code sits one place ahead of its index, so code 3 is
     * at index 2.
     */
    public static final ArrayList<Item> DEFICIENCIA = new ArrayList<Item>() {
        {
            add(new Item(1, "Deficiência auditiva"));
            add(new Item(2, "Deficiência visual"));
            add(new Item(3, "Intelectual/Cognitiva/Autismo"));
            add(new Item(4, "Deficiência física"));
            add(new Item(5, "Outra"));
        }
    };
    /**
     * Outro has code 2 here and in DOENCA_RINS but code 3 in DOENCA_RESPIRATORIA, so a code only
     * has meaning alongside its own table.
     */
    public static final ArrayList<Item> DOENCA_CARDIACA = new ArrayList<Item>() {
        {
            add(new Item(1, "Insuficiência cardíaca"));
            add(new Item(2, "Outro"));
        }
    };
    public static final ArrayList<Item> DOENCA_RINS = new ArrayList<Item>() {
        {
            add(new Item(1, "Insuficiência renal"));
            add(new Item(2, "Outro"));
        }
    };
    public static final ArrayList<Item> DOENCA_RESPIRATORIA = new ArrayList<Item>() {
        {
            add(new Item(1, "Asma"));
            add(new Item(2, "DPOC/Enfisema"));
            add(new Item(3, "Outro"));
        }
    };
    /**
     * Rebuilds instances from a parcel through the private constructor. newArray only allocates an
     * array of nulls.
     */
    public static final Creator<HistoricoSaude> CREATOR = new Creator<HistoricoSaude>() {
        @Override
        public HistoricoSaude createFromParcel(Parcel in) {
            return new HistoricoSaude(in);
        }

        @Override
        public HistoricoSaude[] newArray(int size) {
            return new HistoricoSaude[size];
        }
    };
    /**
     * This is the only value the parcel carries. It has no getter, so the database write in salvar
     * leaves it out.
     */
    private int mData;
    //Atributo conforme cadastrado na nuvem
    private int bolsa_familia;
    //Atributo conforme cadastrado na nuvem
    private ArrayList<Integer> doenca_cardiaca;
    //Atributo conforme cadastrado na nuvem
    private ArrayList<Integer> deficiencia;
    //Atributo conforme cadastrado na nuvem
    private String causa_internacao_12_meses;
    //Atributo conforme cadastrado na nuvem
    private String plantas_medicinais;
    //Atributo conforme cadastrado na nuvem
    private ArrayList<Integer> doenca_respiratoria;
    //Atributo conforme cadastrado na nuvem
    private ArrayList<Integer> doenca_rins;
    //Atributo conforme cadastrado na nuvem
    private int situacao_peso;
    //Atributo conforme cadastrado na nuvem
    private int hanseniase;
    //Atributo conforme cadastrado na nuvem
    private int tuberculose;
    //Atributo conforme cadastrado na nuvem
    private int acamado;
    //Atributo conforme cadastrado na nuvem
    private int diabetes;
    //Atributo conforme cadastrado na nuvem
    private int has;
    //Atributo conforme cadastrado na nuvem
    private int avc;
    //Atributo conforme cadastrado na nuvem
    private int infarto;
    //Atributo conforme cadastrado na nuvem
    private int cancer;
    //Atributo conforme cadastrado na nuvem
    private int alcoolismo;
    //Atributo conforme cadastrado na nuvem
    private int fumante;
    //Atributo conforme cadastrado na nuvem
    private int drogadicao;
    //Atributo conforme cadastrado na nuvem
    private int problema_mental;
    //Atributo conforme cadastrado na nuvem
    private int oxigenoterapia;
    //Atributo conforme cadastrado na nuvem
    private int praticas_integrativas;

    /**
     * Leaves every int at 0 and every list and string null. The Firebase mapper needs this
     * no-argument constructor to build instances when reading.
     */
    public HistoricoSaude() {
        //Construtor nulo
    }

    /**
     * Reads the single int written by writeToParcel. Reads and writes must stay in the same order.
     */
    private HistoricoSaude(Parcel in) {
        mData = in.readInt();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getAcamado() {
        return acamado;
    }

    public void setAcamado(int acamado) {
        this.acamado = acamado;
    }

    public int getAlcoolismo() {
        return alcoolismo;
    }

    public void setAlcoolismo(int alcoolismo) {
        this.alcoolismo = alcoolismo;
    }

    public int getAvc() {
        return avc;
    }

    public void setAvc(int avc) {
        this.avc = avc;
    }

    public int getBolsa_familia() {
        return bolsa_familia;
    }

    public void setBolsa_familia(int bolsa_familia) {
        this.bolsa_familia = bolsa_familia;
    }

    public int getCancer() {
        return cancer;
    }

    public void setCancer(int cancer) {
        this.cancer = cancer;
    }

    public String getCausa_internacao_12_meses() {
        return causa_internacao_12_meses;
    }

    public void setCausa_internacao_12_meses(String causa_internacao_12_meses) {
        this.causa_internacao_12_meses = causa_internacao_12_meses;
    }

    /**
     * Returns the stored list itself, which is null until set, so changes made through the
     * returned list change this object.
     */
    public ArrayList<Integer> getDeficiencia() {
        return deficiencia;
    }

    /**
     * Keeps the caller's list rather than a copy, so later edits by the caller show up here and in
     * the next salvar.
     */
    public void setDeficiencia(ArrayList<Integer> deficiencia) {
        this.deficiencia = deficiencia;
    }

    public int getDiabetes() {
        return diabetes;
    }

    public void setDiabetes(int diabetes) {
        this.diabetes = diabetes;
    }

    /**
     * Like the other list getters, this returns null rather than an empty list when nothing was
     * set, so callers must check before iterating.
     */
    public ArrayList<Integer> getDoenca_cardiaca() {
        return doenca_cardiaca;
    }

    public void setDoenca_cardiaca(ArrayList<Integer> doenca_cardiaca) {
        this.doenca_cardiaca = doenca_cardiaca;
    }

    public ArrayList<Integer> getDoenca_respiratoria() {
        return doenca_respiratoria;
    }

    public void setDoenca_respiratoria(ArrayList<Integer> doenca_respiratoria) {
        this.doenca_respiratoria = doenca_respiratoria;
    }

    public int getDrogadicao() {
        return drogadicao;
    }

    public void setDrogadicao(int drogadicao) {
        this.drogadicao = drogadicao;
    }

    public ArrayList<Integer> getDoenca_rins() {
        return doenca_rins;
    }

    public void setDoenca_rins(ArrayList<Integer> doenca_rins) {
        this.doenca_rins = doenca_rins;
    }

    public int getFumante() {
        return fumante;
    }

    public void setFumante(int fumante) {
        this.fumante = fumante;
    }

    public int getHanseniase() {
        return hanseniase;
    }

    public void setHanseniase(int hanseniase) {
        this.hanseniase = hanseniase;
    }

    public int getHas() {
        return has;
    }

    public void setHas(int has) {
        this.has = has;
    }

    public int getInfarto() {
        return infarto;
    }

    public void setInfarto(int infarto) {
        this.infarto = infarto;
    }

    public int getOxigenoterapia() {
        return oxigenoterapia;
    }

    public void setOxigenoterapia(int oxigenoterapia) {
        this.oxigenoterapia = oxigenoterapia;
    }

    public String getPlantas_medicinais() {
        return plantas_medicinais;
    }

    public void setPlantas_medicinais(String plantas_medicinais) {
        this.plantas_medicinais = plantas_medicinais;
    }

    public int getPraticas_integrativas() {
        return praticas_integrativas;
    }

    public void setPraticas_integrativas(int praticas_integrativas) {
        this.praticas_integrativas = praticas_integrativas;
    }

    public int getProblema_mental() {
        return problema_mental;
    }

    public void setProblema_mental(int problema_mental) {
        this.problema_mental = problema_mental;
    }

    public int getSituacao_peso() {
        return situacao_peso;
    }

    public void setSituacao_peso(int situacao_peso) {
        this.situacao_peso = situacao_peso;
    }

    public int getTuberculose() {
        return tuberculose;
    }

    public void setTuberculose(int tuberculose) {
        this.tuberculose = tuberculose;
    }

    /**
     * setValue replaces everything under referencia with the values from the getters, so children
     * outside those properties are removed. Only exceptions thrown during the call reach the
     * catch. context is used only to show the long toast.
     */
    public void salvar(Context context, DatabaseReference referencia) {
        try {
            //Salva o objeto histórico de saúde
            referencia.setValue(this);
        } catch (Exception e) {
            Toast.makeText(context, R.string.erro_salvar_dados_saude, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Writes only mData, matching the one read in the private Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mData);
    }
}
