/*
 * Defines the numeric codes 1, 2 and 3 as static, non-final ints.
 */
package br.net.valsazo.acs.mapper;

public class Desfecho {

	public static int REALIZADA = 1;
	public static int AUSENTE = 2;
	public static int RECUSADA = 3;
}
