package br.net.valsazo.acs.mapper;

/**
 * Option codes must not reuse 0, since SELECIONE already claims it.
 */
public class SelecaoKey {

    /**
     * The id of the "Selecione uma opção" row that opens an option list.
     */
    public static final int SELECIONE = 0;
}
