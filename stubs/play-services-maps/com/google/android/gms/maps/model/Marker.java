// Stand-in for Google Maps (play-services-maps), which the registry does not serve: a marker on a
// map. It keeps what the code sets and has its map redraw.
package com.google.android.gms.maps.model;

public final class Marker {
    /** What a marker needs of its map. */
    public interface Host {
        void onMarkerChanged();

        void onMarkerRemoved(Marker marker);
    }

    private final Host host;
    private final String id;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private final float anchorU;
    private final float anchorV;
    private final float zIndex;
    private float alpha;
    private boolean visible = true;
    private boolean infoWindowShown;
    private Object tag;

    public Marker(Host host, String id, MarkerOptions options) {
        this.host = host;
        this.id = id;
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        zIndex = options.zIndex;
        alpha = options.alpha;
    }

    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        host.onMarkerChanged();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.onMarkerChanged();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        host.onMarkerChanged();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        host.onMarkerChanged();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /**
     * Only sets this marker's flag and draws nothing. Google Maps shows one info window at a time,
     * so showing it closes any other, while here several markers can report isInfoWindowShown true
     * at once.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        host.onMarkerRemoved(this);
    }
}
