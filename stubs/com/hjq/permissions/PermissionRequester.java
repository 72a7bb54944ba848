// Part of the XXPermissions stand-in (com.hjq.permissions): asks Android for the permissions not yet granted through
// the activity's result registry (the system permission request), then reports granted and denied ones to the
// interceptor, which passes them on to the callback.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class PermissionRequester {
    private static final AtomicInteger seq = new AtomicInteger();

    private PermissionRequester() {}

    public static void request(Activity activity, List<String> permissions, OnPermissionInterceptor interceptor,
                               OnPermissionCallback callback) {
        List<String> missing = XXPermissions.getDenied(activity, permissions);
        // An activity that is not a ComponentActivity gets no system request here, so its missing
        // permissions are reported as denied with doNotAskAgain false; XXPermissions itself
        // requests through a fragment on a plain Activity too.
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            deliver(activity, permissions, null, interceptor, callback, missing.isEmpty());
            return;
        }
        List<String> asked = new ArrayList<>();
        for (String p : missing) asked.add(XXPermissions.platformName(p));
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + seq.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    deliver(activity, permissions, result, interceptor, callback, false);
                });
        launcher[0].launch(asked.toArray(new String[0]));
    }

    private static void deliver(Activity activity, List<String> all, Map<String, Boolean> result,
                                OnPermissionInterceptor interceptor, OnPermissionCallback callback, boolean skipRequest) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : all) {
            Boolean answer = result == null ? null : result.get(XXPermissions.platformName(p));
            boolean ok = answer != null ? answer : XXPermissions.isGranted(activity, p);
            (ok ? granted : denied).add(p);
        }
        if (!granted.isEmpty()) interceptor.grantedPermissionRequest(activity, all, granted, denied.isEmpty(), callback);
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String p : denied) {
                if (!skipRequest && !ActivityCompat.shouldShowRequestPermissionRationale(activity, XXPermissions.platformName(p))) never = true;
            }
            interceptor.deniedPermissionRequest(activity, all, denied, never, callback);
        }
        interceptor.finishPermissionRequest(activity, all, skipRequest, callback);
    }
}
