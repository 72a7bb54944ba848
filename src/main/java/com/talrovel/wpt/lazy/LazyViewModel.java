/*
 * Loads one page of category entries for a tab and publishes the result as LiveData, toggling a
 * loading indicator and an error message through showDialog and error inherited from
 * BaseViewModel. loadData runs the network call on an I/O thread and switches back to the main
 * thread before updating any LiveData. getTextColors separately supplies a fixed palette of label
 * colors.
 */
package com.talrovel.wpt.lazy;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.talrovel.basic.lifecycle.BaseViewModel;
import com.talrovel.wpt.api.Api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LazyViewModel extends BaseViewModel {
    /**
     * Holds the most recent successful result; failed loads leave the earlier value unchanged.
     */
    private final MutableLiveData<List<CategoryBean.DataBean.DatasBean>> beans = new MutableLiveData<>();

    //获取标签颜色集合
    public ArrayList<Integer> getTextColors() {
        // A new list is built on every call, always in the same order; each entry is a six-digit
        // hex string, so Color.parseColor returns it as fully opaque, e.g. #0A9A8B becomes
        // 0xFF0A9A8B.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFFFFF"));
        colors.add(Color.parseColor("#0A9A8B"));
        colors.add(Color.parseColor("#0A9A55"));
        colors.add(Color.parseColor("#fd9426"));
        colors.add(Color.parseColor("#b8860b"));
        colors.add(Color.parseColor("#a52a2a"));
        colors.add(Color.parseColor("#8e388e"));
        colors.add(Color.parseColor("#8968cd"));
        colors.add(Color.parseColor("#7fffd4"));
        colors.add(Color.parseColor("#737373"));
        colors.add(Color.parseColor("#3b3b3b"));
        colors.add(Color.parseColor("#00ff00"));
        colors.add(Color.parseColor("#68228b"));
        colors.add(Color.parseColor("#ee2c2c"));
        colors.add(Color.parseColor("#ff8c00"));
        colors.add(Color.parseColor("#ff00ff"));
        colors.add(Color.parseColor("#ffd700"));
        colors.add(Color.parseColor("#262626"));
        colors.add(Color.parseColor("#00ee00"));
        colors.add(Color.parseColor("#47C187"));
        colors.add(Color.parseColor("#6CFFBF"));
        colors.add(Color.parseColor("#90FF79"));
        colors.add(Color.parseColor("#000000"));
        colors.add(Color.parseColor("#4C4C4C"));
        colors.add(Color.parseColor("#727070"));
        colors.add(Color.parseColor("#AEADAD"));
        colors.add(Color.parseColor("#CECECE"));
        colors.add(Color.parseColor("#EA4552"));
        colors.add(Color.parseColor("#FF6C6C"));
        colors.add(Color.parseColor("#FF9B6C"));
        colors.add(Color.parseColor("#F8E71C"));
        colors.add(Color.parseColor("#0e1112"));
        colors.add(Color.parseColor("#f7527b"));
        colors.add(Color.parseColor("#9fb7c8"));
        colors.add(Color.parseColor("#1b9ff8"));
        colors.add(Color.parseColor("#FEFE34"));
        colors.add(Color.parseColor("#A645EA"));
        colors.add(Color.parseColor("#EA45CB"));
        colors.add(Color.parseColor("#EA4598"));
        colors.add(Color.parseColor("#FF79C6"));
        colors.add(Color.parseColor("#FFACDC"));
        colors.add(Color.parseColor("#41099A"));
        colors.add(Color.parseColor("#0A719A"));
        return colors;
    }

    public void loadData(String tabId) {
        // The indicator is shown before the request starts and is hidden again on either the
        // success or the error path.
        showDialog.setValue(true, "懒加载中...");
        // observeOn(mainThread) is needed because LiveData.setValue must run on the main thread;
        // the subscription is registered through addDisposable.
        addDisposable(Api.getWanAndroidService()
                .category(1, tabId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only the inner list is published, so observers of getWanAndroid never see
                    // the surrounding response wrapper.
                    beans.setValue(bean.getData().getDatas());
                    showDialog.setValue(false);
                }, e -> {
                    // On any failure the indicator is hidden first and a fixed message is posted,
                    // without the exception detail.
                    showDialog.setValue(false);
                    error.setValue("发生错误了");
                }));
    }

    /**
     * Returns the mutable instance itself, so any caller holding it could also change its value.
     */
    public MutableLiveData<List<CategoryBean.DataBean.DatasBean>> getWanAndroid() {
        return beans;
    }
}
