/*
 * Checks for eight digits once hyphens are removed, with a hyphen at index 5.
 */
package br.com.veltezo.passenger.storage.local.utils;

public class UtilHelper {

    public static boolean isCEP(String cep) {
        return (cep.replace("-", "").length() == 8) && cep.replace("-", "").matches("[0-9]+") && (cep.charAt(5) == '-');
    }
}
