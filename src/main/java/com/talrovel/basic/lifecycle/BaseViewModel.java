/*
 * Base view model with two LiveData fields, one for dialog state and one for errors, which screens
 * observe through lifecycle-bound getters. It also has a CompositeDisposable that collects
 * subscriptions passed to addDisposable and releases them when the view model is cleared.
 */
package com.talrovel.basic.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * ViewModel基类：加载对话框、错误信息，以及随ViewModel一起释放的订阅
 */
public class BaseViewModel extends ViewModel {

    protected final DialogLiveData showDialog = new DialogLiveData();
    protected final MutableLiveData<Object> error = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void getShowDialog(LifecycleOwner owner, Observer<DialogLiveData.DialogBean> observer) {
        // Observation follows the owner's lifecycle, so the observer stops getting values once the
        // owner is destroyed.
        showDialog.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<Object> observer) {
        error.observe(owner, observer);
    }

    @Override
    protected void onCleared() {
        // clear disposes every collected subscription, so work that subclasses started stops
        // together with the view model.
        disposables.clear();
        super.onCleared();
    }

    /** 对话框显示状态 */
    public static class DialogLiveData extends MutableLiveData<DialogLiveData.DialogBean> {

        /**
         * Both overloads end in LiveData.setValue, so they must be called on the main thread.
         */
        public void setValue(boolean isShow) {
            setValue(isShow, "");
        }

        public void setValue(boolean isShow, String msg) {
            // Each call wraps the flag and the message in a new immutable DialogBean.
            setValue(new DialogBean(isShow, msg));
        }

        public static class DialogBean {
            private final boolean isShow;
            private final String msg;

            DialogBean(boolean isShow, String msg) {
                this.isShow = isShow;
                this.msg = msg;
            }

            public boolean isShow() {
                return isShow;
            }

            public String getMsg() {
                return msg;
            }
        }
    }
}
