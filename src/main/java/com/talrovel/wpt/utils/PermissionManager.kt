/*
 * Wraps runtime permission requests so that callers get back a single Boolean callback. The
 * storage, camera and legacy storage requests go through XXPermissions, using a
 * PermissionInterceptor built from the optional description, and report true only when every
 * requested permission is granted. The package-query request uses PermissionUtils instead. When it
 * is denied, it also opens system settings screens or makes a direct platform request, depending
 * on the SDK level. The Fragment overload only resolves its host activity and delegates.
 */
package com.talrovel.wpt.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.talrovel.basic.utils.permission.PermissionInterceptor

object PermissionManager {
    /**
     * 请求存储权限
     */
    fun requestStoragePermission(
        fragment: Fragment,
        permissionDescription: String? = null,
        block: (Boolean) -> Unit = {}
    ) {
        // requireActivity throws if the fragment is not attached, so this overload must be called
        // only after attachment.
        val activity = fragment.requireActivity()
        requestStoragePermission(activity, permissionDescription, block)
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission(
        activity: FragmentActivity,
        permissionDescription: String? = null,
        block: (Boolean) -> Unit = {}
    ) {
        // Only READ_MEDIA_IMAGES is requested here. If it is denied, isAll is false and block
        // receives false; otherwise it receives true. grantedList is not read.
        XXPermissions.with(activity)
            .permission(Permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor(permissionDescription))
            .request { grantedList, isAll ->
                if (!isAll) {
                    // The early return keeps block from being invoked a second time with true.
                    block(false)
                    return@request
                }
                block(true)
            }
    }
    /**
     * 请求相机权限
     */
    fun requestCameraPermission(
        activity: FragmentActivity,
        permissionDescription: String? = null,
        block: (Boolean) -> Unit = {}
    ) {
        XXPermissions.with(activity)
            .permission(Permission.CAMERA)
            .interceptor(PermissionInterceptor(permissionDescription))
            .request { grantedList, isAll ->
                if (!isAll) {
                    block(false)
                    return@request
                }
                block(true)
            }
    }

    /**
     * 请求存储权限
     */
    fun requestStoragePermission10(
        activity: FragmentActivity,
        permissionDescription: String? = null,
        block: (Boolean) -> Unit = {}
    ) {
        // Both legacy storage permissions are requested together. A partial grant, such as read
        // allowed and write denied, makes isAll false, so block receives false.
        XXPermissions.with(activity)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .permission(Permission.READ_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor(permissionDescription))
            .request { grantedList, isAll ->
                if (!isAll) {
                    block(false)
                    return@request
                }

                block(true)
            }
    }

    /**
     * 请求包查询权限
     */
    fun requestQueryAllPackagesPermission(activity: FragmentActivity, block: (Boolean) -> Unit = {}) {
        // The permission is named by its string. The PermissionUtils callback, not XXPermissions,
        // drives block here.
        PermissionUtils.permission("android.permission.QUERY_ALL_PACKAGES")
            .callback(object : PermissionUtils.SimpleCallback {
                @SuppressLint("NewApi")
                override fun onGranted() {
                    block(true)
                }
                @SuppressLint("NewApi")
                override fun onDenied() {
                    // block(false) runs before any settings screen opens, so the caller learns of
                    // the denial at once, not from whatever the user does in settings.
                    block(false)
                    // 如果是Android 11及以上版本，跳转到对应的设置页
                    if (Build.VERSION.SDK_INT >= 30) {
                        // On SDK 30 and above, the two checks are independent, so up to two
                        // settings activities may start one after another. Request codes 100 and
                        // 101 tell their results apart in the activity's onActivityResult, not in
                        // block.
                        if (!Environment.isExternalStorageManager()) {
                            Intent(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
                                .also {
                                    activity.startActivityForResult(it, 100)
                                }
                        }
                        if (!(activity.packageManager.canRequestPackageInstalls())) {
                            Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                .also {
                                    activity.startActivityForResult(it, 101)
                                }
                        }
                    } else {
                        // 如果是Android 10及以下版本，直接请求包查询权限
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.QUERY_ALL_PACKAGES
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // The result of this request, under code 102, arrives in the
                            // activity's onRequestPermissionsResult and never reaches block.
                            ActivityCompat.requestPermissions(
                                activity,
                                arrayOf(Manifest.permission.QUERY_ALL_PACKAGES),
                                102
                            )
                        }
                    }
                }
            }).request()
    }
}
