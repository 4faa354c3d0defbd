/*
 * Contract for a form that checks its own fields, reporting whether they pass.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo;

public interface ValidateFieldsKiddoInterface {
    boolean validateFields();
}
