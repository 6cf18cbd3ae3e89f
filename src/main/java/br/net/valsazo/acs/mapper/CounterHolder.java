/*
 * Holds one static int counter, starting at 0, that any code can change.
 */
package br.net.valsazo.acs.mapper;

public class CounterHolder {

    public static int counter = 0;
}
