/*
 * Answers the device geocoder from a static list filled by know(). getFromLocation sorts a copy of
 * the list by distance to the asked point and returns up to maxResults of the nearest addresses.
 * isPresent reports a geocoder as available, and the reset hook empties the list between tests.
 */
package br.com.veltezo.passenger.presentation.ui.main;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The device's geocoder as the host answers it: the address line of the nearest point the run told it about. */
@Implements(Geocoder.class)
public class HostGeocoder {

    private static final List<Address> KNOWN = new ArrayList<>();

    /** From now on the geocoder knows this address at the point. */
    static void know(double latitude, double longitude, String addressLine) {
        Address address = new Address(new Locale("pt", "BR"));
        address.setAddressLine(0, addressLine);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryName("Brasil");
        // Takes the first five-digit, dash, three-digit group as the postal code, for example
        // 01310-100 from the Paulista line. Without such a group, none is set.
        java.util.regex.Matcher cep = java.util.regex.Pattern.compile("\\d{5}-\\d{3}").matcher(addressLine);
        if (cep.find()) address.setPostalCode(cep.group());
        KNOWN.add(address);
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>(KNOWN);
        // The distance is the plain hypot of the degree differences. At the Paulista point that
        // address is at distance 0, so it comes first.
        found.sort(Comparator.comparingDouble(a -> Math.hypot(a.getLatitude() - latitude, a.getLongitude() - longitude)));
        // Returns an empty list when nothing is known or when maxResults is 0.
        return found.subList(0, Math.min(maxResults, found.size()));
    }

    @Resetter
    public static void reset() {
        KNOWN.clear();
    }
}
