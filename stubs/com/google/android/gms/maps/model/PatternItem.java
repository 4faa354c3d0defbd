// Stands in for Play services' maps PatternItem: one element of a polyline's stroke pattern.
package com.google.android.gms.maps.model;

public class PatternItem {
}
