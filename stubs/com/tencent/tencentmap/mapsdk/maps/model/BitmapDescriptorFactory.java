// Stands in for the Tencent map SDK (renderer, location device, POI server: none can run here). Members the
// simulator calls only; the map is a plain view, the position is fixed by the system property tencent.location
// ("lat,lng", default Tiananmen), and POI search filters a small list in TencentSearch by keyword.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(android.graphics.Bitmap bitmap) { return new BitmapDescriptor(bitmap); }
}
