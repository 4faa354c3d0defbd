/*
 * Notification bean read by Gson and by Parcel bean serialization through its getters and setters.
 * After loading, setEmptyFields turns empty strings into null and gives expirationDays a default.
 * compareTo orders notifications by id, highest id first.
 */
package br.com.veltezo.passenger.domain.notification;

import android.text.Html;
import android.text.TextUtils;

import br.com.veltezo.passenger.domain.gson.IntegerEmptyStringDeserializer;

import com.google.gson.annotations.JsonAdapter;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class Notification implements Comparable<Notification> {

    /**
     * Applied by setEmptyFields when expirationDays is null or below 1.
     */
    private static final int DEFAULT_EXPIRATION_DAYS = 30;
    /**
     * Starts as the name of NOTIFICATION_CENTER, so a notification keeps that type unless Gson,
     * setType or the full constructor sets another.
     */
    private String type = NotificationTypeEnum.NOTIFICATION_CENTER.toString();
    private Long id;
    private String title;
    private String message;
    private String imageUrl;
    /**
     * Gson reads this field through the IntegerEmptyStringDeserializer adapter instead of its
     * default Integer handling.
     */
    @JsonAdapter(IntegerEmptyStringDeserializer.class)
    private Integer expirationDays;
    private Long expiration;
    private String promotionCode;
    private boolean read;
    private Long userId;
    private String advertisingImageUrl;

    public Notification() {
    }

    /**
     * expirationDays is not a parameter, so it stays null here until setEmptyFields or
     * setExpirationDays fills it.
     */
    public Notification(Long id, String title, String message, String imageUrl, String advertisingImageUrl, Long expiration, String promotionCode, boolean read, Long userId, String type) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
        this.advertisingImageUrl = advertisingImageUrl;
        this.expiration = expiration;
        this.promotionCode = promotionCode;
        this.read = read;
        this.userId = userId;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStrippedMessage() {
        if (message == null) return null;
        // Parses message as HTML with flags 0 and returns the plain text, so "<b>Hi</b>" gives
        // "Hi"; a null message returns null before any parsing.
        return Html.fromHtml(message, 0).toString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getExpirationDays() {
        return expirationDays;
    }

    public void setExpirationDays(Integer expirationDays) {
        this.expirationDays = expirationDays;
    }

    public Long getExpiration() {
        return expiration;
    }

    public void setExpiration(Long expiration) {
        this.expiration = expiration;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getAdvertisingImageUrl() {
        return advertisingImageUrl;
    }

    public void setAdvertisingImageUrl(String advertisingImageUrl) {
        this.advertisingImageUrl = advertisingImageUrl;
    }

    @Override
    public int compareTo(Notification other) {
        // The operands are swapped to sort by descending id, so ids 5 and 9 put 9 first; both ids
        // must be non-null.
        return other.id.compareTo(this.id);
    }

    /**
     * TextUtils.isEmpty is true for null or "", so each string ends up either non-empty or null,
     * and whitespace-only text is kept. An expirationDays of null, 0 or -3 becomes 30, while 7
     * stays 7.
     */
    public void setEmptyFields() {
            if (TextUtils.isEmpty(title)) {
                title = null;
            }
            if (TextUtils.isEmpty(message)) {
                message = null;
            }
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = null;
            }
            if (TextUtils.isEmpty(advertisingImageUrl)) {
                advertisingImageUrl = null;
            }
            if (expirationDays == null || expirationDays < 1) {
                expirationDays = DEFAULT_EXPIRATION_DAYS;
            }
            if (TextUtils.isEmpty(promotionCode)) {
                promotionCode = null;
            }

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
