/*
 * Keeps an in-memory catalogue of banks for the whole process, as a singleton object in which each
 * entry pairs a display name string with a drawable resource id. Nothing is loaded from storage or
 * the network: init() builds the catalogue from fixed literals, so callers must run it before
 * reading list. Because list is a public MutableList, any caller can add, remove or reorder
 * entries, and every reader in the process sees those changes until init() runs again.
 */
package com.norsanor.wechat.model

import com.norsanor.wechat.R
import com.norsanor.wechat.bean.BankBean

object BankModel {

    /**
     * This is lateinit with no initial value, so reading it before init() throws
     * UninitializedPropertyAccessException instead of giving an empty list.
     */
    lateinit var list: MutableList<BankBean>

    /**
     * Calling this a second time appends no duplicates: it throws away the current list, including
     * any edits callers made, and rebuilds the same 54 entries.
     */
    fun init() {
        // A new list is assigned instead of clearing the old one, so a reference a caller kept
        // from before still points at the previous list and won't see the rebuild.
        list = mutableListOf()

        // Entries are appended in a fixed order and a MutableList keeps insertion order, so index
        // 0 is this entry and index 53 is the last one added below.
        list.add(BankBean("农业银行", R.drawable.icon_bank_logo_abc5))
        list.add(BankBean("杭州银行", R.drawable.icon_bank_logo_hccb44))
        list.add(BankBean("兴业银行", R.drawable.icon_bank_logo_cib22))
        list.add(BankBean("齐鲁银行", R.drawable.icon_bank_logo_qlb23))
        list.add(BankBean("中信银行", R.drawable.icon_bank_logo_citic7))
        list.add(BankBean("渣打银行", R.drawable.icon_bank_logo_scbff15))
        list.add(BankBean("北京银行", R.drawable.icon_bank_logo_bccb29))
        list.add(BankBean("招商银行", R.drawable.icon_bank_logo_cmb0))
        list.add(BankBean("东亚银行", R.drawable.icon_bank_logo_hkbea17))
        list.add(BankBean("浦发银行", R.drawable.icon_bank_logo_spdb21))
        list.add(BankBean("中国银行", R.drawable.icon_bank_logo_boc6))
        list.add(BankBean("民生银行", R.drawable.icon_bank_logo_cmsb10))
        list.add(BankBean("平安银行", R.drawable.icon_bank_logo_szd12))
        list.add(BankBean("大连银行", R.drawable.icon_bank_logo_bodl41))
        list.add(BankBean("交通银行", R.drawable.icon_bank_logo_com2))
        list.add(BankBean("恒丰银行", R.drawable.icon_bank_logo_hsbc16))
        list.add(BankBean("邮储银行", R.drawable.icon_bank_logo_cpg3))
        list.add(BankBean("华夏银行", R.drawable.icon_bank_logo_hxb9))
        list.add(BankBean("渤海银行", R.drawable.icon_bank_logo_unkonw26))
        list.add(BankBean("建设银行", R.drawable.icon_bank_logo_ccb1))
        list.add(BankBean("浙商银行", R.drawable.icon_bank_logo_czb19))
        list.add(BankBean("工商银行", R.drawable.icon_bank_logo_icbc4))
        list.add(BankBean("厦门银行", R.drawable.icon_bank_logo_unkonw28))
        list.add(BankBean("光大银行", R.drawable.icon_bank_logo_ceb8))
        list.add(BankBean("宁波银行", R.drawable.icon_bank_logo_nbcb32))
        list.add(BankBean("海峡银行", R.drawable.icon_bank_logo_unkonw30))
        list.add(BankBean("广发银行", R.drawable.icon_bank_logo_cgb11))
        list.add(BankBean("吉林银行", R.drawable.icon_bank_logo_unkonw31))
        list.add(BankBean("进化银行", R.drawable.icon_bank_logo_unkonw47))
        list.add(BankBean("郑州银行", R.drawable.icon_bank_logo_unkonw55))
        list.add(BankBean("辽宁银行", R.drawable.icon_bank_logo_unkonw40))
        list.add(BankBean("宁夏银行", R.drawable.icon_bank_logo_unkonw56))
        list.add(BankBean("温州银行", R.drawable.icon_bank_logo_unkonw34))
        list.add(BankBean("苏州银行", R.drawable.icon_bank_logo_unkonw42))
        list.add(BankBean("绍兴银行", R.drawable.icon_bank_logo_unkonw49))
        list.add(BankBean("广州银行", R.drawable.icon_bank_logo_unkonw35))
        list.add(BankBean("河北银行", R.drawable.icon_bank_logo_unkonw43))
        list.add(BankBean("成都银行", R.drawable.icon_bank_logo_unkonw50))
        list.add(BankBean("锦州银行", R.drawable.icon_bank_logo_unkonw58))
        list.add(BankBean("汉口银行", R.drawable.icon_bank_logo_unkonw36))
        list.add(BankBean("南京银行", R.drawable.icon_bank_logo_unkonw45))
        list.add(BankBean("抚顺银行", R.drawable.icon_bank_logo_unkonw51))
        list.add(BankBean("徽商银行", R.drawable.icon_bank_logo_unkonw60))
        list.add(BankBean("龙江银行", R.drawable.icon_bank_logo_unkonw37))
        list.add(BankBean("东莞银行", R.drawable.icon_bank_logo_unkonw46))
        list.add(BankBean("临商银行", R.drawable.icon_bank_logo_unkonw52))
        list.add(BankBean("盛京银行", R.drawable.icon_bank_logo_unkonw38))
        list.add(BankBean("重庆银行", R.drawable.icon_bank_logo_unkonw61))
        list.add(BankBean("哈尔滨银行", R.drawable.icon_bank_logo_unkonw62))
        list.add(BankBean("青岛银行", R.drawable.icon_bank_logo_unkonw70))
        list.add(BankBean("长沙银行", R.drawable.icon_bank_logo_unkonw79))
        list.add(BankBean("西安银行", R.drawable.icon_bank_logo_unkonw64))
        list.add(BankBean("兰州银行", R.drawable.icon_bank_logo_unkonw67))
        list.add(BankBean("江西银行", R.drawable.icon_bank_logo_unkonw68))
    }

}
