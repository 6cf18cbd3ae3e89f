/*
 * Plain holder for a patient's basic registration record: identifiers, photo, address parts, a sex
 * code, phone numbers, the owning agent's Firebase id and the last visit. It has no behavior of
 * its own. The public no-argument constructor and get/set naming let Firebase's reflective mapper
 * fill it, and @Keep keeps shrinking from stripping or renaming the members that mapping finds by
 * name.
 */
package br.net.valsazo.acs.model;

import androidx.annotation.Keep;

@Keep
public class PacienteBasico {
    private int id_paciente;
    private String nome;
    private String cpf;
    private String cns;
    private String foto;
    private String rg;
    private String endereco_logradouro;
    /**
     * Stored as an int, so a house number containing letters cannot be held here, and an unset
     * value reads as 0.
     */
    private int endereco_numero;
    private String endereco_complemento;
    private String endereco_bairro;
    private String endereco_cep;
    /**
     * Kept as an int code, while PacienteModel carries sex as a String.
     */
    private int sexo;
    private String telefone_celular;
    private String telefone_residencial;
    private String id_acs_firebase;
    /**
     * Stored as text, not a date type, so any ordering or parsing is left to callers.
     */
    private String ultima_visita;

    /**
     * Firebase needs this constructor to create an instance before it sets the fields.
     */
    public PacienteBasico() { }

    public int getId_paciente() {
        return id_paciente;
    }

    public String getNome() {
        return nome;
    }

    public String getCpf() {
        return cpf;
    }

    public String getCns() {
        return cns;
    }

    public String getFoto() {
        return foto;
    }

    public String getRg() {
        return rg;
    }

    public String getEndereco_logradouro() {
        return endereco_logradouro;
    }

    public int getEndereco_numero() {
        return endereco_numero;
    }

    public String getEndereco_complemento() {
        return endereco_complemento;
    }

    public String getEndereco_bairro() {
        return endereco_bairro;
    }

    public int getSexo() {
        return this.sexo;
    }

    public String getTelefone_celular() {
        return telefone_celular;
    }

    public String getTelefone_residencial() {
        return telefone_residencial;
    }

    public void setId_paciente(int id_paciente) {
        this.id_paciente = id_paciente;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public void setEndereco_logradouro(String endereco_logradouro) {
        this.endereco_logradouro = endereco_logradouro;
    }

    public void setEndereco_numero(int endereco_numero) {
        this.endereco_numero = endereco_numero;
    }

    public void setEndereco_complemento(String endereco_complemento) {
        this.endereco_complemento = endereco_complemento;
    }

    public void setEndereco_bairro(String endereco_bairro) {
        this.endereco_bairro = endereco_bairro;
    }

    public void setEndereco_cep(String endereco_cep) {
        this.endereco_cep = endereco_cep;
    }

    public void setSexo(int sexo) {
        this.sexo = sexo;
    }

    public void setTelefone_celular(String telefone_celular) {
        this.telefone_celular = telefone_celular;
    }

    public void setTelefone_residencial(String telefone_residencial) {
        this.telefone_residencial = telefone_residencial;
    }

    public String getUltima_visita() {
        return ultima_visita;
    }

}
