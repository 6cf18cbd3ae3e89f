/*
 * Mutable health-history record made of int fields, two free-text String fields and four
 * List<Integer> fields, all reached through direct getters and setters with no checks. The int
 * fields hold codes whose meaning this class does not define; here they are only stored. A new
 * instance has every int at 0 and every list and string at null, so a caller cannot tell an
 * unanswered item from one answered with code 0.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HistoricoSaudeModel {
	
	/**
	 * Single-valued items are ints, so each holds exactly one code.
	 */
	private int acamado;
	private int alcoolismo;
	private int avc;
	private int bolsa_familia;
	private int cancer;
	/**
	 * Free text; no length or content limit is applied here.
	 */
	private String causa_internacao_12_meses;
	/**
	 * Multi-valued items are List<Integer>, one entry per chosen code. The boxed type allows null
	 * entries, and the list may be empty or null.
	 */
	private List<Integer> deficiencia;
	private int diabetes;
	private List<Integer> doenca_cardiaca;
	private List<Integer> doenca_respiratoria;
	private List<Integer> doenca_rins;
	private int drogadicao;
	private int fumante;
	private int hanseniase;
	private int has;
	private int infarto;
	private int oxigenoterapia;
	private String plantas_medicinais;
	private int praticas_integrativas;
	private int problema_mental;
	private int situacao_peso;
	private int tuberculose;
	
	public HistoricoSaudeModel() { }
	
	public int getAcamado() {
		return acamado;
	}
	
	public int getAlcoolismo() {
		return alcoolismo;
	}
	
	public int getAvc() {
		return avc;
	}
	
	public int getBolsa_familia() {
		return bolsa_familia;
	}
	
	public int getCancer() {
		return cancer;
	}
	
	public String getCausa_internacao_12_meses() {
		return causa_internacao_12_meses;
	}
	
	/**
	 * Returns the stored list itself; adding to it changes this record.
	 */
	public List<Integer> getDeficiencia() {
		return deficiencia;
	}
	
	public int getDiabetes() {
		return diabetes;
	}
	
	public List<Integer> getDoenca_cardiaca() {
		return doenca_cardiaca;
	}
	
	public List<Integer> getDoenca_respiratoria() {
		return doenca_respiratoria;
	}
	
	public List<Integer> getDoenca_rins() {
		return doenca_rins;
	}
	
	public int getDrogadicao() {
		return drogadicao;
	}
	
	public int getFumante() {
		return fumante;
	}
	
	public int getHanseniase() {
		return hanseniase;
	}
	
	public int getHas() {
		return has;
	}
	
	public int getInfarto() {
		return infarto;
	}
	
	public int getOxigenoterapia() {
		return oxigenoterapia;
	}
	
	public String getPlantas_medicinais() {
		return plantas_medicinais;
	}
	
	public int getPraticas_integrativas() {
		return praticas_integrativas;
	}
	
	public int getProblema_mental() {
		return problema_mental;
	}
	
	public int getSituacao_peso() {
		return situacao_peso;
	}
	
	public int getTuberculose() {
		return tuberculose;
	}
	
	/**
	 * Setters take any int without range checks, so an out-of-range code passes through unchanged.
	 */
	public void setAcamado(int acamado) {
		this.acamado = acamado;
	}
	
	public void setAlcoolismo(int alcoolismo) {
		this.alcoolismo = alcoolismo;
	}
	
	public void setAvc(int avc) {
		this.avc = avc;
	}
	
	public void setBolsa_familia(int bolsa_familia) {
		this.bolsa_familia = bolsa_familia;
	}
	
	public void setCancer(int cancer) {
		this.cancer = cancer;
	}
	
	public void setCausa_internacao_12_meses(String causa_internacao_12_meses) {
		this.causa_internacao_12_meses = causa_internacao_12_meses;
	}
	
	/**
	 * Stores the caller's list by reference, so later edits to that list show up here.
	 */
	public void setDeficiencia(List<Integer> deficiencia) {
		this.deficiencia = deficiencia;
	}
	
	public void setDiabetes(int diabetes) {
		this.diabetes = diabetes;
	}
	
	public void setDoenca_cardiaca(List<Integer> doenca_cardiaca) {
		this.doenca_cardiaca = doenca_cardiaca;
	}
	
	public void setDoenca_respiratoria(List<Integer> doenca_respiratoria) {
		this.doenca_respiratoria = doenca_respiratoria;
	}
	
	public void setDoenca_rins(List<Integer> doenca_rins) {
		this.doenca_rins = doenca_rins;
	}
	
	public void setDrogadicao(int drogadicao) {
		this.drogadicao = drogadicao;
	}
	
	public void setFumante(int fumante) {
		this.fumante = fumante;
	}
	
	public void setHanseniase(int hanseniase) {
		this.hanseniase = hanseniase;
	}
	
	public void setHas(int has) {
		this.has = has;
	}
	
	public void setInfarto(int infarto) {
		this.infarto = infarto;
	}
	
	public void setOxigenoterapia(int oxigenoterapia) {
		this.oxigenoterapia = oxigenoterapia;
	}
	
	public void setPlantas_medicinais(String plantas_medicinais) {
		this.plantas_medicinais = plantas_medicinais;
	}
	
	public void setPraticas_integrativas(int praticas_integrativas) {
		this.praticas_integrativas = praticas_integrativas;
	}
	
	public void setProblema_mental(int problema_mental) {
		this.problema_mental = problema_mental;
	}
	
	public void setSituacao_peso(int situacao_peso) {
		this.situacao_peso = situacao_peso;
	}
	
	public void setTuberculose(int tuberculose) {
		this.tuberculose = tuberculose;
	}
}
