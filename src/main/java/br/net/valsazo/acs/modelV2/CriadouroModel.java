/*
 * Holds seven int counts, each with a getter and setter pair that reads or writes the field
 * directly. A new instance has every count at zero, so zero cannot be told apart from never set.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

@Keep
public class CriadouroModel {
	
	private int caixa_de_agua;
	private int depositos_agua;
	private int depositos_fixos;
	private int depositos_moveis;
	private int depositos_naturais;
	private int lixo;
	private int materiais_rodantes;
	
	public CriadouroModel() { }
	
	public int getCaixa_de_agua() {
		return caixa_de_agua;
	}
	
	public int getDepositos_agua() {
		return depositos_agua;
	}
	
	public int getDepositos_fixos() {
		return depositos_fixos;
	}
	
	public int getDepositos_moveis() {
		return depositos_moveis;
	}
	
	public int getDepositos_naturais() {
		return depositos_naturais;
	}
	
	public int getLixo() {
		return lixo;
	}
	
	public int getMateriais_rodantes() {
		return materiais_rodantes;
	}
	
	/**
	 * Setters accept any int, including negative values; no range is enforced here.
	 */
	public void setCaixa_de_agua(int caixa_de_agua) {
		this.caixa_de_agua = caixa_de_agua;
	}
	
	public void setDepositos_agua(int depositos_agua) {
		this.depositos_agua = depositos_agua;
	}
	
	public void setDepositos_fixos(int depositos_fixos) {
		this.depositos_fixos = depositos_fixos;
	}
	
	public void setDepositos_moveis(int depositos_moveis) {
		this.depositos_moveis = depositos_moveis;
	}
	
	public void setDepositos_naturais(int depositos_naturais) {
		this.depositos_naturais = depositos_naturais;
	}
	
	public void setLixo(int lixo) {
		this.lixo = lixo;
	}
	
	public void setMateriais_rodantes(int materiais_rodantes) {
		this.materiais_rodantes = materiais_rodantes;
	}
}
