/*
 * Groups menu items under a title; the list starts empty and is mutable.
 */
package com.norsanor.wechat.bean

/** 支付页菜单分组: title 分组名, list 菜单项 (image 图标编号, show 是否显示) */
class WxPayMenuBean(var title: String = "", var list: MutableList<WxPayMenuListBean> = mutableListOf()) {
    class WxPayMenuListBean(var image: Int = 0, var show: Boolean = true)
}
