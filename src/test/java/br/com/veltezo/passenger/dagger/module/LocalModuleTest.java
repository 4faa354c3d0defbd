/*
 * Each test gets a DaoSession from LocalModule and a DbHelper over that session and a private
 * "test" preferences file. The fields are set up again for every test, because JUnit makes a new
 * instance per test. The first test stores a user with address and login and a ride, clears the
 * session cache, and reads them back from the database; it then checks that setUser(null) leaves
 * no user. The second inserts two favourites and finds them by classification and by id.
 */
package br.com.veltezo.passenger.dagger.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.FavoriteLocationDao;
import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Moment;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.domain.ride.Status;
import br.com.veltezo.passenger.presentation.helper.DbHelper;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's own database path: LocalModule's session over the sqlcipher stand-in, through DbHelper and the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class LocalModuleTest {

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final DaoSession mSession = new LocalModule().providesDaoSession(mApp);
    private final DbHelper mDbHelper = new DbHelper(mSession, mApp.getSharedPreferences("test", Context.MODE_PRIVATE));

    @Test
    public void userWithAddressAndRideAreReadBack() {
        // The arguments are positional: id 7, names, CPF, phone, then rating 4.8 and the flags.
        User user = new User(7L, "Ana", "Souza", "11144477735", "(11)98765-4321", null, 4.8, false, true, false,
                null, null, null, null);
        user.setAddress(new Address(null, "01310-100", "Avenida Paulista", "1000", null, "Bela Vista", "São Paulo", null, "SP"));
        user.setLogin(new Login("ana@example.com"));
        mDbHelper.setUser(user);
        // Ride 42 goes from -23.56/-46.65 to -23.59/-46.68 with status IN_PROGRESS and moment
        // PICKUP, the values checked after reading back.
        Ride ride = new Ride(42L, new LatLng(-23.56, -46.65), new LatLng(-23.59, -46.68), null, "Av. Paulista, 1000",
                "Rua Augusta, 500", 5200, "5,2 km", 900, "15 min", 18.5, 22.0, Status.IN_PROGRESS, Moment.PICKUP,
                new Driver(), null, null);
        mDbHelper.setRide(ride);
        // Clearing the session drops its cached entities, so the reads below come from the
        // database rather than from the objects just written.
        mSession.clear();

        User stored = mDbHelper.getUser();
        assertEquals("Ana", stored.getFirstName());
        assertEquals("Bela Vista", stored.getAddress().getNeighborhood());
        assertEquals("ana@example.com", stored.getLogin().email);
        Ride storedRide = mDbHelper.getRide();
        assertEquals(Moment.PICKUP, storedRide.getMoment());
        assertEquals(Status.IN_PROGRESS, storedRide.getStatus());
        // Coordinates are doubles, so the longitude is compared within 1e-9.
        assertEquals(-46.68, storedRide.getPassengerDestination().longitude, 1e-9);

        // Setting a null user must leave getUser returning null rather than the old row.
        mDbHelper.setUser(null);
        assertNull(mDbHelper.getUser());
    }

    @Test
    public void favouriteIsFoundByItsClassification() {
        FavoriteLocationDao dao = mSession.getFavoriteLocationDao();
        // The two favourites get explicit ids 1 and 2 and different classifications, so each query
        // below matches one row.
        dao.insert(new FavoriteLocation(1L, "Casa", "Rua A, 1", LocationClassification.HOME, new LatLng(-23.5, -46.6)));
        dao.insert(new FavoriteLocation(2L, "Trabalho", "Rua B, 2", LocationClassification.WORK, new LatLng(-23.6, -46.7)));

        FavoriteLocation home = dao.queryBuilder()
                .where(FavoriteLocationDao.Properties.Classification.eq(LocationClassification.HOME))
                .unique();
        assertEquals("Casa", home.getName(mApp));
        // Looks the favourite up by primary key 2 and checks the id it reads back.
        assertEquals(2L, (long) dao.queryBuilder().where(FavoriteLocationDao.Properties.Id.eq(2L)).unique().getId());
    }
}
