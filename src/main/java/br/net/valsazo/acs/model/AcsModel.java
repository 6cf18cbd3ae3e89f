/*
 * Plain data holder for an agent's profile: four strings (city, photo, name, token) and one flag,
 * each read and written only through its own getter and setter, with no checks.
 */
package br.net.valsazo.acs.model;

public class AcsModel {
    private String Cidade;
    private String Foto;
    private String Nome;
    private String Token;
    /**
     * Starts as false and changes only through setContemDados; no other setter here touches it.
     */
    private boolean ContemDados;

    public String getCidade() {
        return Cidade;
    }

    public String getFoto() {
        return Foto;
    }

    public String getNome() {
        return Nome;
    }

    public String getToken() {
        return Token;
    }

    public boolean isContemDados() {
        return ContemDados;
    }

    public void setCidade(String cidade) {
        Cidade = cidade;
    }

    public void setContemDados(boolean contemDados) {
        ContemDados = contemDados;
    }

    public void setFoto(String foto) {
        Foto = foto;
    }

    public void setNome(String nome) {
        Nome = nome;
    }

    public void setToken(String token) {
        Token = token;
    }
}
