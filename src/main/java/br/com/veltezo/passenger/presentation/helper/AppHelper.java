/*
 * Collects Android helpers for the passenger screens: they validate form fields, build dialogs,
 * describe the device, check connectivity, compare versions, post notifications and handle the
 * chat push session. Instance methods read strings and system services through the injected
 * Context, while the static methods take their context as an argument. Every notification overload
 * ends in the five-argument static showNotification, which registers the channel and then builds
 * the content by notification type. The push session shares static state: startPubnub sets the
 * client and the channel, the push registration callback turns on the chat push flag, and
 * stopPubnub clears the client and the channel. The local chat methods keep one row per driver in
 * the DAO session.
 */
package br.com.veltezo.passenger.presentation.helper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.domain.AtmChatDao;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.AtmChat;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.domain.notification.NotificationTypeEnum;
import br.com.veltezo.passenger.domain.onesignal.Device;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.chat.ChatActivity;
import br.com.veltezo.passenger.presentation.ui.notification.NotificationDetailsActivity;
import br.com.veltezo.passenger.presentation.util.PendingIntentHelper;
import br.com.veltezo.passenger.storage.net.utils.ApiConfig;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;
import com.squareup.picasso.Picasso;

import io.reactivex.functions.Predicate;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import org.parceler.Parcels;

public final class AppHelper {

    /**
     * Injected context used for resource strings and system services; the dialog builders use the
     * Activity or Context passed to them instead.
     */
    private final Context mContext;
    /**
     * Null until enablePushChat or disablePushChat runs, and isEnabledPushChat reads null as
     * enabled. Being static, the flag is shared by every AppHelper instance and by static callers.
     */
    private static Boolean enablePushChat;

    /**
     * Set by startPubnub and cleared by stopPubnub, so it is null outside that span.
     */
    public static PubNub pubNub;
    /**
     * Channel from the most recent startPubnub call; the push registration uses it, and stopPubnub
     * resets it to null.
     */
    public static String currentChannel;

