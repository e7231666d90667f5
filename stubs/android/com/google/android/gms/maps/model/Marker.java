// Stand-in for Google Maps, whose renderer can't run here: a blank map that turns a tap into a LatLng.
package com.google.android.gms.maps.model;

/** A marker that a map shows at its position. */
public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
