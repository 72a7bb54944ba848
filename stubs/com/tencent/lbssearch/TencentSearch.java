// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search filters the
// small list in TencentSearch by keyword.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class TencentSearch {
    /** title, address, lat, lng */
    static final String[][] POIS = {
            {"天安门", "北京市东城区长安街", "39.9087", "116.3975"},
            {"故宫博物院", "北京市东城区景山前街4号", "39.9163", "116.3972"},
            {"王府井步行街", "北京市东城区王府井大街", "39.9110", "116.4103"},
            {"北京站", "北京市东城区毛家湾胡同甲13号", "39.9029", "116.4271"},
            {"西湖", "浙江省杭州市西湖区龙井路1号", "30.2431", "120.1500"},
            {"杭州东站", "浙江省杭州市上城区天城路1号", "30.2906", "120.2127"},
            {"外滩", "上海市黄浦区中山东一路", "31.2397", "121.4900"},
    };

    public TencentSearch(Context context) {}

    /** The listed places nearest the point first. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        java.util.List<String[]> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(POIS));
        sorted.sort(java.util.Comparator.comparingDouble(p -> TencentLocationUtils.distanceBetween(
                param.location.latitude, param.location.longitude, Double.parseDouble(p[2]), Double.parseDouble(p[3]))));
        for (String[] p : sorted) {
            Poi poi = new Poi();
            poi.title = p[0];
            poi.address = p[1];
            poi.latLng = new LatLng(Double.parseDouble(p[2]), Double.parseDouble(p[3]));
            result.result.pois.add(poi);
        }
        result.result.poi_count = result.result.pois.size();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(200, result));
    }

    /** The listed places whose title or address holds the keyword. */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject result = new SearchResultObject();
        for (String[] p : POIS) {
            if (!p[0].contains(param.keyword) && !p[1].contains(param.keyword)) continue;
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = p[0];
            data.address = p[1];
            data.latLng = new LatLng(Double.parseDouble(p[2]), Double.parseDouble(p[3]));
            result.data.add(data);
        }
        result.count = result.data.size();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(200, result));
    }
}
