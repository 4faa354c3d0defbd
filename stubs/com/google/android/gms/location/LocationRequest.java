// Stands in for Play services' LocationRequest: how often and after how many metres fixes are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    final long mMinUpdateIntervalMillis;
    final float mMinUpdateDistanceMeters;

    private LocationRequest(Builder builder) {
        mMinUpdateIntervalMillis = builder.mMinUpdateIntervalMillis;
        mMinUpdateDistanceMeters = builder.mMinUpdateDistanceMeters;
    }

    public static final class Builder {
        private long mMinUpdateIntervalMillis;
        private float mMinUpdateDistanceMeters;

        public Builder(int priority, long intervalMillis) {
            mMinUpdateIntervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            mMinUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float minUpdateDistanceMeters) {
            mMinUpdateDistanceMeters = minUpdateDistanceMeters;
            return this;
        }

        // The providers of LocationManager don't wait for an accurate first fix.
        public Builder setWaitForAccurateLocation(boolean waitForAccurateLocation) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
