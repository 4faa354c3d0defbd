package br.com.veltezo.passenger.domain.access;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * E-mail and, during sign-up, the chosen password and its confirmation.
 */
@Parcel
public class Login {

    public String email;

    public String password;

    public String confirmPassword;

    @ParcelConstructor
    public Login(String email) {
        this.email = email;
    }
}
