// Stands in for the Tencent location and search SDKs (a device and a server that cannot run here). The position is
// fixed by the system property tencent.location ("lat,lng,city", default Tiananmen, Beijing); POI search answers from
// the places of the data file pois.tsv: near a point, nearest first; by keyword, those in the region's city first.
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
    /** title, address, lat, lng, city: the data file pois.tsv beside this class. */
    static final String[][] POIS = load();

    private static String[][] load() {
        try (java.io.InputStream in = TencentSearch.class.getResourceAsStream("pois.tsv")) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).lines()
                    .filter(line -> !line.isEmpty() && !line.startsWith("#")).map(line -> line.split("\t"))
                    .toArray(String[][]::new);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public TencentSearch(Context context) {}

    /** The listed places nearest the point first. */
    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        Geo2AddressResultObject result = new Geo2AddressResultObject();
        java.util.List<String[]> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(POIS));
        sorted.sort(java.util.Comparator.comparingDouble(p -> TencentLocationUtils.distanceBetween(
                param.location.latitude, param.location.longitude, Double.parseDouble(p[2]), Double.parseDouble(p[3]))));
        for (String[] p : sorted.subList(0, Math.min(sorted.size(), param.poiOptions.pageSize))) {
            Poi poi = new Poi();
            poi.title = p[0];
            poi.address = p[1];
            poi.latLng = new LatLng(Double.parseDouble(p[2]), Double.parseDouble(p[3]));
            result.result.pois.add(poi);
        }
        result.result.poi_count = sorted.size();
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(200, result));
    }

    /** The listed places whose title or address holds the keyword, those in the region's city first. */
    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        SearchResultObject result = new SearchResultObject();
        java.util.List<String[]> sorted = new java.util.ArrayList<>(java.util.Arrays.asList(POIS));
        sorted.sort(java.util.Comparator.comparing(p -> !p[4].equals(param.region.city)));
        for (String[] p : sorted) {
            if (!p[0].contains(param.keyword) && !p[1].contains(param.keyword)) continue;
            if (result.data.size() == param.pageSize) break;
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
