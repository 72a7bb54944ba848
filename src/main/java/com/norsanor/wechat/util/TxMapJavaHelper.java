/*
 * Builds a Tencent location-search SearchParam from a keyword and a region.
 */
package com.norsanor.wechat.util;

import com.tencent.lbssearch.object.param.SearchParam;

public class TxMapJavaHelper {

    public SearchParam getSearchParam(String keyword, SearchParam.Region region) {
        return new SearchParam(keyword, region);
    }
}
