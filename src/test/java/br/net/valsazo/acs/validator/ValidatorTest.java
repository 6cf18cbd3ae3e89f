/*
 * Checks the Validator's login and password rules at their edges: input with an at sign must be a
 * complete email, anything else must be an unformatted CPF. The password check, reached through
 * isValidName, accepts lengths from 5 to 127 and rejects null.
 */
package br.net.valsazo.acs.validator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidatorTest {

    private final Validator validator = new Validator();

    @Test
    public void loginIsAnEmailWhenItHasAnAtSignAndACpfOtherwise() {
        assertTrue(validator.isValidEmailOrCpf("agente@saude.gov.br"));
        assertFalse(validator.isValidEmailOrCpf("agente@"));
        assertTrue(validator.isValidEmailOrCpf("52998224725"));
        assertFalse(validator.isValidEmailOrCpf("529.982.247-25"));
        // Eleven equal digits are rejected even though the string is digits only.
        assertFalse(validator.isValidEmailOrCpf("00000000000"));
        assertFalse(validator.isValidEmailOrCpf(""));
    }

    @Test
    public void passwordNeedsFiveTo127Characters() {
        assertFalse(validator.isValidName("1234"));
        assertTrue(validator.isValidName("12345"));
        // A new char array is all '\0', so replacing them gives a string of exactly 127 'x'.
        assertTrue(validator.isValidName(new String(new char[127]).replace('\0', 'x')));
        assertFalse(validator.isValidName(new String(new char[128]).replace('\0', 'x')));
        assertFalse(validator.isValidName(null));
    }
}
