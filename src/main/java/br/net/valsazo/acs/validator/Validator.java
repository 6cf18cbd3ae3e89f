/*
 * Checks for server results and user input. A response counts as successful only when its error
 * message is empty. A login may be an e-mail or an 11-digit CPF, and a CPF passes only when both
 * check digits match the mod-11 calculation.
 */
package br.net.valsazo.acs.validator;

import android.text.TextUtils;
import android.util.Patterns;

import br.net.valsazo.acs.modelV2.AcsModel;

import java.util.InputMismatchException;

@SuppressWarnings("squid:S2095")
public class Validator {

    public static boolean isSuccess(AcsModel acsModel) {
        if (acsModel == null)
            return false;

        // A null model is a failure, and so is any non-empty message, even one made only of
        // spaces.
        return "".equals(acsModel.getErrorMessage().getMessage());
    }

    public boolean isValidEmailOrCpf(String target) {
        if (!TextUtils.isEmpty(target)) {

            // Any text without @ is treated as a CPF, so "abc" fails the CPF check rather than the
            // e-mail pattern.
            if (!target.contains("@")) {
                return isValidCpf(target);
            }
            else if (Patterns.EMAIL_ADDRESS.matcher(target).matches()) {
                return true;
            }
        }

        return false;
    }

    public boolean isValidName(String name) {
        // Accepts lengths from 5 to 127 characters.
        return !TextUtils.isEmpty(name) && name.length() > 4 && name.length() < 128;
    }

    public boolean isValidCpf(String cpf) {

        // cpf must not be null. The ten repeated-digit strings are refused because they satisfy
        // the check-digit formula anyway.
        if (cpf.equals("00000000000") || cpf.equals("11111111111") ||
                cpf.equals("22222222222") || cpf.equals("33333333333") ||
                cpf.equals("44444444444") || cpf.equals("55555555555") ||
                cpf.equals("66666666666") || cpf.equals("77777777777") ||
                cpf.equals("88888888888") || cpf.equals("99999999999") ||
                (cpf.length() != 11))
            return(false);

        char dig10, dig11;
        int sm, i, r, num, peso;

        try {
            sm = 0;
            peso = 10;
            for (i=0; i<9; i++) {
                // converte o i-esimo caractere do CPF em um numero:
                // por exemplo, transforma o caractere '0' no inteiro 0
                // (48 eh a posicao de '0' na tabela ASCII)
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            // For example, sm = 295 gives 295 % 11 = 9 and r = 2, so the digit is '2'. Remainders
            // 0 and 1 give r values of 11 and 10, which both map to '0'.
            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11))
                dig10 = '0';
            else dig10 = (char)(r + 48); // converte no respectivo caractere numerico

            // Calculo do 2o. Digito Verificador
            sm = 0;
            peso = 11;
            // The second sum weights the first ten supplied characters from 11 down to 2. It uses
            // the given tenth digit rather than dig10, but a mismatch there still fails the final
            // comparison.
            for(i=0; i<10; i++) {
                num = cpf.charAt(i) - 48;
                sm = sm + (num * peso);
                peso = peso - 1;
            }

            r = 11 - (sm % 11);
            if ((r == 10) || (r == 11))
                dig11 = '0';
            else dig11 = (char)(r + 48);

            // Verifica se os digitos calculados conferem com os digitos informados.
            return (dig10 == cpf.charAt(9)) && (dig11 == cpf.charAt(10));
        } catch (InputMismatchException erro) {
            return(false);
        }
    }

}
