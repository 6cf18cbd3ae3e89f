/*
 * Plain mutable record of one home visit: reasons, microarea, id, outcome, date, GPS reading,
 * notes, property type and an error message, each kept behind a getter and setter with no checks
 * or derived values.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import br.net.valsazo.acs.model.GpsModel;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming these members, so the mixed names microArea
 * and id_visita stay exactly as written.
 */
@Keep
public class VisitaDomiciliarModel {

  /**
   * The setter keeps the caller's list and the getter returns that same reference; null until set.
   */
  private List<Integer> motivos;
  private String microArea;
  /**
   * The id is a long and reads 0 until set.
   */
  private long id_visita;
  private int desfecho;
  private String data_visita;
  private GpsModel gps;
  private String observacao;
  private int tipoImovel;
  /**
   * Null unless a caller sets it; nothing in this class fills it.
   */
  private ErrorMessage errorMessage;

  public String getData_visita() {
    return data_visita;
  }

  public int getDesfecho() {
    return desfecho;
  }

  public ErrorMessage getErrorMessage() {
    return errorMessage;
  }

  public GpsModel getGps() {
    return gps;
  }

  public long getId_visita() {
    return id_visita;
  }

  public String getMicroArea() {
    return microArea;
  }

  public List<Integer> getMotivos() {
    return motivos;
  }

  public String getObservacao() {
    return observacao;
  }

  public int getTipoImovel() {
    return tipoImovel;
  }

  public void setData_visita(String data_visita) {
    this.data_visita = data_visita;
  }

  public void setDesfecho(int desfecho) {
    this.desfecho = desfecho;
  }

  public void setErrorMessage(ErrorMessage errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setGps(GpsModel gps) {
    this.gps = gps;
  }

  public void setId_visita(long id_visita) {
    this.id_visita = id_visita;
  }

  public void setMicroArea(String microArea) {
    this.microArea = microArea;
  }

  public void setMotivos(List<Integer> motivos) {
    this.motivos = motivos;
  }

  public void setObservacao(String observacao) {
    this.observacao = observacao;
  }

  public void setTipoImovel(int tipoImovel) {
    this.tipoImovel = tipoImovel;
  }
}
