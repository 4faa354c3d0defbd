/*
 * Plain holder of public, mutable fields describing an Android app version record.
 */
package br.com.veltezo.passenger.domain.version;

public class AndroidAppVersion {

    public String market;
    public String version;
    public String status;
    public String options;
    public boolean isRequired;
    public String target;

}
