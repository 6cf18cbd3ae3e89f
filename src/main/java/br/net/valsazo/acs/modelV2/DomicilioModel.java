/*
 * Mutable record of one dwelling: two ids, two date strings, an update flag, an EnderecoModel, a
 * MoradiaModel, a list of FamiliaModel and a list of Long ids under familias_excluidas. Accessors
 * read and write fields directly, so nested objects and lists are shared with whoever passed them
 * in.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DomicilioModel {
	
	private boolean cadastro_atualizado;
	/**
	 * Dates are kept as raw strings; no format is parsed or checked here.
	 */
	private String data_atualizacao;
	private String data_cadastro;
	private EnderecoModel endereco;
	private List<FamiliaModel> familia;
	/**
	 * A boxed Long list, so it may hold null entries, and the list itself is null until set.
	 */
	private List<Long> familias_excluidas;
	/**
	 * id_domicilio is a long while id_valsazo is an int, so the two ids have different ranges; a
	 * new object has both at 0.
	 */
	private long id_domicilio;
	private int id_valsazo;
	private MoradiaModel moradia;
	
	public DomicilioModel() { }
	
	public String getData_atualizacao() {
		return data_atualizacao;
	}
	
	public String getData_cadastro() {
		return data_cadastro;
	}
	
	public EnderecoModel getEndereco() {
		return endereco;
	}
	
	public List<FamiliaModel> getFamilia() {
		return familia;
	}
	
	public List<Long> getFamilias_excluidas() {
		return familias_excluidas;
	}
	
	public long getId_domicilio() {
		return id_domicilio;
	}
	
	public int getId_valsazo() {
		return id_valsazo;
	}
	
	public MoradiaModel getMoradia() {
		return moradia;
	}
	
	/**
	 * The boolean getter uses the is prefix, the bean convention for boolean properties.
	 */
	public boolean isCadastro_atualizado() {
		return cadastro_atualizado;
	}
	
	public void setCadastro_atualizado(boolean cadastro_atualizado) {
		this.cadastro_atualizado = cadastro_atualizado;
	}
	
	public void setData_atualizacao(String data_atualizacao) {
		this.data_atualizacao = data_atualizacao;
	}
	
	public void setData_cadastro(String data_cadastro) {
		this.data_cadastro = data_cadastro;
	}
	
	public void setEndereco(EnderecoModel endereco) {
		this.endereco = endereco;
	}
	
	public void setFamilia(List<FamiliaModel> familia) {
		this.familia = familia;
	}
	
	public void setFamilias_excluidas(List<Long> familias_excluidas) {
		this.familias_excluidas = familias_excluidas;
	}
	
	public void setId_domicilio(long id_domicilio) {
		this.id_domicilio = id_domicilio;
	}
	
	public void setId_valsazo(int id_valsazo) {
		this.id_valsazo = id_valsazo;
	}
	
	public void setMoradia(MoradiaModel moradia) {
		this.moradia = moradia;
	}
}
