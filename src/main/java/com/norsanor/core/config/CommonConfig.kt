/*
 * Stores the member flag under key IS_VIP in SPUtils' default preferences.
 */
package com.norsanor.core.config

import com.blankj.utilcode.util.SPUtils

/**
 * 公共配置：会员状态
 */
object CommonConfig {
    @JvmStatic
    fun saveVip(isVip: Boolean) = SPUtils.getInstance().put("IS_VIP", isVip)
}
