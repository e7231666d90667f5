// Stand-in for Google Maps, whose renderer can't run here: a blank map that turns a tap into a LatLng.
// The view is the whole world in plain equirectangular form (x: longitude -180..180, y: latitude
// 90..-90), drawn as a blank sheet with its equator and meridian; markers show as dots.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    /** Hands the map over at once: the stand-in has nothing to load. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new BlankMap(inflater.getContext(), map);
        return map.view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.view = null;
    }

    static class BlankMap extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BlankMap(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(0xFFE8F0E0);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth(), h = getHeight();
            paint.setColor(0xFFB0BEC5);
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
            paint.setColor(0xFFD32F2F);
            for (Marker m : map.markers) {
                LatLng p = m.getPosition();
                canvas.drawCircle((float) ((p.longitude + 180) / 360 * w), (float) ((90 - p.latitude) / 180 * h),
                        12 * getResources().getDisplayMetrics().density, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
                double x = Math.max(0, Math.min(1, event.getX() / getWidth()));
                double y = Math.max(0, Math.min(1, event.getY() / getHeight()));
                map.click(new LatLng(90 - y * 180, x * 360 - 180));
                performClick();
            }
            return true;
        }
    }
}
