// Stands in for Play services' maps CustomCap: a polyline end drawn with a bitmap.
package com.google.android.gms.maps.model;

public final class CustomCap extends Cap {

    public final BitmapDescriptor bitmapDescriptor;

    public CustomCap(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }
}
