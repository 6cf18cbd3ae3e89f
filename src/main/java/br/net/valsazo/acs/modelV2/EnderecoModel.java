/*
 * Mutable address record with street, district, postal code, complement, number, city id,
 * microarea and two phone strings, each exposed by a direct getter and setter. Nothing is checked
 * or normalised on the way in.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

@Keep
public class EnderecoModel {
	
	private String endereco_bairro;
	/**
	 * The CEP and both phone numbers are strings, so leading zeros and formatting characters are
	 * kept exactly as given.
	 */
	private String endereco_cep;
	private String endereco_complemento;
	private String endereco_logradouro;
	/**
	 * endereco_numero is an int, so a number with letters cannot be stored here, and 0 stands for
	 * unset as well as for a real 0.
	 */
	private int endereco_numero;
	/**
	 * A long city id, the same type as id_cidade_nascimento in PacienteModel.
	 */
	private long id_cidade;
	private String microarea;
	private String telefone_celular;
	private String telefone_residencial;
	
	public EnderecoModel() { }
	
	public String getEndereco_bairro() {
		return endereco_bairro;
	}
	
	public String getEndereco_cep() {
		return endereco_cep;
	}
	
	public String getEndereco_complemento() {
		return endereco_complemento;
	}
	
	public String getEndereco_logradouro() {
		return endereco_logradouro;
	}
	
	public int getEndereco_numero() {
		return endereco_numero;
	}
	
	public long getId_cidade() {
		return id_cidade;
	}
	
	public String getMicroarea() {
		return microarea;
	}
	
	public String getTelefone_celular() {
		return telefone_celular;
	}
	
	public String getTelefone_residencial() {
		return telefone_residencial;
	}
	
	public void setEndereco_bairro(String endereco_bairro) {
		this.endereco_bairro = endereco_bairro;
	}
	
	public void setEndereco_cep(String endereco_cep) {
		this.endereco_cep = endereco_cep;
	}
	
	public void setEndereco_complemento(String endereco_complemento) {
		this.endereco_complemento = endereco_complemento;
	}
	
	public void setEndereco_logradouro(String endereco_logradouro) {
		this.endereco_logradouro = endereco_logradouro;
	}
	
	public void setEndereco_numero(int endereco_numero) {
		this.endereco_numero = endereco_numero;
	}
	
	public void setId_cidade(long id_cidade) {
		this.id_cidade = id_cidade;
	}
	
	public void setMicroarea(String microarea) {
		this.microarea = microarea;
	}
	
	public void setTelefone_celular(String telefone_celular) {
		this.telefone_celular = telefone_celular;
	}
	
	public void setTelefone_residencial(String telefone_residencial) {
		this.telefone_residencial = telefone_residencial;
	}
}
