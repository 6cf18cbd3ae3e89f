/*
 * Mutable holder that groups a city, photo, name and token string with an ErrorMessage and a list
 * of PacienteModel. Every setter stores its argument as given, and every getter returns the stored
 * reference with no validation or copying.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AcsModel {
	
	private String cidade;
	private ErrorMessage errorMessage;
	private String foto;
	private String nome;
	private List<PacienteModel> pacienteList;
	private String token;
	
	public AcsModel() { }
	
	public String getCidade() {
		return cidade;
	}
	
	public ErrorMessage getErrorMessage() {
		return errorMessage;
	}
	
	public String getFoto() {
		return foto;
	}
	
	public String getNome() {
		return nome;
	}
	
	/**
	 * Returns the list itself, so a caller that changes it changes this object's contents; null
	 * until setPacienteList is called.
	 */
	public List<PacienteModel> getPacienteList() {
		return pacienteList;
	}
	
	public String getToken() {
		return token;
	}
	
	public void setCidade(String cidade) {
		this.cidade = cidade;
	}
	
	public void setErrorMessage(ErrorMessage errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public void setFoto(String foto) {
		this.foto = foto;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	public void setPacienteList(List<PacienteModel> pacienteList) {
		this.pacienteList = pacienteList;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
}
