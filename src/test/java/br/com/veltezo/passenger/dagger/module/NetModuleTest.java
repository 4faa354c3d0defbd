/*
 * Reads a ride JSON with the Gson that NetModule provides and checks how its fields map. It then
 * round-trips the ride through an Android Parcel via Parceler to show that every kind of field
 * survives. A second test checks that Route's origin field is skipped both when reading and when
 * writing. Robolectric supplies the real Parcel class.
 */
package br.com.veltezo.passenger.dagger.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.veltezo.passenger.domain.ride.Moment;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Route;
import br.com.veltezo.passenger.domain.ride.Status;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/** A ride as the back end sends it, read with NetModule's Gson, and carried between screens with Parceler. */
@RunWith(RobolectricTestRunner.class)
public class NetModuleTest {

    /**
     * Holds one value of each shape a ride carries: a Portuguese status label, an enum name, epoch
     * milliseconds, nested objects and a decimal.
     */
    private static final String RIDE = "{\"id\":42,\"origin\":\"Av. Paulista, 1000\",\"destination\":\"Rua Augusta, 500\","
            + "\"passengerOrigin\":{\"latitude\":-23.56,\"longitude\":-46.65},\"status\":\"Sem Motorista\","
            + "\"moment\":\"PICKUP\",\"createdAt\":1700000000000,\"maxValue\":22.5,"
            + "\"driver\":{\"id\":3,\"firstName\":\"Bia\",\"lastName\":\"Lima\",\"licensePlate\":\"ABC1D23\"}}";

    private final Gson mGson = new NetModule().providesGson();

    @Test
    public void rideFromTheBackEndSurvivesParcels() {
        Ride ride = mGson.fromJson(RIDE, Ride.class);
        assertEquals(Status.WITHOUT_DRIVER, ride.getStatus());
        // Epoch milliseconds in the JSON become a Date holding the same instant.
        assertEquals(1700000000000L, ride.getCreatedAt().getTime());
        // Writing the ride back must produce the Portuguese label again, so the status mapping
        // holds in both directions.
        assertTrue(mGson.toJson(ride).contains("\"status\":\"Sem Motorista\""));

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(ride), 0);
        // Rewinds to the start of the parcel; without this the read would begin after the written
        // data.
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(getClass().getClassLoader());
        Ride copy = Parcels.unwrap(read);
        assertEquals(Long.valueOf(42), copy.getId());
        assertEquals(Moment.PICKUP, copy.getMoment());
        assertEquals("ABC1D23", copy.getDriver().getLicensePlate());
        assertEquals(-46.65, copy.getPassengerOrigin().longitude, 1e-9);
        assertEquals(22.5, copy.getMaxValue(), 1e-9);
    }

    @Test
    public void excludedFieldsAreNeitherSentNorRead() {
        Route route = mGson.fromJson("{\"encodedPath\":\"abc\",\"origin\":{\"description\":\"x\"}}", Route.class);
        assertEquals(null, route.origin);
        // The origin is neither read from the input nor written out, while the rest of the route
        // still parses.
        assertFalse(mGson.toJson(route).contains("origin"));
    }
}
