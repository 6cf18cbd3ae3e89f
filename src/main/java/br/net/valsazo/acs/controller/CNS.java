/*
 * Validates a 15-digit CNS number: it must match one of two digit patterns, then its weighted
 * digit sum must be divisible by 11.
 */
package br.net.valsazo.acs.controller;

public class CNS {

    public CNS() {}

    private static int somaPonderada(String cns){
        char[] cnsArray = cns.toCharArray();
        int soma = 0;

        // Weights run from 15 for the first digit down to 1 for the fifteenth.
        for(int i = 0; i < cnsArray.length; i++)
            soma += (Character.digit(cnsArray[i], 10) * (15 - i));

        return soma;
    }

    public static boolean verificaCNS(String cns){
        if(!cns.matches("[1-2]\\d{10}00[0-1]\\d") && !cns.matches("[7-9]\\d{14}"))
            return false;

        return somaPonderada(cns) % 11 == 0;
    }
}
