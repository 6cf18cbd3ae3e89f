package br.net.valsazo.acs.modelV2;

import androidx.annotation.Keep;

/**
 * A server error: its code and its message. An empty message means success.
 */
@Keep
public class ErrorMessage {
	
	/**
	 * Both start as 0 and null, so an unfilled instance has a null message, not an empty one.
	 */
	private int code;
	private String message;
	
	public ErrorMessage() { }
	
	public int getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	public void setCode(int code) {
		this.code = code;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
}
