/*
 * Carries an action code and a lazily made Bundle. The first put creates the Bundle, later puts
 * add to the same one, and each put returns this so calls chain. A repeated key overwrites its
 * earlier value.
 */
package com.talrovel.wpt.utils.event

import android.os.Bundle
import java.io.Serializable

/**
 * 拼图页面的 EventBus 事件：code 区分动作（4113–4119），data 在第一次 put 之前为 null
 */
class MicroEvent(val code: Int) {
    var data: Bundle? = null
        private set

    fun put(key: String, value: Int): MicroEvent {
        (data ?: Bundle().also { data = it }).putInt(key, value)
        return this
    }

    /** float[] 与 ArrayList<String> 存入后可用 getFloatArray / getStringArrayList 读出 */
    fun put(key: String, value: Serializable): MicroEvent {
        (data ?: Bundle().also { data = it }).putSerializable(key, value)
        return this
    }
}
