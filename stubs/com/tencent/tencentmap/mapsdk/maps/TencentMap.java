// Stands in for the Tencent map SDK (renderer, location device, POI server: none can run here). Members the
// simulator calls only; the map is a plain view, the position is fixed by the system property tencent.location
// ("lat,lng", default Tiananmen), and POI search filters a small list in TencentSearch by keyword.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Point;
import android.location.Location;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListenerList;

public class TencentMap {
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 15f, 0f, 0f);
    private LocationSource locationSource;

    TencentMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public void setLocationSource(LocationSource source) { locationSource = source; }

    /** Enabling hands the source the listener that would draw the marker (nothing is drawn here). */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationSource != null) locationSource.activate(location -> { });
    }

    /**
     * True whenever a source is set, whatever setMyLocationEnabled was given; the real map reports
     * the enabled flag.
     */
    public boolean isMyLocationEnabled() { return locationSource != null; }

    public void setMyLocationStyle(MyLocationStyle style) {}

    public void setOnMapClickListener(OnMapClickListener listener) {
        view.setOnClickListener(v -> { if (listener != null) listener.onMapClick(camera.target); });
    }

    public void addTencentMapGestureListener(TencentMapGestureListenerList listener) {}

    public void moveCamera(CameraUpdate update) { camera = update.apply(camera); }

    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) view.post(callback::onFinish);
    }

    public Projection getProjection() { return new Projection(); }

    public class Projection {
        /**
         * Every screen point maps to the camera target here; the real projection converts the
         * point to a position.
         */
        public LatLng fromScreenLocation(Point point) { return camera.target; }
    }
}
