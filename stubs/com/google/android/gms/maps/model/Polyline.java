// Stands in for Play services' maps Polyline: a plain object the map keeps in its list until remove().
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the points and keeps colour and pattern; the width and caps set on the options are
 * dropped.
 */
public final class Polyline {

    private final List<Polyline> mOwner;
    private final List<LatLng> mPoints;
    private final int mColor;
    private final List<PatternItem> mPattern;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        mOwner = owner;
        mPoints = new ArrayList<>(options.mPoints);
        mColor = options.mColor;
        mPattern = options.mPattern;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mPoints);
    }

    public int getColor() {
        return mColor;
    }

    public List<PatternItem> getPattern() {
        return mPattern;
    }

    public void remove() {
        mOwner.remove(this);
    }

    @Override
    public String toString() {
        return "Polyline{" + mPoints.size() + " points, color=#" + Integer.toHexString(mColor) + "}";
    }
}
