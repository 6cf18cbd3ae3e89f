/*
 * Mutable record of a family group: a long id, an occupation date string, an int renda, a
 * responsavel_familiar string and a list of Long values in integrantes, all read and written by
 * plain accessors.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FamiliaModel {
	
	private String data_ocupacao;
	private long id;
	/**
	 * The list is stored and returned by reference, not copied.
	 */
	private List<Long> integrantes;
	private int renda;
	private String responsavel_familiar;
	
	public FamiliaModel() { }
	
	public String getData_ocupacao() {
		return data_ocupacao;
	}
	
	public long getId() {
		return id;
	}
	
	public List<Long> getIntegrantes() {
		return integrantes;
	}
	
	public int getRenda() {
		return renda;
	}
	
	public String getResponsavel_familiar() {
		return responsavel_familiar;
	}
	
	public void setData_ocupacao(String data_ocupacao) {
		this.data_ocupacao = data_ocupacao;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void setIntegrantes(List<Long> integrantes) {
		this.integrantes = integrantes;
	}
	
	public void setRenda(int renda) {
		this.renda = renda;
	}
	
	public void setResponsavel_familiar(String responsavel_familiar) {
		this.responsavel_familiar = responsavel_familiar;
	}
}
