/*
 * Mutable housing record of fourteen int fields and one List<Integer> of animal types, all set and
 * read directly with no validation. Each int is a code or count whose meaning this class does not
 * define.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MoradiaModel {
	
	private int acesso;
	private int agua_abastecimento;
	private int agua_tratamento;
	/**
	 * animais_quantidade and the size of animais_tipos are set separately; nothing here keeps them
	 * consistent, so a count of 3 can sit beside an empty list.
	 */
	private int animais_quantidade;
	private List<Integer> animais_tipos;
	private int comodos;
	private int energia_eletrica;
	private int esgoto;
	private int lixo_destino;
	private int localizacao;
	private int material;
	/**
	 * moradores and comodos are plain counts; zero or negative values are accepted as given.
	 */
	private int moradores;
	/**
	 * rural is an int rather than a boolean, so it can carry more than two values.
	 */
	private int rural;
	private int situacao;
	private int tipo;
	
	/**
	 * The no-argument constructor leaves every int at 0 and animais_tipos null, so a mapper can
	 * create the object and then fill it through setters.
	 */
	public MoradiaModel() { }
	
	public int getAcesso() {
		return acesso;
	}
	
	public int getAgua_abastecimento() {
		return agua_abastecimento;
	}
	
	public int getAgua_tratamento() {
		return agua_tratamento;
	}
	
	public int getAnimais_quantidade() {
		return animais_quantidade;
	}
	
	/**
	 * Returns the live list reference, or null if it was never set.
	 */
	public List<Integer> getAnimais_tipos() {
		return animais_tipos;
	}
	
	public int getComodos() {
		return comodos;
	}
	
	public int getEnergia_eletrica() {
		return energia_eletrica;
	}
	
	public int getEsgoto() {
		return esgoto;
	}
	
	public int getLixo_destino() {
		return lixo_destino;
	}
	
	public int getLocalizacao() {
		return localizacao;
	}
	
	public int getMaterial() {
		return material;
	}
	
	public int getMoradores() {
		return moradores;
	}
	
	public int getRural() {
		return rural;
	}
	
	public int getSituacao() {
		return situacao;
	}
	
	public int getTipo() {
		return tipo;
	}
	
	public void setAcesso(int acesso) {
		this.acesso = acesso;
	}
	
	public void setAgua_abastecimento(int agua_abastecimento) {
		this.agua_abastecimento = agua_abastecimento;
	}
	
	public void setAgua_tratamento(int agua_tratamento) {
		this.agua_tratamento = agua_tratamento;
	}
	
	public void setAnimais_quantidade(int animais_quantidade) {
		this.animais_quantidade = animais_quantidade;
	}
	
	public void setAnimais_tipos(List<Integer> animais_tipos) {
		this.animais_tipos = animais_tipos;
	}
	
	public void setComodos(int comodos) {
		this.comodos = comodos;
	}
	
	public void setEnergia_eletrica(int energia_eletrica) {
		this.energia_eletrica = energia_eletrica;
	}
	
	public void setEsgoto(int esgoto) {
		this.esgoto = esgoto;
	}
	
	public void setLixo_destino(int lixo_destino) {
		this.lixo_destino = lixo_destino;
	}
	
	public void setLocalizacao(int localizacao) {
		this.localizacao = localizacao;
	}
	
	public void setMaterial(int material) {
		this.material = material;
	}
	
	public void setMoradores(int moradores) {
		this.moradores = moradores;
	}
	
	public void setRural(int rural) {
		this.rural = rural;
	}
	
	public void setSituacao(int situacao) {
		this.situacao = situacao;
	}
	
	public void setTipo(int tipo) {
		this.tipo = tipo;
	}
}
