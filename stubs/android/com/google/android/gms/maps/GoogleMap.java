// Stand-in for the Google Maps SDK's GoogleMap (play-services-maps, com.google.android.gms.maps). The served
// SDK draws through the map renderer inside Google Play services, which no machine here has; this map keeps
// what the app adds (markers, circles, polygons, polylines), the padding, zoom cap, style, UI switches and
// listeners, and a north-up camera. moveCamera and animateCamera apply at once: the camera-move-started
// listener hears REASON_DEVELOPER_ANIMATION, then the camera-idle listener. A bounds update fits the bounds
// plus padding into the view (Web Mercator, 256 dp tiles, see Projection), capped by the max-zoom
// preference; asked for before the view has a size, it waits for one. The MapView draws the map and turns
// taps and drags into the listeners below.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    /** Each marker with the map's copy of its options, in the order added. */
    final Map<Marker, MarkerOptions> markers = new LinkedHashMap<>();
    /** CircleOptions, PolygonOptions and PolylineOptions, in the order added. */
    final List<Object> shapes = new ArrayList<>();
    /** Left, top, right, bottom, in pixels. */
    final int[] padding = new int[4];
    private LatLng target = new LatLng(0, 0);
    private float zoom = MIN_ZOOM;
    private float maxZoom = MAX_ZOOM;
    private CameraUpdate waiting;
    private int waitingReason;
    private boolean buildingsEnabled = true;
    private MapStyleOptions style;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraIdleListener cameraIdleListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        MarkerOptions copy = new MarkerOptions().position(options.getPosition()).zIndex(options.getZIndex())
                .icon(options.getIcon());
        Marker marker = new Marker(copy, view::invalidate);
        markers.put(marker, copy);
        view.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        shapes.add(options);
        view.invalidate();
        return new Circle();
    }

    public Polygon addPolygon(PolygonOptions options) {
        shapes.add(options);
        view.invalidate();
        return new Polygon();
    }

    public Polyline addPolyline(PolylineOptions options) {
        shapes.add(options);
        view.invalidate();
        return new Polyline();
    }

    public void clear() {
        markers.clear();
        shapes.clear();
        view.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, maxZoomPreference));
    }

    public void resetMinMaxZoomPreference() {
        maxZoom = MAX_ZOOM;
    }

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return true;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0f, 0f);
    }

    public Projection getProjection() {
        return new Projection(target, zoom, density(), view.getWidth(), view.getHeight(), padding);
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private void move(CameraUpdate update, int reason) {
        if (update.bounds != null && (view.getWidth() == 0 || view.getHeight() == 0)) {
            waiting = update;
            waitingReason = reason;
            return;
        }
        waiting = null;
        if (update.bounds != null) {
            int width = view.getWidth() - padding[0] - padding[2];
            int height = view.getHeight() - padding[1] - padding[3];
            double west = Projection.x(update.bounds.southwest.longitude);
            double east = Projection.x(update.bounds.northeast.longitude);
            if (east < west) {
                east += 1;
            }
            double north = Projection.y(update.bounds.northeast.latitude);
            double south = Projection.y(update.bounds.southwest.latitude);
            double world = Projection.worldPixels(density(), 0);
            // The scale (world widths per world at zoom 0) at which each side just fits; the smaller wins.
            double fit = Math.min(Math.max(width - 2 * update.padding, 1) / ((east - west) * world),
                    Math.max(height - 2 * update.padding, 1) / ((south - north) * world));
            target = Projection.latLng((west + east) / 2, (north + south) / 2);
            zoom = capped((float) (Math.log(fit) / Math.log(2)));
        } else {
            target = update.target;
            if (!Float.isNaN(update.zoom)) {
                zoom = capped(update.zoom);
            }
        }
        moved(reason);
    }

    private float capped(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
    }

    private void moved(int reason) {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(reason);
        }
        view.invalidate();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    /** The view got its size: a bounds update that waited for it is applied now. */
    void sizeChanged() {
        if (waiting != null) {
            move(waiting, waitingReason);
        }
    }

    /** The markers from bottom to top: by z-index, then in the order added. */
    List<Marker> drawOrder() {
        List<Marker> order = new ArrayList<>(markers.keySet());
        order.sort(Comparator.comparingDouble(Marker::getZIndex));
        return order;
    }

    /** A tap on [marker]'s icon: the listener, and unless it took the tap, the camera moves to the marker. */
    void markerTapped(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            target = marker.getPosition();
            moved(OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
    }

    void mapTapped(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void dragStarted() {
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    /** The finger moved by [dx], [dy] pixels: the map follows it, so the camera goes the other way. */
    void draggedBy(float dx, float dy) {
        double scale = Projection.worldPixels(density(), zoom);
        target = Projection.latLng(Projection.x(target.longitude) - dx / scale,
                Math.max(0, Math.min(1, Projection.y(target.latitude) - dy / scale)));
        view.invalidate();
    }

    void dragEnded() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }
}
