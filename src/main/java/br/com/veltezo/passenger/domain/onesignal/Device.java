/*
 * Holds the platform, version, identifiers, model, manufacturer and availability and virtual flags
 * of a device, and lets Android pass it between components through a Parcel. The public
 * constructor fills the fields directly. writeToParcel and the Parcel constructor carry the same
 * nine fields in one fixed order, and CREATOR calls that constructor to rebuild the object.
 */
package br.com.veltezo.passenger.domain.onesignal;

import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable {
    public String platform;
    public String version;
    public String uuid;
    public String cordova;
    public String model;
    public String manufacturer;
    public String serial;
    public Boolean isVirtual;
    public Boolean available;

    public Device(Boolean available, String platform, String version, String uuid, String cordova,
                  String model, String manufacturer, Boolean isVirtual, String serial) {
        this.available = available;
        this.platform = platform;
        this.version = version;
        this.uuid = uuid;
        this.cordova = cordova;
        this.model = model;
        this.manufacturer = manufacturer;
        this.isVirtual = isVirtual;
        this.serial = serial;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, available first and serial
     * last. Reordering one side without the other shifts every later value into the wrong field.
     */
    protected Device(Parcel in) {
        // readValue pairs with writeValue, which lets a null boxed Boolean come back as null
        // rather than failing.
        available = (Boolean) in.readValue(Boolean.class.getClassLoader());
        platform = in.readString();
        version = in.readString();
        uuid = in.readString();
        cordova = in.readString();
        model = in.readString();
        manufacturer = in.readString();
        isVirtual = (Boolean) in.readValue(Boolean.class.getClassLoader());
        serial = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(available);
        dest.writeString(platform);
        dest.writeString(version);
        dest.writeString(uuid);
        dest.writeString(cordova);
        dest.writeString(model);
        dest.writeString(manufacturer);
        dest.writeValue(isVirtual);
        dest.writeString(serial);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds a Device; newArray only
     * allocates an empty array.
     */
    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}
