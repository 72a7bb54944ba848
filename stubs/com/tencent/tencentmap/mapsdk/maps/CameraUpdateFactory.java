// Stands in for the Tencent map SDK (renderer, location device, POI server: none can run here). Members the
// simulator calls only; the map is a plain view, the position is fixed by the system property tencent.location
// ("lat,lng", default Tiananmen), and POI search filters a small list in TencentSearch by keyword.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(new CameraPosition(latLng, zoom, 0f, 0f));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position); }
}
