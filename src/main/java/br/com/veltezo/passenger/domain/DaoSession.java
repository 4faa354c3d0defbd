/*
 * Holds one instance of each of the seven DAOs for a single session, built from the configurations
 * that DaoMaster registered. The constructor clones each config, gives the clone its own identity
 * scope, builds the DAO on it and registers the DAO under its entity class. That registration lets
 * the base session's generic insert, load and delete calls find the right DAO. Entities cached
 * during the session live in these per-session scopes, and clear() empties them all.
 */
package br.com.veltezo.passenger.domain;

import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.access.address.Address;
import br.com.veltezo.passenger.domain.chat.AtmChat;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.domain.ride.Ride;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are session-owned clones, so their identity caches are not shared with DaoMaster or
     * with other sessions.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig addressDaoConfig;
    private final DaoConfig atmChatDaoConfig;
    private final DaoConfig favoriteLocationDaoConfig;
    private final DaoConfig locationDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig rideDaoConfig;

    private final UserDao userDao;
    private final AddressDao addressDao;
    private final AtmChatDao atmChatDao;
    private final FavoriteLocationDao favoriteLocationDao;
    private final LocationDao locationDao;
    private final NotificationDao notificationDao;
    private final RideDao rideDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning first means initIdentityScope changes only this session's copy and leaves the
        // master's shared config alone. If the map lacks a DAO class, get returns null and clone
        // throws. The scope must be set before the DAO is constructed from this config.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);

        atmChatDaoConfig = daoConfigMap.get(AtmChatDao.class).clone();
        atmChatDaoConfig.initIdentityScope(type);

        favoriteLocationDaoConfig = daoConfigMap.get(FavoriteLocationDao.class).clone();
        favoriteLocationDaoConfig.initIdentityScope(type);

        locationDaoConfig = daoConfigMap.get(LocationDao.class).clone();
        locationDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        rideDaoConfig = daoConfigMap.get(RideDao.class).clone();
        rideDaoConfig.initIdentityScope(type);

        // Each DAO receives its own config and this session. This is the two-argument DAO
        // constructor, as in AtmChatDao.
        userDao = new UserDao(userDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);
        atmChatDao = new AtmChatDao(atmChatDaoConfig, this);
        favoriteLocationDao = new FavoriteLocationDao(favoriteLocationDaoConfig, this);
        locationDao = new LocationDao(locationDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        rideDao = new RideDao(rideDaoConfig, this);

        // Maps each entity class to its DAO, so a session call such as insert(entity) is routed by
        // the entity's class.
        registerDao(User.class, userDao);
        registerDao(Address.class, addressDao);
        registerDao(AtmChat.class, atmChatDao);
        registerDao(FavoriteLocation.class, favoriteLocationDao);
        registerDao(Location.class, locationDao);
        registerDao(Notification.class, notificationDao);
        registerDao(Ride.class, rideDao);
    }
    
    /**
     * Empties every identity cache, so the next load of a key reads the row again and creates a
     * new object. Objects already handed out stay as they are, and database rows are not touched.
     */
    public void clear() {
        userDaoConfig.clearIdentityScope();
        addressDaoConfig.clearIdentityScope();
        atmChatDaoConfig.clearIdentityScope();
        favoriteLocationDaoConfig.clearIdentityScope();
        locationDaoConfig.clearIdentityScope();
        notificationDaoConfig.clearIdentityScope();
        rideDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the single DAO built in the constructor, which is the same instance for
     * the whole life of the session.
     */
    public UserDao getUserDao() {
        return userDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    public AtmChatDao getAtmChatDao() {
        return atmChatDao;
    }

    public FavoriteLocationDao getFavoriteLocationDao() {
        return favoriteLocationDao;
    }

    public LocationDao getLocationDao() {
        return locationDao;
    }

    public NotificationDao getNotificationDao() {
        return notificationDao;
    }

    public RideDao getRideDao() {
        return rideDao;
    }

}
