/*
 * Lets the user put one marker on a map and return it. The fragment delivers the map
 * asynchronously to onMapReady, which installs a tap listener. The listener and the confirm button
 * share the marker field, so the point that gets confirmed is the one from the last tap.
 */
package com.home.in.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.home.in.R;

/**
 * Picks a point for an address: a tap on the map places the marker, confirm returns its
 * "latitude" and "longitude" as doubles. Back returns nothing.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Set only by the tap listener, and null until the first tap.
     */
    Marker marker;
    View confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        confirm = findViewById(R.id.confirm);

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This needs a marker; the tap listener enables confirm when it places one.
                LatLng point = marker.getPosition();
                setResult(RESULT_OK, new Intent()
                        .putExtra("latitude", point.latitude)
                        .putExtra("longitude", point.longitude));
                finish();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng point) {
                // Clearing first removes the previous marker, so the map holds only one at a time.
                googleMap.clear();
                marker = googleMap.addMarker(new MarkerOptions().position(point));
                confirm.setEnabled(true);
            }
        });
    }
}
