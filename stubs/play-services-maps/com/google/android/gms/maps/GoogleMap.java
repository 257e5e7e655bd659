// Stand-in for Google Maps (play-services-maps), which the registry does not serve. The map has no
// tiles: it keeps the camera, markers and polygons the code sets, draws the markers and polygon
// outlines on a plain View (MapSurface), and calls the listeners back as Google Maps does: a camera
// move reports its start (with the reason), the change, and once the moves have settled, idle;
// a tap on a marker goes to the marker click listener, a tap elsewhere to the map click listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements Marker.Host, Polygon.Host {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private static final float MIN_ZOOM = 2;
    private static final float MAX_ZOOM = 21;

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /** The older single camera listener: called with each new position. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        /** True when the listener handled the click; otherwise the map centres on the marker and shows its info window. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    final MapSurface view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions style;
    private boolean myLocationEnabled;
    private int nextMarkerId;
    private boolean idlePending;

    private OnCameraMoveStartedListener onCameraMoveStarted;
    private OnCameraChangeListener onCameraChange;
    private OnCameraIdleListener onCameraIdle;
    private OnMarkerClickListener onMarkerClick;
    private OnInfoWindowClickListener onInfoWindowClick;
    private OnInfoWindowLongClickListener onInfoWindowLongClick;
    private OnMarkerDragListener onMarkerDrag;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener onMapClick;

    GoogleMap(Context context, GoogleMapOptions options) {
        view = new MapSurface(context, this);
        camera = options.camera != null ? options.camera : CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
        if (options.mapToolbarEnabled != null) uiSettings.setMapToolbarEnabled(options.mapToolbarEnabled);
        if (options.rotateGesturesEnabled != null) uiSettings.setRotateGesturesEnabled(options.rotateGesturesEnabled);
        if (options.compassEnabled != null) uiSettings.setCompassEnabled(options.compassEnabled);
    }

    // the size and density the camera and projection are worked out for; before layout, the screen's
    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height(), density());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Returns whether the style was taken. */
    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.move.apply(this), OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Moves at once: there is no map to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    void moveTo(CameraPosition position, int reason) {
        if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(reason);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(position.target, zoom, position.tilt, position.bearing);
        view.invalidate();
        if (onCameraChange != null) onCameraChange.onCameraChange(camera);
        if (reason != OnCameraMoveStartedListener.REASON_GESTURE) settle();
    }

    /** Reports idle once the moves made in this turn of the main loop are over. */
    void settle() {
        if (idlePending) return;
        idlePending = true;
        handler.post(() -> {
            idlePending = false;
            if (onCameraIdle != null) onCameraIdle.onCameraIdle();
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, "m" + nextMarkerId++, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public void clear() {
        markers.clear();
        polygons.clear();
        view.invalidate();
    }

    @Override
    public void onMarkerChanged() {
        view.invalidate();
    }

    @Override
    public void onMarkerRemoved(Marker marker) {
        markers.remove(marker);
        view.invalidate();
    }

    @Override
    public void onPolygonRemoved(Polygon polygon) {
        polygons.remove(polygon);
        view.invalidate();
    }

    /** A tap at a screen point: the topmost marker there, else the map. */
    void tap(int x, int y) {
        Marker marker = view.markerAt(x, y);
        if (marker != null) {
            if (onMarkerClick != null && onMarkerClick.onMarkerClick(marker)) return;
            moveTo(CameraPosition.fromLatLngZoom(marker.getPosition(), camera.zoom), OnCameraMoveStartedListener.REASON_API_ANIMATION);
            marker.showInfoWindow();
            return;
        }
        for (Marker m : markers) m.hideInfoWindow();
        if (onMapClick != null) onMapClick.onMapClick(getProjection().fromScreenLocation(new Point(x, y)));
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStarted = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChange = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClick = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClick = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        onMarkerDrag = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    /** The map has nothing to load: the callback comes on the next turn of the main loop. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) handler.post(callback::onMapLoaded);
    }
}
