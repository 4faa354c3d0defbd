// Stands in for Play services' maps Cap: how a polyline's end is drawn.
package com.google.android.gms.maps.model;

public class Cap {
}
