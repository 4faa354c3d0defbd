// Stands in for Play services' maps Dot pattern item.
package com.google.android.gms.maps.model;

public final class Dot extends PatternItem {
}
