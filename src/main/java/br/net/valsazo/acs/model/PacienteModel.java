/*
 * Patient record shaped for display. Address and phone are nested EnderecoModel and TelefoneModel
 * objects, age and sex are strings, and it also holds the last visit, a home-visit text and a list
 * of household maps. It only stores and returns values; nothing is computed or validated.
 */
package br.net.valsazo.acs.model;

import java.util.List;
import java.util.Map;

public class PacienteModel {
    /**
     * Defaults to 0 until setId is called.
     */
    private int id;
    private String nome;
    private String cpf;
    private String cns;
    private String foto;
    private EnderecoModel endereco;
    private TelefoneModel telefone;
    /**
     * Age is held as ready text; this class does not derive it from a birth date.
     */
    private String idade;
    private String sexo;
    private String ultima_visita;

    private String visitaDomiciliar;
    /**
     * Each household entry is a raw Map, so key names and value types are not checked and callers
     * must cast what they read.
     */
    private List<Map> domicilio;

    public String getNome() {
        return this.nome;
    }

    public TelefoneModel getTelefone() {
        return this.telefone;
    }

    public String getCpf() {
        return this.cpf;
    }

    public EnderecoModel getEndereco() {
        return endereco;
    }

    public int getId() {
        return id;
    }

    public String getIdade() {
        return idade;
    }

    public String getSexo() {
        return sexo;
    }

    public String getCns() {
        return cns;
    }

    public String getFoto() {
        return foto;
    }

    public List<Map> getDomicilio() {
        return domicilio;
    }

    public String getVisitaDomiciliar() {
        return visitaDomiciliar;
    }

    public String getUltima_visita() {
        return this.ultima_visita;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setEndereco(EnderecoModel endereco) {
        this.endereco = endereco;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTelefone(TelefoneModel telefone) {
        this.telefone = telefone;
    }

    public void setIdade(String idade) {
        this.idade = idade;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public void setCns(String cns) {
        this.cns = cns;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setDomicilio(List<Map> domicilio) {
        this.domicilio = domicilio;
    }

    public void setVisitaDomiciliar(String visitaDomiciliar) {
        this.visitaDomiciliar = visitaDomiciliar;
    }

    public void setUltima_visita(String ultima_visita) {
        this.ultima_visita = ultima_visita;
    }
}
