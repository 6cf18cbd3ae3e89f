/*
 * Converts between stored 0/1 ints and booleans: any nonzero value is true, and a null Boolean
 * throws on unboxing.
 */
package br.net.valsazo.acs.controller;

public class SwitchState {

    public static boolean returnState(int valor) {
        if (valor != 0) {
            return true;
        }
        return false;
    }

    public static int switchToInt(Boolean value) {
        if (value) {
            return 1;
        } else {
            return 0;
        }
    }
}
