/*
 * Plain mutable holder of address parts with no validation or formatting; each field stays null,
 * or 0 for idCidade, until its setter runs.
 */
package br.net.valsazo.acs.model;

/**
 * The display form of a patient's address, each part already labelled for the profile screen.
 */
public class EnderecoModel {

    /**
     * The strings are kept as the same references passed in, null or empty ones included.
     */
    private String logradouro;
    private String complemento;
    private String bairro;
    /**
     * numero and cep are strings, so leading zeros and punctuation such as a hyphen are kept as
     * given.
     */
    private String numero;
    private int idCidade;
    private String cep;

    public void setLogradouro(String logradouro) {
        this.logradouro = logradouro;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setIdCidade(int idCidade) {
        this.idCidade = idCidade;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getLogradouro() {
        return logradouro;
    }

    public String getComplemento() {
        return complemento;
    }

    public String getBairro() {
        return bairro;
    }

    public String getNumero() {
        return numero;
    }

    public String getCep() {
        return cep;
    }
}
