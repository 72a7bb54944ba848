// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch.object.param;

public class SearchParam {
    public static class Region {
        public final String city;

        public Region(String city) { this.city = city; }

        public Region autoExtend(boolean autoExtend) { return this; }
    }

    public final String keyword;
    public final Region region;
    public int pageSize = 10;

    public SearchParam(String keyword, Region region) { this.keyword = keyword; this.region = region; }

    public SearchParam pageSize(int pageSize) { this.pageSize = pageSize; return this; }
}
