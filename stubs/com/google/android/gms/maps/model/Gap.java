// Stands in for Play services' maps Gap pattern item (length in pixels).
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {

    public final float length;

    public Gap(float length) {
        this.length = length;
    }
}
