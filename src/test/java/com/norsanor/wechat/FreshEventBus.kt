/*
 * Empties the LiveEventBus core's private channel map by reflection, so the channels and observers
 * left by earlier tests are dropped.
 */
package com.norsanor.wechat

import com.jeremyliao.liveeventbus.core.LiveEventBusCore

/**
 * Robolectric never destroys the activities of earlier tests, and LiveEventBus's channels are static: a chat left open by
 * one test would still take the events ("setTransfer", ...) that another test posts. Each test starts from new channels.
 */
fun freshEventBus() = LiveEventBusCore::class.java.getDeclaredField("bus").run {
    // The field is private, so access to it is opened first.
    isAccessible = true
    (get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
}
