/*
 * Mutable pair of phone strings, stored and returned exactly as set; either is null until its
 * setter runs.
 */
package br.net.valsazo.acs.model;

/**
 * The display form of a patient's phone numbers.
 */
public class TelefoneModel {

    /**
     * Kept as strings so leading zeros and formatting survive.
     */
    private String telefoneResidencial;
    private String telefoneCelular;

    public void setTelefoneResidencial(String telefoneResidencial) {
        this.telefoneResidencial = telefoneResidencial;
    }

    public void setTelefoneCelular(String telefoneCelular) {
        this.telefoneCelular = telefoneCelular;
    }

    public String getTelefoneResidencial() {
        return telefoneResidencial;
    }

    public String getTelefoneCelular() {
        return telefoneCelular;
    }
}
