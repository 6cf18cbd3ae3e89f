package br.net.valsazo.acs.controller;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DocumentNumbersTest {

    /**
     * Each rejected number changes one thing from a valid one, so only that rule can reject it.
     */
    @Test
    public void verificaCNS_acceptsBothFormsOnlyWithAValidWeightedSum() {
        assertTrue(CNS.verificaCNS("112345678900002"));   // definitive: 1-2, ten digits, 00, 0-1, digit
        assertTrue(CNS.verificaCNS("898001160123456"));   // provisional: 7-9 and fourteen digits
        assertFalse(CNS.verificaCNS("112345678900003"));  // right form, wrong sum
        assertFalse(CNS.verificaCNS("898001160123457"));
        assertFalse(CNS.verificaCNS("312345678900002"));  // 3-6 start neither form
        assertFalse(CNS.verificaCNS("112345678901002"));  // definitive form needs "00" before the last two
        assertFalse(CNS.verificaCNS("89800116012345"));   // 14 digits
    }

    @Test
    public void isCPF_checksBothDigitsAndRejectsRepeatsAndMasks() {
        assertTrue(CPF.isCPF("52998224725"));
        assertFalse(CPF.isCPF("52998224715"));   // first check digit wrong
        assertFalse(CPF.isCPF("52998224724"));   // second check digit wrong
        assertFalse(CPF.isCPF("11111111111"));   // passes the arithmetic, rejected as a repeat
        assertFalse(CPF.isCPF("529.982.247-25"));
    }
}
