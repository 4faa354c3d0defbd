/*
 * Carries one uploaded file name between Android components as a hand-written Parcelable whose
 * only field is the filename string.
 */
package br.com.veltezo.passenger.domain.help;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file uploaded for a ticket, known by the name the upload returned.
 */
public class Attachment implements Parcelable {

    private String filename;

    /**
     * Reads the single string that writeToParcel writes. This is the only constructor, so an
     * Attachment is built here only from a parcel.
     */
    public Attachment(Parcel in) {
        this.filename = in.readString();
    }

    public String getFilename() {
        return filename;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.filename);
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel source) {
            return new Attachment(source);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };
}
