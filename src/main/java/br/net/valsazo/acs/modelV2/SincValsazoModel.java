/*
 * Mutable holder that bundles lists of PacienteModel and VisitaTerritorialModel with a token, an
 * int error and a message string. Accessors read and write the fields directly, with no checks or
 * copying.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SincValsazoModel {
	
	/**
	 * A plain int, 0 on a new object; nothing here ties it to the message or to the lists.
	 */
	private int error;
	private String message;
	/**
	 * The list is stored by reference, so entries the caller adds after the set call also appear
	 * here.
	 */
	private List<PacienteModel> pacienteModelList;
	private String token;
	private List<VisitaTerritorialModel> visitaTerritorialModelList;
	
	public SincValsazoModel() { }
	
	public int getError() {
		return error;
	}
	
	public String getMessage() {
		return message;
	}
	
	public List<PacienteModel> getPacienteModelList() {
		return pacienteModelList;
	}
	
	public String getToken() {
		return token;
	}
	
	public List<VisitaTerritorialModel> getVisitaTerritorialModelList() {
		return visitaTerritorialModelList;
	}
	
	public void setError(int error) {
		this.error = error;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public void setPacienteModelList(List<PacienteModel> pacienteModelList) {
		this.pacienteModelList = pacienteModelList;
	}
	
	public void setToken(String token) {
		this.token = token;
	}
	
	public void setVisitaTerritorialModelList(List<VisitaTerritorialModel> visitaTerritorialModelList) {
		this.visitaTerritorialModelList = visitaTerritorialModelList;
	}
}
