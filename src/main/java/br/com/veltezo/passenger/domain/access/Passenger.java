package br.com.veltezo.passenger.domain.access;

import org.parceler.Parcel;

/**
 * Sign-up data, filled step by step (personal data, phone code, password) and then sent whole.
 */
@Parcel
public class Passenger {

    public String firstName;

    public String lastName;

    public String cpf;

    public String phone;

    public Login login;

    /**
     * The SMS code the phone step validated.
     */
    public String activationCode;

    public Passenger() {
    }
}
