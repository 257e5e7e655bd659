// Stand-in for Google Maps (play-services-maps), which the registry does not serve: the plain View
// the stand-in map lives in. No tiles: it draws the polygon outlines and the marker images where the
// camera puts them, and turns touches into taps and drags (pans) of the map.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;

import java.util.ArrayList;
import java.util.List;

final class MapSurface extends View {
    private final GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    MapSurface(Context context, GoogleMap map) {
        super(context);
        this.map = map;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private List<Marker> byZIndex() {
        List<Marker> sorted = new ArrayList<>(map.markers);
        sorted.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Projection projection = map.getProjection();
        for (Polygon polygon : map.polygons) {
            Path path = new Path();
            for (LatLng point : polygon.getPoints()) {
                Point p = projection.toScreenLocation(point);
                if (path.isEmpty()) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
            }
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.getStrokeWidth());
            paint.setColor(polygon.getStrokeColor());
            canvas.drawPath(path, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : byZIndex()) {
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
            // A marker with no image is not drawn in this stub, unlike the library, which shows
            // its default pin.
            if (!marker.isVisible() || icon == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            paint.setAlpha(Math.round(marker.getAlpha() * 255));
            canvas.drawBitmap(icon, p.x - marker.getAnchorU() * icon.getWidth(), p.y - marker.getAnchorV() * icon.getHeight(), paint);
        }
        paint.setAlpha(255);
    }

    /** The topmost visible marker whose image covers the point (a marker without an image counts as 48dp square). */
    Marker markerAt(int x, int y) {
        Projection projection = map.getProjection();
        List<Marker> sorted = byZIndex();
        int fallback = Math.round(48 * getResources().getDisplayMetrics().density);
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            if (!marker.isVisible()) continue;
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
            int w = icon != null ? icon.getWidth() : fallback;
            int h = icon != null ? icon.getHeight() : fallback;
            Point p = projection.toScreenLocation(marker.getPosition());
            float left = p.x - marker.getAnchorU() * w;
            float top = p.y - marker.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) return marker;
        }
        return null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only panning is handled here: a second finger brings no pinch zoom or rotation, and a
        // double tap does not zoom in as it does in the library.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) return true;
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    // the point under the finger stays under it: the centre moves the other way
                    Point center = new Point(Math.round(map.width() / 2f - (event.getX() - lastX)),
                            Math.round(map.height() / 2f - (event.getY() - lastY)));
                    CameraPosition camera = map.getCameraPosition();
                    map.moveTo(CameraPosition.fromLatLngZoom(map.getProjection().fromScreenLocation(center), camera.zoom),
                            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // There is no fling as in the library: the map stops where the finger lifts, and
                // idle follows on the next turn of the main loop.
                if (dragging) map.settle(); else map.tap(Math.round(event.getX()), Math.round(event.getY()));
                return true;
            default:
                return true;
        }
    }
}
