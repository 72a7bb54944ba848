/*
 * Holds a list of channel strings together with one version string.
 */
package com.talrovel.wpt.bean

data class ChannelBean(val channels: List<String>, val version: String)