    /**
     * Builds a default-importance channel under the id from resources, registers it and returns
     * the id for notification builders. The system keeps an existing channel with the same id
     * rather than adding a second one, so showNotification can call this before every
     * notification.
     */
    public static String createNotificationChannel(Context context) {

        // The id of the channel.
        String channelId = context.getString(R.string.notification_channel_id);

        // The user-visible name of the channel.
        NotificationChannel channel =
                new NotificationChannel(channelId, "Lady Channel", NotificationManager.IMPORTANCE_DEFAULT);

        // requireNonNull turns a missing notification service into a NullPointerException here
        // instead of skipping silently.
        Objects.requireNonNull(
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)))
                .createNotificationChannel(channel);

        return channelId;
    }

    @Inject
    public AppHelper(Context context) {
        mContext = context;
    }

    public static void enablePushChat() {
        AppHelper.enablePushChat = true;
    }

    public static void disablePushChat() {
        AppHelper.enablePushChat = false;
    }

    /**
     * Returns true when neither setter has run yet, so push chat counts as enabled from startup.
     */
    public static Boolean isEnabledPushChat() {
        if (AppHelper.enablePushChat == null) {
            return true;
        }
        return AppHelper.enablePushChat;
    }

    /**
     * Fails each field whose text is empty and shows the required-field message on it. Because it
     * delegates to validateFields, every field gets its error set, rather than stopping at the
     * first failure.
     */
    public boolean validateRequiredFields(TextInputLayout... fields) {
        return validateFields(
                text -> (!TextUtils.isEmpty(text)),
                R.string.msg_required_field,
                fields
        );
    }

    /**
     * Checks fields in two stages: empty text gets the required message, then text shorter than
     * minLength gets the field hint followed by the invalid message. A minLength of zero or less
     * skips the length check. For minLength 6, "abc" has length 3, so it fails with the hint-based
     * message. Passing fields have their error cleared and disabled. Every field is visited even
     * after a failure, and the result is true only if all of them pass.
     */
    public boolean validateMinLengthFields(int minLength, TextInputLayout... fields) {
        boolean valid = true;
        for (TextInputLayout field : fields) {
            EditText editText = field.getEditText();
            if (editText == null) {
                // A layout without an EditText throws here instead of counting as an invalid
                // field.
                throw new RuntimeException("O TextInputLayout deve possuir um EditText.");
            }

            if (TextUtils.isEmpty(editText.getText())) {
                field.setErrorEnabled(true);
                field.setError(mContext.getString(R.string.msg_required_field));
                valid = false;
                continue;
            }

            if (minLength > 0 && editText.getText().length() < minLength) {
                field.setErrorEnabled(true);
                // The hint must be set, otherwise requireNonNull throws a NullPointerException.
                field.setError(String.format("%s %s", Objects.requireNonNull(field.getHint()).toString(), mContext.getString(R.string.msg_invalid)));
                valid = false;
                continue;
            }

            field.setErrorEnabled(false);
            field.setError(null);
        }

        return valid;
    }

    /**
     * Same check as the three-argument overload, using the generic invalid-field message.
     */
    public boolean validateFields(Predicate<String> validation, TextInputLayout... fields) {
        return validateFields(validation, R.string.msg_invalid_field, fields);
    }

    /**
     * Runs the predicate on each field's text and then sets or clears that field's error. Unlike
     * validateMinLengthFields, it never toggles error enabling.
     */
    public boolean validateFields(Predicate<String> validation, int messageId, TextInputLayout... fields) {
        String message = mContext.getString(messageId);
        boolean allValid = true;
        for (TextInputLayout field : fields) {
            boolean valid;
            // Any exception, whether from the predicate or from requireNonNull on a layout with no
            // EditText, counts as a failed field instead of escaping.
            try {
                valid = validation.test(Objects.requireNonNull(field.getEditText()).getText().toString());
            } catch (Exception ignored) {
                valid = false;
            }
            if (valid) {
                field.setError(null);
            } else {
                field.setError(message);
                allValid = false;
            }
        }
        return allValid;
    }

    /**
     * The dialog cannot be cancelled, so Back and outside taps do not dismiss it and the caller
     * must dismiss it when the work ends. It is created here but not shown.
     */
    public Dialog createProgressDialog(Context context) {
        @SuppressLint("InflateParams")
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.dialog_progress_title)
                .setView(R.layout.dialog_progress)
                .setCancelable(false)
                .create();
        return dialog;
    }

    /**
     * The int overloads resolve their text through the injected context, and all of them feed
     * createSimpleDialog(activity, title, message). The message-only forms pass a null title.
     */
    public Dialog createSimpleDialog(Activity activity, int messageId) {
        String message = mContext.getString(messageId);
        return createSimpleDialog(activity, message);
    }

    public Dialog createSimpleDialog(Activity activity, String message) {
        return createSimpleDialog(activity, null, message);
    }

    public Dialog createSimpleDialog(Activity activity, int titleId, int messageId) {
        String title = mContext.getString(titleId);
        String message = mContext.getString(messageId);
        return createSimpleDialog(activity, title, message);
    }

    public Dialog createSimpleDialog(Activity activity, String title, String message) {
        AlertDialog.Builder builder = createSimpleDialogBuilder(activity, title, message);
        return builder.create();
    }

    /**
     * The message is parsed as HTML, so tags in it render as formatting. The OK button has no
     * listener, so it only closes the dialog.
     */
    private AlertDialog.Builder createSimpleDialogBuilder(Activity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(Html.fromHtml(message))
                .setPositiveButton(android.R.string.ok, null)
        ;
        return builder;
    }

    /**
     * Joins the ApiConfig static base, the user id and the file name with slashes; Locale.ROOT
     * keeps the digits of the id ASCII. For id 42 and "a.png" the result is base/42/a.png.
     */
    public String getUserImageUrl(User user, String filename) {
        String format = "%s/%d/%s";

        return String.format(Locale.ROOT, format, ApiConfig.staticUrl("https://static.app.example"), user.getId(), filename);
    }

    /**
     * Only string placeholders are used, so the default locale does not affect the result, which
     * is base/filename.
     */
    public String getUserIdImageUrl(String filename) {
        String format = "%s/%s";

        return String.format(Locale.getDefault(), format, ApiConfig.staticUrl("https://static.app.example"), filename);
    }

    /**
     * Builds a Device for this handset. The identifier is read only when READ_PHONE_STATE is
     * granted: from Android Q on it is the Firebase instance token, and before Q it is the
     * hardware serial. Without the permission it stays null. Each call generates a new random
     * UUID, and the fingerprint flag is true when the build fingerprint begins with generic.
     */
    @SuppressLint("HardwareIds")
    public Device getDevice() {
        String aid = null;

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                aid = FirebaseInstanceId.getInstance().getToken();
            } else {
                aid = Build.getSerial();
            }
        }
        return new Device(
                true,
                "Android",
                Build.VERSION.RELEASE,
                UUID.randomUUID().toString(),
                null,
                Build.MODEL,
                Build.MANUFACTURER,
                Build.FINGERPRINT.startsWith("generic"),
                aid
        );
    }

    /**
     * Returns false when the connectivity service is unavailable, when no network is active, or
     * when the active network is not connected.
     */
    public boolean isConnected() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        }
        return isConnected;
    }

    /**
     * Reports only whether the GPS provider is enabled, not whether a position fix exists; returns
     * false if the location service is missing.
     */
    public boolean isGpsAvailable() {
        boolean isAvailable = false;
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            isAvailable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return isAvailable;
    }

    /**
     * Restarts the app process with the package's launch intent, which drops all in-memory state,
     * including the static push fields.
     */
    public void triggerRebirth() {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        ProcessPhoenix.triggerRebirth(mContext, intent);
    }

    /**
     * Compares dotted version strings part by part and returns -1, 0 or 1. For "1.10.2" against
     * "1.9", part 0 matches, then part 1 compares 10 with 9 as numbers and the result is 1. When
     * one list runs out first, only the part counts decide, so "1.2" against "1.2.0" gives -1. A
     * non-numeric part that is not string-equal makes Integer.valueOf throw NumberFormatException.
     */
    public int compareVersions(String version1, String version2) {
        String[] versions1 = version1.split("\\.");
        String[] versions2 = version2.split("\\.");
        int i = 0;
        // Skips the leading parts that are equal, as strings or as numbers ("02" and "2").
        while (i < versions1.length && i < versions2.length && (versions1[i].equals(versions2[i])
                || Integer.valueOf(versions1[i]).equals(Integer.valueOf(versions2[i])))) {
            i++;
        }

        if (i < versions1.length && i < versions2.length) {
            int diff = Integer.valueOf(versions1[i]).compareTo(Integer.valueOf(versions2[i]));
            return Integer.signum(diff);
        }
        else {
            return Integer.signum(versions1.length - versions2.length);
        }
    }

    /**
     * The instance overloads use the injected context and always attach a tap action. This plain
     * form goes through the three-argument static overload, which supplies an empty Ride.
     */
    public void showNotification(Notification notification) {
        showNotification(notification, mContext, true);
    }

    /**
     * The ride form leaves the schedule null and the schedule form leaves the ride null; each type
     * branch reads only the one it needs.
     */
    public void showChatNotification(Notification notification, Ride ride) {
        showNotification(notification, mContext, true, ride, null);
    }

    public void showChatNotification(Notification notification, ScheduleDetail scheduleDetail) {
        showNotification(notification, mContext, true, null, scheduleDetail);
    }

    /**
     * Supplies a new empty Ride and no schedule, so an ATM_CHAT notification posted this way opens
     * the chat with an empty ride.
     */
    public static void showNotification(Notification notification, Context context, Boolean hasClickListener) {
        showNotification(notification, context, hasClickListener, new Ride(), null);
    }

    /**
     * Posts one system notification and picks its content and tap target from the notification's
     * type string, which must be non-null. ATM_CHAT opens the chat screen with the ride, and the
     * scheduler chat type opens it with the schedule detail. Any other type shows the stripped
     * message and an optional picture, and opens the notification details screen. When
     * hasClickListener is false, no content intent is set, so tapping opens nothing.
     */
    public static void showNotification(Notification notification, Context context, Boolean hasClickListener, Ride ride, ScheduleDetail scheduleDetail) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service, nothing is posted and no channel is registered.
        if (notificationManager == null) {
            return;
        }

        String channelId = createNotificationChannel(context);
        NotificationCompat.Builder builder;
        // The current time in milliseconds, truncated to int, is both the notification id and the
        // pending-intent request code. Notifications posted at different moments therefore
        // normally get separate ids and do not replace each other.
        int id = (int) System.currentTimeMillis();

        if (notification.getType().equals(NotificationTypeEnum.ATM_CHAT.toString())) {
            // The vibration pattern starts at once and vibrates for one second, and auto-cancel
            // removes the notification when its tap action fires.
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getMessage())
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 1000});

            if (hasClickListener) {
                // The chat_type extra selects the ATM chat kind, and the ride travels as a Parcels
                // wrapper under ChatActivity.RIDE.
                Intent intent = new Intent(context, ChatActivity.class)
                        .putExtra(ChatActivity.RIDE, Parcels.wrap(ride))
                        .putExtra("chat_type", "chat_type_atm")
                        .putExtra("chat_back_to_main_activity", true);

                // The parent stack lets Back return to the parent screen. PendingIntents match on
                // intent filter data, not on extras, so each one takes the notification's id as its
                // request code to keep its own extras.
                PendingIntent pending = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(intent)
                        .getPendingIntent(id, PendingIntentHelper.pendingIntentFlag());
                builder.setContentIntent(pending);

            }
        } else if (notification.getType().equals(NotificationTypeEnum.SCHEDULER_CHAT_MESSAGE_TO_PASSENGER.toString())) {
            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getMessage())
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 1000});

            if (hasClickListener) {
                // Same flow as the ATM_CHAT branch, but the schedule detail travels under
                // ChatActivity.SHEDULER with the scheduler chat type. Through the three-argument
                // overload that detail is null.
                Intent intent = new Intent(context, ChatActivity.class)
                        .putExtra(ChatActivity.SHEDULER, Parcels.wrap(scheduleDetail))
                        .putExtra("chat_type", "chat_type_sheduler")
                        .putExtra("chat_back_to_main_activity", true);

                PendingIntent pending = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(intent)
                        .getPendingIntent(id, PendingIntentHelper.pendingIntentFlag());
                builder.setContentIntent(pending);
            }

        } else {
            Bitmap largeImage;
            try {
                // Picasso's get() loads synchronously and throws when called on the main thread.
                // Any failure, including a missing URL, leaves largeImage null, so the
                // notification is posted without a picture.
                largeImage = Picasso.get().load(notification.getImageUrl()).get();
            } catch (Exception ignored) {
                largeImage = null;
            }

            builder = new NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(largeImage)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getStrippedMessage())
                    .setAutoCancel(true)
                    .setVibrate(new long[]{0, 1000});

            if (hasClickListener) {
                PendingIntent pending = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(NotificationDetailsActivity.getCallingIntent(context, notification))
                        .getPendingIntent(id, PendingIntentHelper.pendingIntentFlag());
                builder.setContentIntent(pending);
            }

            if (largeImage != null) {
                // The expanded view shows the picture, and the null large icon hides the thumbnail
                // while the notification is expanded, so the image does not appear twice.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(largeImage)
                        .bigLargeIcon((Bitmap) null)
                        .setSummaryText(notification.getStrippedMessage()));
            }
        }

        notificationManager.notify(id, builder.build());
    }

    /**
     * Stores the channel and builds a new PubNub client with this uuid and the transport settings
     * from ApiConfig. It then registers the Firebase token for GCM push on that channel. The
     * registration runs asynchronously, and when any response arrives the callback turns push chat
     * on without inspecting the status.
     */
    public static void startPubnub(String uuid, String currentChannel) {
        AppHelper.currentChannel = currentChannel;
        PNConfiguration pnConfiguration = new PNConfiguration();
            pnConfiguration.setPublishKey("YOUR_PUBNUB_PUBLISH_KEY");
            pnConfiguration.setSubscribeKey("YOUR_PUBNUB_SUBSCRIBE_KEY");
            pnConfiguration.setUuid(uuid);
            // BODY verbosity logs full request and response bodies.
            pnConfiguration.setLogVerbosity(PNLogVerbosity.BODY);
            pnConfiguration.setSecure(ApiConfig.isSecure());
            pnConfiguration.setOrigin(ApiConfig.pubNubOrigin("ps.pndsn.com"));
        pubNub = new PubNub(pnConfiguration);

        pubNub.addPushNotificationsOnChannels()
                .pushType(PNPushType.GCM)
                .channels(Collections.singletonList(AppHelper.currentChannel))
                .deviceId(FirebaseInstanceId.getInstance().getToken())
                .async(new PNCallback<PNPushAddChannelResult>() {
                    @Override
                    public void onResponse(PNPushAddChannelResult result, PNStatus status) {
                        AppHelper.enablePushChat();
                    }
                });

    }

    /**
     * Must follow startPubnub: without a client, pubNub is null and forceDestroy throws a
     * NullPointerException. It clears the channel and drops the client, so a later start builds a
     * new one.
     */
    public static void stopPubnub() {
        AppHelper.currentChannel = null;
        pubNub.forceDestroy();
        pubNub = null;
    }

    /**
     * Keeps one chat row per driver. An existing row for the driver is reactivated and marked as
     * having a new message; otherwise a new active row is inserted from the arguments. The ride
     * and driver details are used only on insert, so an existing row keeps its old values.
     */
    public void setAtmChatToLocalDatabase(DaoSession daoSession, Long driverId, Long rideId, Long passengerId, String driverFirstName, String driverLastName, String driverPhoto, Double driverRating, String driverCarBrand, String driverCarModel, String driverCarColor, String driverLicensePlate) {
        if(this.checkAtmChatInLocalDatabase(daoSession, driverId)) {
            this.setChatAsActive(daoSession, driverId);
        } else {
            this.createChatInLocalDatabase(daoSession, driverId, rideId, passengerId, driverFirstName, driverLastName, driverPhoto, driverRating, driverCarBrand, driverCarModel, driverCarColor, driverLicensePlate);
        }
    }

    /**
     * New rows start active with a pending new message, and both timestamps are set to the current
     * time.
     */
    private void createChatInLocalDatabase(DaoSession daoSession, Long driverId, Long rideId, Long passengerId, String driverFirstName, String driverLastName, String driverPhoto, Double driverRating, String driverCarBrand, String driverCarModel, String driverCarColor, String driverLicensePlate) {
        AtmChat atmChat = new AtmChat();
        atmChat.setRideId(rideId);
        atmChat.setCreatedAt(new Date());
        atmChat.setUpdatedAt(new Date());
        atmChat.setDriverId(driverId);
        atmChat.setPassengerId(passengerId);
        atmChat.setDriverFirstName(driverFirstName);
        atmChat.setDriverLastName(driverLastName);
        atmChat.setDriverPhoto(driverPhoto);
        atmChat.setDriverRating(driverRating);
        atmChat.setDriverCarBrand(driverCarBrand);
        atmChat.setDriverCarColor(driverCarColor);
        atmChat.setDriverCarModel(driverCarModel);
        atmChat.setDriverLicensePlate(driverLicensePlate);
        atmChat.setActive(true);
        atmChat.setHasNewMessage(true);
        daoSession.getAtmChatDao().insert(atmChat);
    }

    /**
     * unique() expects one row for this driver; the count check in setAtmChatToLocalDatabase
     * ensures at least one exists. save writes the updated flags and timestamp back.
     */
    private void setChatAsActive(DaoSession daoSession, Long driverId) {
        AtmChat atmChat = daoSession.getAtmChatDao().queryBuilder()
                .where(AtmChatDao.Properties.DriverId.eq(driverId))
                .unique();
        atmChat.setUpdatedAt(new Date());
        atmChat.setActive(true);
        atmChat.setHasNewMessage(true);
        daoSession.getAtmChatDao().save(atmChat);
    }

    /**
     * True when at least one chat row has this driver id.
     */
    private boolean checkAtmChatInLocalDatabase(DaoSession daoSession, Long driverId) {
        if(daoSession.getAtmChatDao().queryBuilder()
                .where(AtmChatDao.Properties.DriverId.eq(driverId))
                .count() > 0 ) {
            return true;
        }
        return false;
    }
}
