// Stands in for Play services' GroundOverlayOptions: an image laid on the ground at a place, sized in metres.
package com.google.android.gms.maps.model;

/**
 * Setters store values unchecked, whereas Play services rejects a transparency outside 0 to 1 with
 * IllegalArgumentException.
 */
public final class GroundOverlayOptions {

    BitmapDescriptor mImage;
    LatLng mLocation;
    float mWidth, mHeight, mAnchorU = 0.5f, mAnchorV = 0.5f, mTransparency;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        mImage = image;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width, float height) {
        mLocation = location;
        mWidth = width;
        mHeight = height;
        return this;
    }

    public GroundOverlayOptions transparency(float transparency) {
        mTransparency = transparency;
        return this;
    }

    public LatLng getLocation() {
        return mLocation;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
