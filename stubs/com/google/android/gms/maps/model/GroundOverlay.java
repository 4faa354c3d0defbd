// Stands in for Play services' maps GroundOverlay: a plain object the map keeps in its list until remove().
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Copies position, size and transparency from its options; the image and anchor set on them are
 * not kept.
 */
public final class GroundOverlay {

    private final List<GroundOverlay> mOwner;
    private LatLng mPosition;
    private float mWidth, mHeight, mTransparency;

    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> owner) {
        mOwner = owner;
        mPosition = options.mLocation;
        mWidth = options.mWidth;
        mHeight = options.mHeight;
        mTransparency = options.mTransparency;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setDimensions(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getTransparency() {
        return mTransparency;
    }

    public void setTransparency(float transparency) {
        mTransparency = transparency;
    }

    public void remove() {
        mOwner.remove(this);
    }

    @Override
    public String toString() {
        return "GroundOverlay{position=" + mPosition + ", width=" + mWidth + "m}";
    }
}
