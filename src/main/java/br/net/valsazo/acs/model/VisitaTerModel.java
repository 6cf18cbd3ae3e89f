/*
 * Holds a territorial visit as nested models for breeding sites, address, GPS and phone, plus
 * action, date, outcome, micro area, motivo codes, property type and an inspection flag. It has
 * only getters and setters with no checks. VisitaTerritorial keeps breeding-site counts as flat
 * int fields, while this class holds them in one CriadouroModel.
 */
package br.net.valsazo.acs.model;

import java.util.List;

public class VisitaTerModel {
    /**
     * Int and boolean fields default to 0 and false, and object fields to null, until their
     * setters run.
     */
    private int acao;
    private CriadouroModel criadouroModel;
    private String dataVisita;
    private int desfecho;
    private EnderecoModel enderecoModel;
    private GpsModel gpsModel;
    private String microarea;
    private List<Integer> motivoList;
    private TelefoneModel telefoneModel;
    private int tipoImovel;
    private boolean vistoriaRealizada;

    public int getAcao() {
        return acao;
    }

    public CriadouroModel getCriadouroModel() {
        return criadouroModel;
    }

    public String getDataVisita() {
        return dataVisita;
    }

    public int getDesfecho() {
        return desfecho;
    }

    public EnderecoModel getEnderecoModel() {
        return enderecoModel;
    }

    public GpsModel getGpsModel() {
        return gpsModel;
    }

    public String getMicroarea() {
        return microarea;
    }

    public List<Integer> getMotivoList() {
        return motivoList;
    }

    public TelefoneModel getTelefoneModel() {
        return telefoneModel;
    }

    public int getTipoImovel() {
        return tipoImovel;
    }

    /**
     * Named with is because the field is boolean, which is the JavaBean form mappers read as
     * property vistoriaRealizada.
     */
    public boolean isVistoriaRealizada() {
        return vistoriaRealizada;
    }

    public void setAcao(int acao) {
        this.acao = acao;
    }

    public void setCriadouroModel(CriadouroModel criadouroModel) {
        this.criadouroModel = criadouroModel;
    }

    public void setDataVisita(String dataVisita) {
        this.dataVisita = dataVisita;
    }

    public void setDesfecho(int desfecho) {
        this.desfecho = desfecho;
    }

    public void setEnderecoModel(EnderecoModel enderecoModel) {
        this.enderecoModel = enderecoModel;
    }

    public void setGpsModel(GpsModel gpsModel) {
        this.gpsModel = gpsModel;
    }

    public void setMicroarea(String microarea) {
        this.microarea = microarea;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setMotivoList(List<Integer> motivoList) {
        this.motivoList = motivoList;
    }

    public void setTelefoneModel(TelefoneModel telefoneModel) {
        this.telefoneModel = telefoneModel;
    }

    public void setTipoImovel(int tipoImovel) {
        this.tipoImovel = tipoImovel;
    }

    public void setVistoriaRealizada(boolean vistoriaRealizada) {
        this.vistoriaRealizada = vistoriaRealizada;
    }
}
