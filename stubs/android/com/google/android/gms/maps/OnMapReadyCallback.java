// Stand-in for Google Maps, whose renderer can't run here: a blank map that turns a tap into a LatLng.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
