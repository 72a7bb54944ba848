package com.norsanor.wechat.bean

/** 錢包支出類別實體類
 * @id 類型id 1，轉賬 2，紅包 3，W幣 4，群收款 5，其他
 * @resId 類型圖標
 * @title 類型
 * @isSub 是否小類別
 * @moeny 進出金額
 * @subTitle 副標題
 * @isChecked false 未選中 true 已選中*/
data class WxPayTypeBean(var id: Int,var resId:Int,var title:String,var moeny:String,
                         var isSub:Boolean,var isChecked:Boolean,var subTitle: String?="")
