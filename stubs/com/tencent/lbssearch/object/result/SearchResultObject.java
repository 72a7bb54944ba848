// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class SearchResultObject extends BaseObject {
    public static class SearchResultData {
        public String id;
        public String title;
        public String address;
        public LatLng latLng;
    }

    public int count;
    public List<SearchResultData> data = new ArrayList<>();
}
