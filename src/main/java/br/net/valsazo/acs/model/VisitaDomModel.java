/*
 * Holds one home visit's date string, outcome code, a GpsModel, a list of Integer motivo codes and
 * an observation text behind plain getters and setters that check nothing.
 */
package br.net.valsazo.acs.model;

import java.util.List;

public class VisitaDomModel {
    private String dataVisita;
    private int desfecho;
    private GpsModel gpsModel;
    private List<Integer> motivoList;
    private String observacao;

    public String getDataVisita() {
        return dataVisita;
    }

    public int getDesfecho() {
        return desfecho;
    }

    public GpsModel getGpsModel() {
        return gpsModel;
    }

    public List<Integer> getMotivoList() {
        return motivoList;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setDataVisita(String dataVisita) {
        this.dataVisita = dataVisita;
    }

    public void setDesfecho(int desfecho) {
        this.desfecho = desfecho;
    }

    public void setGpsModel(GpsModel gpsModel) {
        this.gpsModel = gpsModel;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes made through either reference
     * show in both.
     */
    public void setMotivoList(List<Integer> motivoList) {
        this.motivoList = motivoList;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }
}
