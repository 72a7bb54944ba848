/*
 * Context helpers and top-level utilities for toasts, dialer and APK-install intents, error
 * logging, screen size, device info, local interface addresses and an asynchronous public-IP
 * lookup over HTTP. The functions share no state and each works alone; only fetchPublicIp reports
 * through callbacks instead of a return value.
 */
package com.norsanor.core.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Enumeration

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

fun Context.toast(str: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, str, length).show()
}

fun Context.centerToast(str: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, str, length).apply {
        setGravity(Gravity.CENTER, 0, 0)
    }.show()
}

fun Context.bigToast(str: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, str, length).show()
}

fun Context.errorToast(str: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, str, length).show()
}

fun Context.call(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    // ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
    intent.data = Uri.parse("tel:$phone")
    startActivity(intent)
}

fun Context.installApk(filePath: String?) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val file = File(filePath)
        // From Android N on, file URIs cannot be shared with other apps, so the file is exposed
        // through a FileProvider content URI with a read grant; older versions use the plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(this, "APPLICATION_ID", file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    } catch (ignored: IllegalArgumentException) {

    }
}

fun Context.loge(str: String?) {
    // A null message is replaced with a fixed placeholder so a log line is still written.
    Log.e("norsanor", str ?: "Logger打印为null")
}

fun Context.appWidth(): Int {
    val dm = resources.displayMetrics
    return dm.widthPixels
}

fun Context.appHeight(): Int {
    val dm = resources.displayMetrics
    return dm.heightPixels
}

fun getDeviceModel(): String = Build.MODEL

fun getOsVersion(): String = Build.VERSION.RELEASE


/**
 * The map holds at most two keys, IPv4 and IPv6; when several non-loopback addresses share a
 * family, the last one enumerated replaces the earlier ones. Any exception is printed and the
 * addresses found so far are returned.
 */
fun getIPAddress(): Map<String, String> {
    val map = HashMap<String, String>()
    try {
        val en: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
        while (en.hasMoreElements()) {
            val networkInterface: NetworkInterface = en.nextElement() as NetworkInterface
            val enAddress: Enumeration<*> = networkInterface.inetAddresses
            while (enAddress.hasMoreElements()) {
                val mInetAddress: InetAddress = enAddress.nextElement() as InetAddress
                if (mInetAddress.isLoopbackAddress) {
                    continue;
                }
                val inetAddress = mInetAddress.hostAddress
                // A colon appears only in the textual form of IPv6 addresses, so its presence
                // picks the key.
                val index = inetAddress.indexOf(':')
                if (index >= 0) {
                    map["IPv6"] = mInetAddress.hostAddress
                } else {
                    map["IPv4"] = mInetAddress.hostAddress
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

fun fetchPublicIp(onSuccess: (String) -> Unit, onError: (Exception) -> Unit) {
    val request = Request.Builder()
        .url("https://api.ipify.org?format=json")
        .build()
    val client = rxhttp.wrapper.param.RxHttp.client
    // enqueue runs the request on OkHttp's background thread, so both callbacks are invoked there,
    // not on the main thread.
    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            onError(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (!response.isSuccessful) {
                onError(IOException("Unexpected code $response"))
                return
            }
            
            // 解析 JSON 响应
            val responseBody = response.body?.string()
            val ip = responseBody?.let {
                // Takes the first capture of the quoted value after "ip": and matches only when
                // there is no space after the colon; a missing body or no match ends in onError.
                Regex("\"ip\":\"(.*?)\"").find(it)?.groups?.get(1)?.value
            }
            ip?.let { onSuccess(it) } ?: onError(IOException("Failed to parse IP address"))
        }
    })
}
