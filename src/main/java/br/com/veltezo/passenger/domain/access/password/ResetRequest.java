/*
 * Request body carrying only the e-mail whose password should be reset.
 */
package br.com.veltezo.passenger.domain.access.password;

public class ResetRequest {

    public String email;

    public ResetRequest(String email) {
        this.email = email;
    }
}
