/*
 * Checks ValidationHelper's rules for the sign-up identifier, dates and phone numbers against
 * fixed inputs.
 */
package br.com.veltezo.passenger.presentation.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationHelperTest {

    private final ValidationHelper mHelper = new ValidationHelper();

    @Test
    public void signupAcceptsEmailOrCpfWithValidCheckDigits() {
        // Surrounding spaces do not make an address fail.
        assertTrue(mHelper.validateSignup(" ana.souza@example.com "));
        assertTrue(mHelper.validateSignup("a@example.com"));
        assertTrue(mHelper.validateSignup("111.444.777-35"));
        assertTrue(mHelper.validateSignup("11144477735"));
        assertFalse(mHelper.validateSignup("111.444.777-36"));
        // All digits equal is refused even though its check digits come out right (both remainders
        // are 1), so repeated-digit numbers are caught apart from the digit check.
        assertFalse(mHelper.validateSignup("111.111.111-11"));
        assertFalse(mHelper.validateSignup("ana.souza@example"));
    }

    @Test
    public void datesRejectRollOverAndRespectPastOrFuture() {
        // 31 February is refused rather than read as a day in March.
        assertFalse(mHelper.validateDate("31/02/2020"));
        assertTrue(mHelper.validatePastDate("01/01/1990"));
        assertFalse(mHelper.validateFutureDate("01/01/1990"));
        assertTrue(mHelper.validatePhone("(11)98765-4321"));
        // Bare digits are refused; the phone must come masked like (11)98765-4321.
        assertFalse(mHelper.validatePhone("11987654321"));
    }
}
