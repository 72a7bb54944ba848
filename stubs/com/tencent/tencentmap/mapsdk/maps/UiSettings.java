// Stands in for the Tencent map SDK (renderer, location device, POI server: none can run here). Members the
// simulator calls only; the map is a plain view, the position is fixed by the system property tencent.location
// ("lat,lng", default Tiananmen), and POI search filters a small list in TencentSearch by keyword.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean rotate = true, compass = true;

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public void setLogoScale(float scale) {}
}
