// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {
    public static class ReverseAddressResult {
        public int poi_count;
        public List<Poi> pois = new ArrayList<>();
    }

    public ReverseAddressResult result = new ReverseAddressResult();
}
