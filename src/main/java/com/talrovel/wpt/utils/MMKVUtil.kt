/*
 * Sets up MMKV and keeps a multi-process store with the id "app" in the static mmkv field. Call
 * init before any top-level encode or decode function, because they read mmkv, which is lateinit.
 */
package com.talrovel.wpt.utils

import android.app.Application
import com.tencent.mmkv.MMKV

class MMKVUtil {

    companion object {
        @Volatile
        lateinit var mmkv: MMKV
        private val appMMKV by lazy {
            MMKV.mmkvWithID(
                "app",  //公共的id
                MMKV.MULTI_PROCESS_MODE
            )
        }

        @JvmField
        val instance = MMKVUtil()
        fun init(app: Application) {
            MMKV.initialize(app)
            MMKVUtil.mmkv = appMMKV
        }

        @Synchronized
        fun get(): MMKVUtil {
            // Reading appMMKV forces the lazy store to be created.
            appMMKV
            return instance
        }
    }

}
