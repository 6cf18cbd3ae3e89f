/*
 * Plain mutable record of a person's sociodemographic answers, with twelve fields (ten int codes
 * and two strings), each read and written only through its own getter and setter.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

/**
 * Keep prevents code shrinking from stripping or renaming the class and its members, so the
 * underscore names such as grau_instrucao stay as written for code that reads them by name.
 */
@Keep
public class SociodemograficaModel {

  /**
   * Every int field starts at 0 and each setter stores any int without a range check, so 0 and
   * negative values pass through unchanged.
   */
  private int frequenta_escola;
  private int grau_instrucao;
  private int situacao_trabalho;
  private int identidade_de_genero;
  private int orientacao_sexual;
  private int plano_saude_privado;
  private int responsavel_por_crianca;
  /**
   * responsavel_parentesco is an int code, while responsavel_familiar below is a free string; the
   * two are stored independently and neither setter touches the other.
   */
  private int responsavel_parentesco;
  private String responsavel_familiar;
  private int frequenta_cuidador;
  private int participa_grupo;
  /**
   * The two String fields stay null until their setters run, unlike the int fields, which read 0.
   */
  private String comunidade_tradicional;

  public String getComunidade_tradicional() {
    return comunidade_tradicional;
  }

  public int getFrequenta_cuidador() {
    return frequenta_cuidador;
  }

  public int getFrequenta_escola() {
    return frequenta_escola;
  }

  public int getGrau_instrucao() {
    return grau_instrucao;
  }

  public int getIdentidade_de_genero() {
    return identidade_de_genero;
  }

  public int getOrientacao_sexual() {
    return orientacao_sexual;
  }

  public int getParticipa_grupo() {
    return participa_grupo;
  }

  public int getPlano_saude_privado() {
    return plano_saude_privado;
  }

  public String getResponsavel_familiar() {
    return responsavel_familiar;
  }

  public int getResponsavel_parentesco() {
    return responsavel_parentesco;
  }

  public int getResponsavel_por_crianca() {
    return responsavel_por_crianca;
  }

  public int getSituacao_trabalho() {
    return situacao_trabalho;
  }

  public void setComunidade_tradicional(String comunidade_tradicional) {
    this.comunidade_tradicional = comunidade_tradicional;
  }

  public void setFrequenta_cuidador(int frequenta_cuidador) {
    this.frequenta_cuidador = frequenta_cuidador;
  }

  public void setFrequenta_escola(int frequenta_escola) {
    this.frequenta_escola = frequenta_escola;
  }

  public void setGrau_instrucao(int grau_instrucao) {
    this.grau_instrucao = grau_instrucao;
  }

  public void setIdentidade_de_genero(int identidade_de_genero) {
    this.identidade_de_genero = identidade_de_genero;
  }

  public void setOrientacao_sexual(int orientacao_sexual) {
    this.orientacao_sexual = orientacao_sexual;
  }

  public void setParticipa_grupo(int participa_grupo) {
    this.participa_grupo = participa_grupo;
  }

  public void setPlano_saude_privado(int plano_saude_privado) {
    this.plano_saude_privado = plano_saude_privado;
  }

  public void setResponsavel_familiar(String responsavel_familiar) {
    this.responsavel_familiar = responsavel_familiar;
  }

  public void setResponsavel_parentesco(int responsavel_parentesco) {
    this.responsavel_parentesco = responsavel_parentesco;
  }

  public void setResponsavel_por_crianca(int responsavel_por_crianca) {
    this.responsavel_por_crianca = responsavel_por_crianca;
  }

  public void setSituacao_trabalho(int situacao_trabalho) {
    this.situacao_trabalho = situacao_trabalho;
  }
}
