// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    private int coordinateType;

    public static TencentLocationManager getInstance(Context context) { return new TencentLocationManager(); }

    public int getCoordinateType() { return coordinateType; }

    public void setCoordinateType(int coordinateType) { this.coordinateType = coordinateType; }

    /** The fixed position, delivered once on the main looper. */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> listener.onLocationChanged(fixed(), TencentLocation.ERROR_OK, "OK"));
        return 0;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestSingleFreshLocation(request, listener, Looper.getMainLooper());
    }

    public void removeUpdates(TencentLocationListener listener) {}

    private static TencentLocation fixed() {
        String[] p = System.getProperty("tencent.location", "39.9087,116.3975,北京市").split(",");
        return new TencentLocation() {
            public String getProvider() { return "network"; }
            public double getLatitude() { return Double.parseDouble(p[0]); }
            public double getLongitude() { return Double.parseDouble(p[1]); }
            public float getAccuracy() { return 30f; }
            public String getCity() { return p.length > 2 ? p[2] : null; }
        };
    }
}
