package com.norsanor.wechat.model

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norsanor.core.ext.YMD
import java.util.Random

/**
 * @des 交易记录entity创建
 */
class WxChangeModel {
    var aa = arrayOf("发起群收款", "查看收款方名片", "亲属卡管理", "联系收款方", "定位到聊天位置", "申请转账电子凭证", "查看往来转账", "对订单有疑惑", "常见问题", "付款方留言")

    //生成Extra
    fun buildExtra(type: Int, state: Int, balance: String, bank: String = "", bank_num: String = "", time: Long = System.currentTimeMillis()): String {
        val extra = JSONObject()
        val receive_time = time
        //state
        extra["state"] = if (state == 0) "已存入零钱" else "支付成功"
        //receive_time
        extra["receive_time"] = receive_time
        //order
        var transfer_order = if (state == 0) "10000398010001" else "1000039801"
        extra["transfer_order"] = if (state == 0) {
            transfer_order + receive_time.YMD("MMdd") + createRandomOrder(13)
        } else {
            transfer_order + receive_time.YMD("yyMMdd") + createRandomOrder(20)
        }
        extra["balance"] = balance

        when (type) {
            0 -> {
                //商城订单号码
                transfer_order = "1000039801"
                extra["shop_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
                extra["pay_type"] = "零钱"
                extra["look"] = "查看"
            }

            1 -> {
                //收款方式为零钱
                extra["pay_type"] = "零钱"
                extra["transfer_time"] = receive_time - 2000
                extra["transfer_info"] = "微信转账"
                //交易单号
                transfer_order = "1000050001"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
            }
            2 -> {
                extra["pay_type"] = "零钱"
                extra["receive_note"] = "二维码收款"
                extra["transfer_time"] = receive_time - 2000
                extra["state"] = if (state == 0) "已收钱" else "支付成功"
                //发起群收款,type=2
                transfer_order = "1000107101"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(14)
            }

            3 -> {
                //微信零钱充值
                extra["state"] = "充值完成"
            }

            6 -> {
                extra["bank_num"] = bank_num
                //微信转账
                extra["transfer_order"] = "207210923100053111745356129801"
                extra["pay_type"] = bank
            }
            7 -> {
                //零钱
                extra["pay_type"] = "零钱"
                extra["look"] = "查看"
                extra["transfer_order"] = "1000039901" + receive_time.YMD("yyMMdd") + createRandomOrder(20)
                extra["shop_order"] = "1000039901" + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
            }
            8 -> {
                extra["state"] = "充值完成"
                extra["pay_type"] = bank
                extra["bank_num"] = bank_num
                extra["transfer_order"] = "1102111191" + createRandomOrder(21)
            }

            else -> {
                extra["pay_scene"] = "扫二维码付款"
                //零钱
                extra["pay_type"] = "零钱"
                transfer_order = "1000107101"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(14)
            }
        }
        extra["list"] = createItemArray(type, state == 0)
        return extra.toJSONString()
    }

    //生成Extra
    fun buildExtra(type: Int, state: Int, balance: String, bank: String = "", bank_num: String = ""): String {
        val extra = JSONObject()
        val receive_time = System.currentTimeMillis()
        //state
        extra["state"] = if (state == 0) "已存入零钱" else "支付成功"
        //receive_time
        extra["receive_time"] = receive_time
        //order
        var transfer_order = if (state == 0) "10000398010001" else "1000039801"
        extra["transfer_order"] = if (state == 0) {
            transfer_order + receive_time.YMD("MMdd") + createRandomOrder(13)
        } else {
            transfer_order + receive_time.YMD("yyMMdd") + createRandomOrder(20)
        }
        extra["balance"] = balance

        when (type) {
            0 -> {
                //商城订单号码
                transfer_order = "1000039801"
                extra["shop_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
                extra["pay_type"] = "零钱"
                extra["look"] = "查看"
            }

            1 -> {
                //收款方式为零钱
                extra["pay_type"] = "零钱"
                extra["transfer_time"] = receive_time - 2000
                extra["transfer_info"] = "微信转账"
                //交易单号
                transfer_order = "1000050001"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
            }
            2 -> {
                extra["pay_type"] = "零钱"
                extra["receive_note"] = "二维码收款"
                extra["transfer_time"] = receive_time - 2000
                extra["state"] = if (state == 0) "已收钱" else "支付成功"
                //发起群收款,type=2
                transfer_order = "1000107101"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(14)
            }

            3 -> {
                //微信零钱充值
                extra["state"] = "充值完成"
            }

            6 -> {
                extra["bank_num"] = bank_num
                //微信转账
                extra["transfer_order"] = "207210923100053111745356129801"
                extra["pay_type"] = bank
            }
            7 -> {
                //零钱
                extra["pay_type"] = "零钱"
                extra["look"] = "查看"
                extra["transfer_order"] = "1000039901" + receive_time.YMD("yyMMdd") + createRandomOrder(20)
                extra["shop_order"] = "1000039901" + receive_time.YMD("yyyyMMdd") + createRandomOrder(13)
            }
            8 -> {
                extra["state"] = "充值完成"
                extra["pay_type"] = bank
                extra["bank_num"] = bank_num
                extra["transfer_order"] = "1102111191" + createRandomOrder(21)
            }

            else -> {
                extra["pay_scene"] = "扫二维码付款"
                //零钱
                extra["pay_type"] = "零钱"
                transfer_order = "1000107101"
                extra["transfer_order"] = transfer_order + receive_time.YMD("yyyyMMdd") + createRandomOrder(14)
            }
        }
        extra["list"] = createItemArray(type, state == 0)
        return extra.toJSONString()
    }

    /**
     * 创建随机订单
     */
    fun createRandomOrder(num: Int): String {
        val random = Random()

        val sb = StringBuilder()

        for (m in 0 until num) {
            sb.append(random.nextInt(10))
        }
        return sb.toString()
    }


    //生成菜单项及其显示状态
    private fun createItemArray(type: Int, receive: Boolean = false): JSONArray {
        val array = JSONArray()
        for (i in aa.indices) {
            val jsonObject = JSONObject()
            jsonObject["name"] = aa[i]
            when (type) {
                //发起收款
                0 -> jsonObject["show"] = (!receive && i == 7)

                //转账
                1 -> {
                    if (receive) {
                        jsonObject["show"] = 4 <= i && i < 9
                    } else {
                        jsonObject["show"] = (4 <= i && i < 7) || i == 8
                    }
                }
                //群收款
                2 -> {
                    if (receive) {
                        jsonObject["show"] = i == 8
                    } else {
                        jsonObject["show"] = i == 0 || (7 <= i && i < 9)
                    }
                }
                //零钱充值
                3 -> jsonObject["show"] = (!receive && i == 7)
                //微信转账
                6 -> jsonObject["show"] = false
                // 好友支付
                7 -> jsonObject["show"] = (7 <= i && i < 9)

                8 -> jsonObject["show"] = false

                else -> jsonObject["show"] = i == 0 || (7 <= i && i < 9)
            }
            array.add(jsonObject)
        }
        return array
    }

}
