// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {
    public String id;
    public String title;
    public String address;
    public LatLng latLng;
}
