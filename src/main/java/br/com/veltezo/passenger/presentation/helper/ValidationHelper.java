/*
 * Checks user-entered text: emails, CPF numbers (format and both check digits), dd/MM/yyyy dates
 * and masked phone numbers. validateSignup accepts the input if it is either an email or a CPF.
 * The date checks share one private parser, which can also apply a comparison against the current
 * time. The patterns are static and the class keeps no per-instance state.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.text.TextUtils;

import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class ValidationHelper {

    /**
     * The local part must start with a letter or digit, and the final domain label must be 2 to 4
     * letters.
     */
    private static Pattern PATTERN_EMAIL = Pattern.compile(
            "^[a-zA-Z0-9][a-zA-Z0-9._-]*@[a-zA-Z0-9][a-zA-Z0-9._-]*[a-zA-Z0-9]\\.[a-zA-Z]{2,4}$"
    );

    /**
     * Matches exactly 11 digits; the lookahead rejects one digit repeated eleven times, such as
     * 00000000000.
     */
    private static Pattern PATTERN_CPF_NUMBERS = Pattern.compile(
            "(?=^((?!((([0]{11})|([1]{11})|([2]{11})|([3]{11})|([4]{11})|([5]{11})|([6]{11})|([7]{11})|([8]{11})|([9]{11})))).)*$)([0-9]{11})"
    );

    private static Pattern PATTERN_CPF_GENERIC = Pattern.compile(
            "[0-9]{3}\\.?[0-9]{3}\\.?[0-9]{3}\\-?[0-9]{2}"
    );

    private static Pattern PATTERN_PHONE = Pattern.compile(
            "\\(\\d{2}\\)\\d{5}-\\d{4}"
    );

    public ValidationHelper() {}

    public boolean validateSignup(String inputText) {
        // Both checks get the trimmed text; a null input throws NullPointerException at trim.
        return validateEmail(inputText.trim()) || validateCpf(inputText.trim());
    }

    public boolean validateEmail(String email) {
        return !TextUtils.isEmpty(email) && PATTERN_EMAIL.matcher(email).matches();
    }

    // Checks the format and both check digits of a CPF number
    public boolean validateCpf(String cpf) {
        if (TextUtils.isEmpty(cpf))
            return false;

        // Removing dots and dashes first means punctuated and bare forms reach the same digit
        // checks.
        cpf = cpf.replaceAll("-|\\.", "");

        if (PATTERN_CPF_GENERIC.matcher(cpf).matches() && PATTERN_CPF_NUMBERS.matcher(cpf).matches()) {
            int[] digitos = new int[11];
            for (int i = 0; i < 11; i++) {
                digitos[i] = Character.getNumericValue(cpf.charAt(i));
            }
            // The weights run from 100 down to 20. For example, a weighted sum of 2950 gives 2950
            // % 11 = 2, so the tenth digit must be 2.
            int peso = 100;
            int soma = 0;
            for (int i = 0; i < 9; i++) {
                soma += digitos[i] * peso;
                peso -= 10;
            }

            int resto = soma % 11;
            // A remainder can be 0 to 10, and 10 cannot fit in one digit, so it becomes 0.
            if (resto == 10) {
                resto = 0;
            }
            // The second check digit is computed only after the first matches; otherwise the
            // method falls through to false.
            if (resto == digitos[9]) {
                peso = 110;
                soma = 0;
                for (int i = 0; i < 10; i++) {
                    soma += digitos[i] * peso;
                    peso -= 10;
                }
                resto = soma % 11;
                if (resto == 10) {
                    resto = 0;
                }
                return resto == digitos[10];
            }
        }

        return false;
    }

    /**
     * Runs the same steps as validateCpf but is static, so callers need no instance.
     */
    public static boolean cpfValidate(String cpf) {
        if (TextUtils.isEmpty(cpf))
            return false;

        cpf = cpf.replaceAll("-|\\.", "");

        if (PATTERN_CPF_GENERIC.matcher(cpf).matches() && PATTERN_CPF_NUMBERS.matcher(cpf).matches()) {
            int[] digitos = new int[11];
            for (int i = 0; i < 11; i++) {
                digitos[i] = Character.getNumericValue(cpf.charAt(i));
            }
            int peso = 100;
            int soma = 0;
            for (int i = 0; i < 9; i++) {
                soma += digitos[i] * peso;
                peso -= 10;
            }

            int resto = soma % 11;
            if (resto == 10) {
                resto = 0;
            }
            if (resto == digitos[9]) {
                peso = 110;
                soma = 0;
                for (int i = 0; i < 10; i++) {
                    soma += digitos[i] * peso;
                    peso -= 10;
                }
                resto = soma % 11;
                if (resto == 10) {
                    resto = 0;
                }
                return resto == digitos[10];
            }
        }

        return false;
    }

    public boolean validateDate(String date) {
        return validateDate(date, null);
    }

    private boolean validateDate(String date, Predicate<Date> predicate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        // A null or unparsable date throws inside the try, and the method then returns false.
        try {
            Date dateObj = formatter.parse(date);
            // The default parser is lenient, so 31/02/2020 parses as 02/03/2020; the format-back
            // comparison rejects it.
            return formatter.format(dateObj).equals(date) && (predicate == null || predicate.test(dateObj));
        }
        catch (Exception ignore) {}

        return false;
    }

    public boolean validateFutureDate(String date) {
        // The parsed date is midnight, so today's date fails this check but normally passes
        // validatePastDate.
        return validateDate(date, (dateObj) -> dateObj.after(new Date()));
    }

    public boolean validatePastDate(String date) {
        return validateDate(date, (dateObj) -> dateObj.before(new Date()));
    }

    public boolean validatePhone(String number) {
        // Only the exact shape (dd)ddddd-dddd is accepted, with no spaces.
        return !TextUtils.isEmpty(number) && PATTERN_PHONE.matcher(number).matches();
    }
}
