/*
 * Adds or strips display punctuation for CEP, CPF, visit-date, sex-code and phone values, one
 * static method each. Instead of throwing, each method returns "" ("N/I" for sex) when the input
 * is null, empty, too short or of the wrong length, so callers can't tell bad input from empty
 * input.
 */
package br.net.valsazo.acs.controller;

import android.text.TextUtils;

public class Mascara {

    /**
     * Only hyphens are removed, and the length test counts them. "12345-678" becomes "12345678",
     * while a value with dots keeps its dots and anything under 8 characters gives "".
     */
    public static String DesmascararCEP(String cep) {
        try {
            if (!TextUtils.isEmpty(cep) && cep.length() >= 8) {
                cep = cep.replace("-", "");

                return cep;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * Keeps only the digits once the input has at least 11 characters: "123.456.789-01" becomes
     * "12345678901". Punctuation counts toward the length test, so the result may hold fewer than
     * 11 digits.
     */
    public static String DesmascararCPF(String cpf) {
        try {
            if (!TextUtils.isEmpty(cpf) && cpf.length() >= 11) {
                cpf = cpf.replaceAll("\\D", "");

                return cpf;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * Needs exactly 8 characters and inserts a hyphen after the fifth, so "12345678" becomes
     * "12345-678". The characters themselves are not checked to be digits.
     */
    public static String MascararCEP(String cep) {
        String prefixo = "";
        String sufixo = "";
        try {
            if(!TextUtils.isEmpty(cep) && cep.length() == 8) {
                prefixo = cep.substring(0,5);
                sufixo = cep.substring(5);
                cep = prefixo + "-" + sufixo;

                return cep;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * Needs exactly 11 characters and splits them 3-3-3-2, so "12345678901" becomes
     * "123.456.789-01".
     */
    public static String MascararCPF(String cpf) {
        String parte1 = "";
        String parte2 = "";
        String parte3 = "";
        String parte4 = "";
        try {
            if(!TextUtils.isEmpty(cpf) && cpf.length() == 11) {
                parte1 = cpf.substring(0,3);
                parte2 = cpf.substring(3,6);
                parte3 = cpf.substring(6,9);
                parte4 = cpf.substring(9,11);
                cpf = parte1 + "." + parte2 + "." + parte3 + "-" + parte4;

                return cpf;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    /**
     * Takes the year, month and day by fixed positions and reorders them, so "yyyy-MM-ddXXX"
     * becomes "dd/MM/yyyy". The characters at positions 4 and 7 are skipped without being checked,
     * and anything after position 9 is dropped.
     */
    public static String MascararDataVisita(String data) {
        String ano = "";
        String mes = "";
        String dia = "";
        String barra = "/";
        try {
            if(!TextUtils.isEmpty(data) && data.length() > 9) {
                ano = data.substring(0,4);
                mes = data.substring(5,7);
                dia = data.substring(8,10);
                data = dia + barra + mes + barra + ano;

                return data;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }

    public static String MascararSexo(int sexo) {
        try {
            switch (sexo) {
                case 1:
                    return "Masculino";

                case 2:
                    return "Feminino";

                default:
                    return "N/I";
            }
        } catch (Exception e) {
            return "N/I";
        }

    }

    public static String MascararTelefone(String telefone) {
        String ddd = "";
        String prefixo = "";
        String sufixo = "";
        String abre_parenteses = "(";
        String fecha_parenteses = ")";
        String espaco = " ";
        String traco = "-";
        try {
            // The length check happens before digits are extracted, so short digit strings can
            // make substring throw, which returns "". "11987654321" becomes "(11) 98765-4321".
            if(!TextUtils.isEmpty(telefone) && telefone.length() > 7) {
                telefone = telefone.replaceAll("\\D", "");

                ddd = telefone.substring(0,2);
                // The middle part is whatever lies between the two-digit area code and the last
                // four digits, so a 10-digit value also works: "1134567890" becomes "(11)
                // 3456-7890".
                prefixo = telefone.substring(2,telefone.length() - 4);
                sufixo = telefone.substring(telefone.length() - 4);
                telefone = abre_parenteses + ddd + fecha_parenteses + espaco + prefixo + traco + sufixo;

                return telefone;
            }
        } catch (Exception e) {
            return "";
        }

        return "";
    }
}
