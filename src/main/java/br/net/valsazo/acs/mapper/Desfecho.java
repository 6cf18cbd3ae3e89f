package br.net.valsazo.acs.mapper;

public class Desfecho {

	/**
	 * Three mode codes, 1 to 3; static but not final, so reassignable.
	 */
	public static int modeOne = 1;
	public static int modeTwo = 2;
	public static int modeThree = 3;
}
