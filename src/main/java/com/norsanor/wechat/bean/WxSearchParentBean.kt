/*
 * Read-only group that pairs a type and a text with a list of WxSearchBean rows.
 */
package com.norsanor.wechat.bean

data class WxSearchParentBean(val type: Int = 0,
                              val list: List<WxSearchBean> = ArrayList(),
                              val text: String = "")
