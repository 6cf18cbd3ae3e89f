/*
 * Plain mutable record of one territorial visit, holding thirteen fields: action and outcome
 * codes, the visit date, nested breeding-site and address models, a GPS reading, agent and visit
 * ids, microarea, reasons, property type, an error message and an inspection flag. Each field is
 * read and written only through its own getter and setter, with no checks or derived values.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import br.net.valsazo.acs.model.GpsModel;

import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming these members, so names such as tipo_imovel
 * and vistoria_realizada stay as written.
 */
@Keep
public class VisitaTerritorialModel {

  private int acao;
  private String data_visita;

  private int desfecho;
  /**
   * The nested criadouro, endereco and gps objects are stored by reference, so edits made to them
   * after a setter call also show through the getters.
   */
  private CriadouroModel criadouro;
  private EnderecoModel endereco;

  private GpsModel gps;
  /**
   * id_acs is an int while id_visita is a long; both read 0 until set.
   */
  private int id_acs;
  private long id_visita;
  private String microarea;
  private List<Integer> motivos;
  private int tipo_imovel;
  private ErrorMessage errorMessage;
  /**
   * Defaults to false; its getter follows the bean rule of an is prefix for booleans, so
   * bean-style readers see the property as vistoria_realizada.
   */
  private boolean vistoria_realizada;

  public int getAcao() {
    return acao;
  }

  public CriadouroModel getCriadouro() {
    return criadouro;
  }

  public String getData_visita() {
    return data_visita;
  }

  public int getDesfecho() {
    return desfecho;
  }

  public EnderecoModel getEndereco() {
    return endereco;
  }

  public ErrorMessage getErrorMessage() {
    return errorMessage;
  }

  public GpsModel getGps() {
    return gps;
  }

  public int getId_acs() {
    return id_acs;
  }

  public long getId_visita() {
    return id_visita;
  }

  public String getMicroarea() {
    return microarea;
  }

  public List<Integer> getMotivos() {
    return motivos;
  }

  public int getTipo_imovel() {
    return tipo_imovel;
  }

  public boolean isVistoria_realizada() {
    return vistoria_realizada;
  }

  public void setAcao(int acao) {
    this.acao = acao;
  }

  public void setCriadouro(CriadouroModel criadouro) {
    this.criadouro = criadouro;
  }

  public void setData_visita(String data_visita) {
    this.data_visita = data_visita;
  }

  public void setDesfecho(int desfecho) {
    this.desfecho = desfecho;
  }

  public void setEndereco(EnderecoModel endereco) {
    this.endereco = endereco;
  }

  public void setErrorMessage(ErrorMessage errorMessage) {
    this.errorMessage = errorMessage;
  }

  public void setGps(GpsModel gps) {
    this.gps = gps;
  }

  public void setId_acs(int id_acs) {
    this.id_acs = id_acs;
  }

  public void setId_visita(long id_visita) {
    this.id_visita = id_visita;
  }

  public void setMicroarea(String microarea) {
    this.microarea = microarea;
  }

  public void setMotivos(List<Integer> motivos) {
    this.motivos = motivos;
  }

  public void setTipo_imovel(int tipo_imovel) {
    this.tipo_imovel = tipo_imovel;
  }

  public void setVistoria_realizada(boolean vistoria_realizada) {
    this.vistoria_realizada = vistoria_realizada;
  }
}
