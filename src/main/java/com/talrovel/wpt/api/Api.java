/*
 * Article list client: each category call builds one GET for the given page and cid and parses the
 * JSON body into a CategoryBean. The request runs when the Observable is subscribed, and execute
 * blocks, so the subscribing thread does the network work. All calls of one service share a single
 * OkHttpClient.
 */
package com.talrovel.wpt.api;

import com.google.gson.Gson;
import com.talrovel.wpt.lazy.CategoryBean;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WanAndroid 分类文章接口（LazyViewModel.loadData 使用）
 */
public class Api {
    private static final String BASE_URL = "https://www.wanandroid.com/";

    public interface WanAndroidService {
        Observable<CategoryBean> category(int page, String cid);
    }

    public static WanAndroidService getWanAndroidService() {
        OkHttpClient client = new OkHttpClient();
        return (page, cid) -> Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(BASE_URL + "article/list/" + page + "/json?cid=" + cid).build();
            try (Response response = client.newCall(request).execute()) {
                return new Gson().fromJson(response.body().string(), CategoryBean.class);
            }
        });
    }
}
