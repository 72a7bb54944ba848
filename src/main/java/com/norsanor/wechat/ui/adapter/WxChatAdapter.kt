/*
 * Chooses a row layout for each chat message. The init block registers one item provider per kind
 * of row. getItemType turns each MsgBean's msgType and meSend into an integer item type, and the
 * BaseProviderMultiAdapter base class uses that number to pick the provider whose declared type
 * matches. The sender side depends only on whether meSend equals 1; every other value is treated
 * as the other party. The four public properties are plain mutable state kept on the adapter for
 * code outside this class.
 */
package com.norsanor.wechat.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.norsanor.wechat.bean.MsgBean
import com.norsanor.wechat.ui.adapter.provider.WxChatPayProvider
import com.norsanor.wechat.ui.adapter.provider.WxChatReceiveHelperProvider
import com.norsanor.wechat.ui.adapter.provider.WxChatTransferHelperProvider
import com.norsanor.wechat.ui.adapter.provider.WxLeftCard
import com.norsanor.wechat.ui.adapter.provider.WxLeftFile
import com.norsanor.wechat.ui.adapter.provider.WxLeftHongBao
import com.norsanor.wechat.ui.adapter.provider.WxLeftImage
import com.norsanor.wechat.ui.adapter.provider.WxLeftLink
import com.norsanor.wechat.ui.adapter.provider.WxLeftLocation
import com.norsanor.wechat.ui.adapter.provider.WxLeftMerge
import com.norsanor.wechat.ui.adapter.provider.WxLeftText
import com.norsanor.wechat.ui.adapter.provider.WxLeftTransfer
import com.norsanor.wechat.ui.adapter.provider.WxLeftVideo
import com.norsanor.wechat.ui.adapter.provider.WxRightCard
import com.norsanor.wechat.ui.adapter.provider.WxRightFile
import com.norsanor.wechat.ui.adapter.provider.WxRightHongBao
import com.norsanor.wechat.ui.adapter.provider.WxRightImage
import com.norsanor.wechat.ui.adapter.provider.WxRightLink
import com.norsanor.wechat.ui.adapter.provider.WxRightLocation
import com.norsanor.wechat.ui.adapter.provider.WxRightMerge
import com.norsanor.wechat.ui.adapter.provider.WxRightText
import com.norsanor.wechat.ui.adapter.provider.WxRightTransfer
import com.norsanor.wechat.ui.adapter.provider.WxRightVideo
import com.norsanor.wechat.ui.adapter.provider.WxSystemProvider
import com.norsanor.wechat.ui.adapter.provider.WxTimeProvider

/**
 * Chat list with one view type per message kind and side.
 */
class WxChatAdapter: BaseProviderMultiAdapter<MsgBean>() {

    /**
     * These are plain vars with no custom setter, so assigning a new value does not rebind rows
     * already on screen; the caller has to notify the adapter after changing one.
     */
    var showCheck = false
    var showName = false
    var background = ""
    var myGroupName = ""

    /**
     * Each provider declares its own item type. The numbers returned by getItemType below must
     * match those declarations for a row to reach the intended provider.
     */
    init {
        addItemProvider(WxTimeProvider())

        addItemProvider(WxSystemProvider())
        // 微信支付
        addItemProvider(WxChatPayProvider())
        // 微信收款助手
        addItemProvider(WxChatReceiveHelperProvider())
        // 微信转账助手
        addItemProvider(WxChatTransferHelperProvider())
        // 我方文本
        addItemProvider(WxRightText())
        //对方文本
        addItemProvider(WxLeftText())
        // 我方图片
        addItemProvider(WxRightImage())
        // 对方图片
        addItemProvider(WxLeftImage())
        // 我方位置
        addItemProvider(WxRightLocation())
        // 对方位置
        addItemProvider(WxLeftLocation())
        // 我方红包
        addItemProvider(WxRightHongBao())
        // 对方红包
        addItemProvider(WxLeftHongBao())
        // 我方名片
        addItemProvider(WxRightCard())
        // 对方名片
        addItemProvider(WxLeftCard())
        // 我方文件
        addItemProvider(WxRightFile())
        // 对方文件
        addItemProvider(WxLeftFile())
        // 我方视频
        addItemProvider(WxRightVideo())
        // 对方视频
        addItemProvider(WxLeftVideo())
        // 我方转账
        addItemProvider(WxRightTransfer())
        // 对方转账
        addItemProvider(WxLeftTransfer())
        // 我方合并消息
        addItemProvider(WxRightMerge())
        // 对方合并消息
        addItemProvider(WxLeftMerge())
        //我方网页链接
        addItemProvider(WxRightLink())
        //对方网页链接
        addItemProvider(WxLeftLink())
    }

    /**
     * Reads the message at position and maps it to an item type. The value 999999 is returned
     * unchanged before the when is reached. For the paired kinds, meSend == 1 gives the odd number
     * and any other value gives the even number next to it. For example, msgType 13 with meSend 0
     * falls into the 5,13 branch and returns 8. The returned numbers do not follow msgType order:
     * msgType 8 gives 5 or 6, while msgType 3 gives 15 or 16.
     */
    override fun getItemType(data: List<MsgBean>, position: Int): Int {
        return if (data[position].msgType != 999999) {
            when (data[position].msgType) {
                // msgType 12 and 17 share item types 1 and 2 with msgType 1, so all three render
                // through the same pair of providers.
                1, 12, 17 -> {
                    if (data[position].meSend == 1) {
                        1
                    } else {
                        2
                    }
                }
                2 -> {
                    if (data[position].meSend == 1) {
                        3
                    } else {
                        4
                    }
                }
                // msgType 3 and 4 both map to the pair 15 and 16, so each side uses a single
                // provider for both kinds.
                3, 4 -> {
                    if (data[position].meSend == 1) {
                        15
                    } else {
                        16
                    }
                }

                5,13-> {
                    if (data[position].meSend == 1) {
                        7
                    } else {
                        8
                    }
                }
                6 -> {
                    if (data[position].meSend == 1) {
                        9
                    } else {
                        10
                    }
                }
                7 -> {
                    if (data[position].meSend == 1) {
                        11
                    } else {
                        12
                    }
                }
                8 -> {
                    if (data[position].meSend == 1) {
                        5
                    } else {
                        6
                    }
                }
                9 -> {
                    if (data[position].meSend == 1) {
                        19
                    } else {
                        20
                    }
                }
                10 -> {
                    if (data[position].meSend == 1) {
                        13
                    } else {
                        14
                    }
                }
                11 -> {
                    if (data[position].meSend == 1) {
                        17
                    } else {
                        18
                    }
                }
                // 14, 15 and 16 ignore meSend and get one type each, 21 to 23, with no split by
                // side. Any msgType not listed, including 0 and negative values, falls through to
                // item type 0.
                14 -> 21
                15 -> 22
                16 -> 23
                else -> 0
            }
        } else {
            // The marker value is returned as the item type itself, so it is matched against a
            // provider that declares 999999.
            999999
        }
    }
}
