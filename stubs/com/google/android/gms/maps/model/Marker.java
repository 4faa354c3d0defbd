// Stands in for Play services' maps Marker: a plain object the map keeps in its list until remove().
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * Copies position, icon, anchor, rotation, z-index and visibility from its options; alpha and flat
 * are not kept, unlike a Play services marker, which has getAlpha and isFlat.
 */
public final class Marker {

    private final List<Marker> mOwner;
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mAnchorU, mAnchorV, mRotation, mZIndex;
    private boolean mVisible;

    public Marker(MarkerOptions options, List<Marker> owner) {
        mOwner = owner;
        mPosition = options.getPosition();
        mIcon = options.getIcon();
        mAnchorU = options.getAnchorU();
        mAnchorV = options.getAnchorV();
        mRotation = options.getRotation();
        mZIndex = options.getZIndex();
        mVisible = options.isVisible();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public float getRotation() {
        return mRotation;
    }

    public void setRotation(float rotation) {
        mRotation = rotation;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    public float getAnchorU() {
        return mAnchorU;
    }

    public float getAnchorV() {
        return mAnchorV;
    }

    public void setAnchor(float u, float v) {
        mAnchorU = u;
        mAnchorV = v;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public void remove() {
        mOwner.remove(this);
    }

    @Override
    public String toString() {
        return "Marker{position=" + mPosition + ", zIndex=" + mZIndex + ", visible=" + mVisible + "}";
    }
}
