/*
 * Carries the data of a patient lookup: name, CNS, CPF, mother's name, a reason, a token, city,
 * photo, a list of Regiao entries and an operation type code. It only stores and returns values,
 * with no validation and no defaults beyond Java's.
 */
package br.net.valsazo.acs.model;

import java.util.ArrayList;

public class PacientePesquisado {

    /**
     * An int code that stays 0 until setTipo_operacao is called.
     */
    private int tipo_operacao;
    private String nome;
    private String cns;
    private String cpf;
    private String filiacao_mae;
    private String motivo;
    private String token;
    private String cidade;
    private String foto;
    /**
     * Null until setRegioes is called; the getter returns the stored list itself, not a copy.
     */
    private ArrayList<Regiao> regioes;

    public String getNome() {
        return nome;
    }

    public String getCns() {
        return cns;
    }

    public String getCpf() {
        return cpf;
    }

    public String getFiliacao_mae() {
        return filiacao_mae;
    }

    public String getMotivo() {
        return motivo;
    }

    public String getToken() {
        return token;
    }

    public String getCidade() {
        return cidade;
    }

    public String getFoto() {
        return foto;
    }

    public ArrayList<Regiao> getRegioes() {
        return regioes;
    }

    public int getTipo_operacao() {
        return tipo_operacao;
    }

    public void setTipo_operacao(int tipo_operacao) {
        this.tipo_operacao = tipo_operacao;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setFiliacao_mae(String filiacao_mae) {
        this.filiacao_mae = filiacao_mae;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setRegioes(ArrayList<Regiao> regioes) {
        this.regioes = regioes;
    }
}
