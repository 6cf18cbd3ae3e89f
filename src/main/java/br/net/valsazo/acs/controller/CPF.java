/*
 * Checks an 11-digit CPF string by rejecting wrong lengths and repeated-digit strings, then
 * recomputing both check digits from the digits before them and comparing them with the last two
 * characters.
 */
package br.net.valsazo.acs.controller;

import java.util.InputMismatchException;

public class CPF {

    public CPF() {}

    public static boolean isCPF(String cpf) {
        if (cpf.equals("00000000000") || cpf.equals("11111111111") || cpf.equals("22222222222") ||
                cpf.equals("33333333333") || cpf.equals("44444444444") || cpf.equals("55555555555") ||
                cpf.equals("66666666666") || cpf.equals("77777777777") || cpf.equals("88888888888") ||
                cpf.equals("99999999999") || (cpf.length() != 11))
            return false;

        char dig10, dig11;
        int sm, i, r, num, peso;

        try {
            sm = 0;
            peso = 10;

            for (i = 0; i < 9; i++) {
                // Subtracting 48, the code of '0', gives each digit's value; weights run from 10
                // down to 2.
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            // A remainder of 0 or 1 gives r of 11 or 10, both mapped to '0'; a remainder of 3
            // gives r of 8, so the digit is '8'.
            r = 11 - (sm % 11);

            if ((r == 10) || (r == 11))
                dig10 = '0';
            else
                dig10 = (char) (r + 48);

            sm = 0;
            peso = 11;

            // The second check digit covers the first ten characters, including the first check
            // digit, with weights from 11 down to 2.
            for (i = 0; i < 10; i++) {
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            r = 11 - (sm % 11);

            if ((r == 10) || (r == 11))
                dig11 = '0';
            else
                dig11 = (char) (r + 48);

            return (dig10 == cpf.charAt(9)) && (dig11 == cpf.charAt(10));
        } catch (InputMismatchException erro) {
            return false;
        }
    }

}
