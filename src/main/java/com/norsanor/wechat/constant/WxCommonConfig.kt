/*
 * Shared String constants that name flags, stored settings and events, all read as
 * WxCommonConfig.NAME. Each value equals its constant name, except WX_DEFAULT_HOME_DEFAULT, whose
 * value is "ADD_HOME_DEFAULT". No two values are the same, so every key stays distinct.
 */
package com.norsanor.wechat.constant

/**
 * Has no fields or methods of its own; all content lives in the companion object, so an instance
 * is never needed.
 */
class WxCommonConfig {
    /**
     * Because these are const vals, Kotlin inlines each string into every call site at compile
     * time, so changing a value takes effect only when the callers are recompiled.
     */
    companion object {
        /** 首页默认界面 */
        const val WX_DEFAULT_HOME_DEFAULT = "ADD_HOME_DEFAULT"
        /** 是否显示指南*/
        const val WX_GUIDE = "WX_GUIDE"
        /** 指南-用户设置*/
        const val WX_GUIDE_USER = "WX_GUIDE_USER"
        /** 指南-钱包设置*/
        const val WX_GUIDE_WALLET = "WX_GUIDE_WALLET"
        /** 指南-下一步*/
        const val WX_GUIDE_NEXT = "WX_GUIDE_NEXT"
        /** 指南-账单列表*/
        const val WX_GUIDE_BILL = "WX_GUIDE_BILL"

        /** 是否启动 */
        const val WX_APP_STATUS = "WX_APP_STATUS"
        /** 启动 */
        const val WX_APP_STAR = "WX_APP_STAR"
        /** 是否初始化-账单 */
        const val WX_APP_INIT_BILL = "WX_APP_INIT_BILL"
        /** 是否初始化-聊天 */
        const val WX_APP_INIT_CIRCE = "WX_APP_INIT_CIRCE"

        /** 是否初始化-通讯录 */
        const val WX_APP_INIT_ADD = "WX_APP_INIT_ADD"

        /** 是否初始化-钱包*/
        const val WX_APP_INIT_MONEY = "WX_APP_INIT_MONEY"

        /** 钱包标识*/
        const val WX_APP_WALLET_TIP = "WX_APP_WALLET_TIP"
        /** 用户信息*/
        const val WX_APP_USER_INFO = "WX_APP_USER_INFO"
        /** 朋友状态表*/
        const val WX_APP_FRIENDS_STATUS = "WX_APP_FRIENDS_STATUS"
        /** 好友数量*/
        const val WX_APP_FRIENDS_SIZE = "WX_APP_FRIENDS_SIZE"
        /** 钱包管理权限*/
        const val WX_APP_WALLET_MANAGER = "WX_APP_WALLET_MANAGER"
        /** 发现管理权限*/
        const val WX_APP_FIND_MANAGER = "WX_APP_FIND_MANAGER"
        /** 标签管理权限*/
        const val WX_APP_CONTACTS_LABEL_MANAGER = "WX_APP_CONTACTS_LABEL_MANAGER"
        /** 我的支付菜单*/
        const val WX_APP_PAY_MENU = "WX_APP_PAY_MENU"
        /**
         * The only constant here without a doc comment. Like most of the others, its value is the
         * same as its name.
         */
        const val WX_APP_HB_REMARK = "WX_APP_HB_REMARK"

        /** 我的银行卡信息更新*/
        const val WX_MY_BANK_LIST = "WX_MY_BANK_LIST"

        /**朋友圈 评论**/
        /** 色块下标 */
        const val WX_EVENT_CIRCLE_COMMENT_INDEX = "WX_EVENT_CIRCLE_COMMENT_INDEX"
        /** 是否评论 */
        const val WX_EVENT_CIRCLE_COMMENT_REPLY = "WX_EVENT_CIRCLE_COMMENT_REPLY"
        /** 朋友圈消息数量 */
        const val WX_CIRCLE_MSG_NUM = "WX_CIRCLE_MSG_NUM"
        /** 头像 */
        const val WX_CIRCLE_MSG_AVATAR = "WX_CIRCLE_MSG_AVATAR"

        /** 刷新通讯录联系人 数据库 */
        const val WX_EVENT_REFRESH_CONTACTS = "WX_EVENT_REFRESH_CONTACTS"
        /** 群通讯录修改昵称广播 */
        const val WX_GROUP_USER_ID_CHANGE = "WX_GROUP_USER_ID_CHANGE"

        /** 个人背景设置完成 */
        const val WX_UPDATA_USER_INFO = "WX_UPDATA_USER_INFO"

        /** 所有聊天界面背景设置完成 */
        const val WX_BACKGROUND = "WX_BACKGROUND"

        /** 聊天背景设置完成 */
        const val WX_CHAT_BACKGROUND = "WX_CHAT_BACKGROUND"
        /** 朋友圈照片设置 */
        const val WX_CIRCLE_PHOTO = "WX_CIRCLE_PHOTO"
    }
}
