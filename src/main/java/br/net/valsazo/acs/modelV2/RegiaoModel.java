/*
 * Region record, an int id and a name, with a no-argument constructor and setters; @Keep guards it
 * from code shrinking.
 */
package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

@Keep
public class RegiaoModel {
	
	private int id;
	private String nome;
	
	public RegiaoModel() { }
	
	public int getId() {
		return id;
	}
	
	public String getNome() {
		return nome;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setNome(String nome) {
		this.nome = nome;
	}
}
