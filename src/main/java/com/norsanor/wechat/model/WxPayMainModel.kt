package com.norsanor.wechat.model

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.norsanor.core.util.SP
import com.norsanor.wechat.bean.WxPayMenuBean

class WxPayMainModel {
    var list: MutableList<WxPayMenuBean> = mutableListOf()

    fun getMainMenu(): MutableList<WxPayMenuBean> {
        val menuList = SP.getStr("WX_APP_PAY_MENU")
        list.clear()
        LogUtils.i("way", "更新数据?")
        if (TextUtils.isEmpty(menuList) || menuList == JSON.toJSONString(list)) {
            defaultBean()
            SP.setStr("WX_APP_PAY_MENU", JSON.toJSONString(list))
        } else {
            val tempList = JSON.parseArray(menuList, WxPayMenuBean::class.java)
            val newMenus = mutableListOf<WxPayMenuBean>()
            tempList.forEachIndexed { index, bean ->
                val newList = mutableListOf<WxPayMenuBean.WxPayMenuListBean>()
                var size = 0
                bean.list.forEachIndexed { i, menuBean ->
                    if (menuBean.show) newList.add(menuBean)
                    if (menuBean.show && !(index == 1 && i == 6)) {
                        size++
                    }
                }
                if (size > 0) {
                    bean.list = newList
                    list.add(bean)
                }
            }
        }
        return list
    }

    fun setMainMenu(mList: MutableList<WxPayMenuBean>) {
        SP.setStr("WX_APP_PAY_MENU", JSON.toJSONString(mList))
    }

    fun getFullMainMenu(): MutableList<WxPayMenuBean> {
        val menuList = SP.getStr("WX_APP_PAY_MENU")
        LogUtils.e("way", "加载更新数据")
        list.clear()
        defaultBean()
        return if (JSON.toJSONString(list) != menuList) {
            LogUtils.e("way", "内容一样？？？？？")
            JSON.parseArray(menuList, WxPayMenuBean::class.java) ?: list
        } else list
    }

    private fun defaultBean() {
        //金融理财
        list.add(WxPayMenuBean().apply {
            title = "金融理财"
            list = mutableListOf<WxPayMenuBean.WxPayMenuListBean>().apply {
                add(WxPayMenuBean.WxPayMenuListBean(1))
                add(WxPayMenuBean.WxPayMenuListBean(2))
                add(WxPayMenuBean.WxPayMenuListBean(3))
                add(WxPayMenuBean.WxPayMenuListBean(30))
            }
        })

        //生活服务
        list.add(WxPayMenuBean().apply {
            title = "生活服务"
            list = mutableListOf<WxPayMenuBean.WxPayMenuListBean>().apply {
                add(WxPayMenuBean.WxPayMenuListBean(4))
                add(WxPayMenuBean.WxPayMenuListBean(5))
                add(WxPayMenuBean.WxPayMenuListBean(6))
                add(WxPayMenuBean.WxPayMenuListBean(7))
                add(WxPayMenuBean.WxPayMenuListBean(8))
                add(WxPayMenuBean.WxPayMenuListBean(9))
                add(WxPayMenuBean.WxPayMenuListBean(10))
            }
        })

        //交通出行
        list.add(WxPayMenuBean().apply {
            title = "交通出行"
            list = mutableListOf<WxPayMenuBean.WxPayMenuListBean>().apply {
                add(WxPayMenuBean.WxPayMenuListBean(11))
                add(WxPayMenuBean.WxPayMenuListBean(12))
                add(WxPayMenuBean.WxPayMenuListBean(13))
                add(WxPayMenuBean.WxPayMenuListBean(31))
            }
        })

        //购物消费
        list.add(WxPayMenuBean().apply {
            title = "购物消费"
            list = mutableListOf<WxPayMenuBean.WxPayMenuListBean>().apply {
                add(WxPayMenuBean.WxPayMenuListBean(14))
                add(WxPayMenuBean.WxPayMenuListBean(15))
                add(WxPayMenuBean.WxPayMenuListBean(16))
                add(WxPayMenuBean.WxPayMenuListBean(17))
                add(WxPayMenuBean.WxPayMenuListBean(18))
                add(WxPayMenuBean.WxPayMenuListBean(19))
                add(WxPayMenuBean.WxPayMenuListBean(20))
                add(WxPayMenuBean.WxPayMenuListBean(21))
                add(WxPayMenuBean.WxPayMenuListBean(22))
                add(WxPayMenuBean.WxPayMenuListBean(23))
            }
        })
    }
}
