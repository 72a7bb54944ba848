/*
 * Permission interceptor that shows its description as a long toast and then hands the request on
 * to the requester.
 */
package com.talrovel.basic.utils.permission;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionInterceptor;
import com.hjq.permissions.PermissionRequester;

import java.util.List;

/**
 * 权限申请拦截器：申请前先提示用途说明 description（为空则不提示），再发起系统申请
 */
public final class PermissionInterceptor implements OnPermissionInterceptor {

    private final String description;

    public PermissionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        if (description != null && !description.isEmpty()) {
            ToastUtils.showLong(description);
        }
        // The request starts straight away: a toast does not block, so the user is not asked to
        // confirm the description first.
        PermissionRequester.request(activity, allPermissions, this, callback);
    }
}
