// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Geo2AddressParam {
    public static class PoiOptions {
        public int radius, policy, pageSize = 10, pageIndex = 1;

        public PoiOptions setRadius(int radius) { this.radius = radius; return this; }

        public PoiOptions setPolicy(int policy) { this.policy = policy; return this; }

        public PoiOptions setPageSize(int pageSize) { this.pageSize = pageSize; return this; }

        public PoiOptions setPageIndex(int pageIndex) { this.pageIndex = pageIndex; return this; }
    }

    public LatLng location;
    public boolean getPoi;
    public PoiOptions poiOptions = new PoiOptions();

    public Geo2AddressParam location(LatLng location) { this.location = location; return this; }

    public Geo2AddressParam getPoi(boolean getPoi) { this.getPoi = getPoi; return this; }

    public Geo2AddressParam setPoiOptions(PoiOptions options) { this.poiOptions = options; return this; }
}
