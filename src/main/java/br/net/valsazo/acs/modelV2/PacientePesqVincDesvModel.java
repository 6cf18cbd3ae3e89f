/*
 * Mutable holder that pairs an int operacao with a list of PacienteModel and an ErrorMessage, each
 * stored and returned as given.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PacientePesqVincDesvModel {
	
	private ErrorMessage errorMessage;
	/**
	 * An int code whose values this class does not define; 0 until set.
	 */
	private int operacao;
	private List<PacienteModel> pacienteList;
	
	public PacientePesqVincDesvModel() { }
	
	public ErrorMessage getErrorMessage() {
		return errorMessage;
	}
	
	public int getOperacao() {
		return operacao;
	}
	
	public List<PacienteModel> getPacienteList() {
		return pacienteList;
	}
	
	public void setErrorMessage(ErrorMessage errorMessage) {
		this.errorMessage = errorMessage;
	}
	
	public void setOperacao(int operacao) {
		this.operacao = operacao;
	}
	
	public void setPacienteList(List<PacienteModel> pacienteList) {
		this.pacienteList = pacienteList;
	}
}
