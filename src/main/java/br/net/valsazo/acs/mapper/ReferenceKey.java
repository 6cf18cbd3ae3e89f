/*
 * Holds a single static string key, observacoes_evolucao, as a non-final field.
 */
package br.net.valsazo.acs.mapper;

public class ReferenceKey {

    public static String OBSERVACOES_EVOLUCAO = "observacoes_evolucao";
}
