/*
 * Plain mutable record of a person's street situation, with seven fields each read and written
 * only through its own getter and setter and no validation or derived values.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The androidx Keep annotation stops code shrinking from removing or renaming the class and its
 * members, so any code that looks up fields such as tempo_rua by name still finds them.
 */
@Keep
public class SituacaoRuaModel {

  /**
   * The int fields read 0 until a setter runs, so an unset value cannot be told apart from a
   * stored 0.
   */
  private int tempo_rua;
  private String acompanhado_instituicao;
  private int alimentacao_dia;
  /**
   * Both list setters store the caller's list itself and the getters return that same reference,
   * so a change made through either side is seen by the other; each list is null until set.
   */
  private List<Integer> higiene_pessoal;
  private List<Integer> origem_alimentacao;
  private int recebe_beneficio;
  private int referencia_familiar;


  public String getAcompanhado_instituicao() {
    return acompanhado_instituicao;
  }

  public int getAlimentacao_dia() {
    return alimentacao_dia;
  }

  public List<Integer> getHigiene_pessoal() {
    return higiene_pessoal;
  }

  public List<Integer> getOrigem_alimentacao() {
    return origem_alimentacao;
  }

  public int getRecebe_beneficio() {
    return recebe_beneficio;
  }

  public int getReferencia_familiar() {
    return referencia_familiar;
  }

  public int getTempo_rua() {
    return tempo_rua;
  }

  public void setAcompanhado_instituicao(String acompanhado_instituicao) {
    this.acompanhado_instituicao = acompanhado_instituicao;
  }

  public void setAlimentacao_dia(int alimentacao_dia) {
    this.alimentacao_dia = alimentacao_dia;
  }

  public void setHigiene_pessoal(List<Integer> higiene_pessoal) {
    this.higiene_pessoal = higiene_pessoal;
  }

  public void setOrigem_alimentacao(List<Integer> origem_alimentacao) {
    this.origem_alimentacao = origem_alimentacao;
  }

  public void setRecebe_beneficio(int recebe_beneficio) {
    this.recebe_beneficio = recebe_beneficio;
  }

  public void setReferencia_familiar(int referencia_familiar) {
    this.referencia_familiar = referencia_familiar;
  }

  public void setTempo_rua(int tempo_rua) {
    this.tempo_rua = tempo_rua;
  }
}
