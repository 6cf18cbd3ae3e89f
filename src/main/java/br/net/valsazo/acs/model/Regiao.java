package br.net.valsazo.acs.model;

/**
 * A region a searched patient can be linked to.
 */
public class Regiao {

    /**
     * The id is text here, unlike the int id of RegiaoModel.
     */
    private String id;
    private String nome;

    public Regiao(String id, String nome) {
        this.id = id;
        this.nome = nome;
    }

    public String getId() {
        return id;
    }

    public String getNome() {
        return nome;
    }
}
