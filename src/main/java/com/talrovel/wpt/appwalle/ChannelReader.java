/*
 * Reads a channel string embedded in the installed APK. get finds the APK path through the app's
 * ApplicationInfo and has PayloadReader fetch the entry stored under a fixed id. It then strips
 * double quotes and '#' characters and Base64-decodes what remains.
 */
package com.talrovel.wpt.appwalle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public final class ChannelReader {
    private ChannelReader() {
    }

    public static String get(Context context) {
        String apkPath = getApkPath(context);
        LogUtils.e("way", "apkPath = " + apkPath);
        String channel;
        if (TextUtils.isEmpty(apkPath)) {
            channel = null;
        } else {
            channel = getRaw(new File(apkPath));
        }
        // 获取后按base64解码，如果没获取到就返回空字符串
        if (!TextUtils.isEmpty(channel)) channel = channel.replaceAll("\"", "").replaceAll("#", "");
        byte[] bs;
        try {
            // An empty or missing value returns "" before decoding is attempted.
            if (!TextUtils.isEmpty(channel)) bs = channel.getBytes();
            else return "";
            String s = new String(Base64.decode(bs, Base64.NO_WRAP));
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // 获取apk路径
    public static String getApkPath(Context context) {
        String apkPath = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) return null;
            apkPath = applicationInfo.sourceDir;
        } catch (Exception e) {
            Log.d("异常",e.getMessage());

        }
        return apkPath;
    }

    //获取渠道包需要传入的参数
    public static String getRaw(File apkFile) {
        return PayloadReader.getString(apkFile, 1896449981);
    }
}
