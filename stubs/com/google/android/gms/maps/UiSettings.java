// Stands in for Play services' maps UiSettings: whether the map view answers drag gestures.
package com.google.android.gms.maps;

public final class UiSettings {

    boolean mGesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return mGesturesEnabled;
    }
}
