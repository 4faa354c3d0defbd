/*
 * Stores the passenger's session data through the DAO session and reads the passenger id and
 * notification switches from shared preferences. The user, ride and location setters delete every
 * row of their table before inserting, so the getters read back only the latest value with a
 * unique query. Notifications get an expiry and an owner on insert. Every notification read first
 * purges expired rows, then filters the passenger's rows by the two preference switches, and the
 * unread-advert and unread-count queries build on that read.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.NotificationDao;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.domain.ride.Ride;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DbHelper {

    private final DaoSession mDaoSession;
    private final SharedPreferences mSharedPreferences;

    @Inject
    public DbHelper(@NonNull DaoSession daoSession, @NonNull SharedPreferences sharedPreferences) {
        mDaoSession = daoSession;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Clears addresses before users, then inserts the address first so that its new row id can be
     * stored on the user before the user row is written. A null user just empties both tables.
     */
    public void setUser(User user) {
        mDaoSession.getAddressDao().deleteAll();
        mDaoSession.getUserDao().deleteAll();
        if (user != null) {
            Address address = user.getAddress();
            if (address != null) {
                user.setAddressId(mDaoSession.getAddressDao().insert(address));
            }
            mDaoSession.getUserDao().insert(user);
        }
    }

    public User getUser() {
        return mDaoSession.getUserDao().queryBuilder().unique();
    }

    public void setRide(Ride ride) {
        mDaoSession.getRideDao().deleteAll();
        if (ride != null) {
            mDaoSession.getRideDao().insert(ride);
        }
    }

    public Ride getRide() {
        return mDaoSession.getRideDao().queryBuilder().unique();
    }

    public void setLocation(Location location) {
        mDaoSession.getLocationDao().deleteAll();
        mDaoSession.getLocationDao().insert(location);
    }

    public Location getLocation() {
        return mDaoSession.getLocationDao().queryBuilder().unique();
    }

    /**
     * The expiry is now plus the notification's expirationDays, in epoch milliseconds, so a 7-day
     * notice inserted at noon expires at noon one week later. The owner is the stored passenger
     * id, or 0 when none is saved.
     */
    public void insertNotification(Notification notification) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, notification.getExpirationDays());
        notification.setExpiration(calendar.getTimeInMillis());

        notification.setUserId(getPassengerId());
        mDaoSession.getNotificationDao().insert(notification);
    }

    public List<Notification> findAllNotifications() {

        NotificationDao dao = mDaoSession.getNotificationDao();

        Long currentTime = new Date().getTime();
        Long passengerId = getPassengerId();

        // Expired rows are deleted for all users, not only the current passenger, in one
        // transaction before the list is read.
        Observable<Notification> inactiveNotifications = Observable.fromIterable(
                dao.queryBuilder()
                        .where(NotificationDao.Properties.Expiration.lt(currentTime))
                        .list()
        );

        dao.deleteInTx(inactiveNotifications.toList().blockingGet());

        Observable<Notification> notifications = Observable.fromIterable(
                dao.queryBuilder()
                        .where(NotificationDao.Properties.UserId.eq(passengerId))
                        .list()
        );

        // With news off, only notifications with a promotion code remain; with promotions off,
        // only those without a code remain. Both off leaves an empty list.
        if (!mSharedPreferences.getBoolean("notifications-receive-news", true)) {
            notifications = notifications.filter(notification -> notification.getPromotionCode() != null);
        }

        if (!mSharedPreferences.getBoolean("notifications-receive-promotions", true)) {
            notifications = notifications.filter(notification -> notification.getPromotionCode() == null);
        }

        // Sorted by the natural ordering of Notification.
        return notifications.sorted().toList().blockingGet();

    }

    /**
     * Returns null when no unread notification has an advertising image, because blockingGet on an
     * empty Maybe yields null.
     */
    public Notification findFirstUnreadAdvertisingNotification() {
        Observable<Notification> notifications = Observable.fromIterable(findAllNotifications())
                .filter(notification -> notification.getAdvertisingImageUrl() != null && !notification.getRead());

        return notifications.firstElement().blockingGet();
    }

    /**
     * Counts unread notifications after the same purge and filters, so calling it also deletes
     * expired rows.
     */
    public int getNotificationsCount() {
        Observable<Notification> notifications = Observable.fromIterable(findAllNotifications())
                .filter(notification -> !notification.getRead())
        ;
        return notifications.count().blockingGet().intValue();
    }

    /**
     * Returns 0 when no passenger id has been saved.
     */
    private Long getPassengerId() {
        return mSharedPreferences.getLong("passenger-id", 0L);
    }
}
