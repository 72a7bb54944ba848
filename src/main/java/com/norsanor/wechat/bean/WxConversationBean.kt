package com.norsanor.wechat.bean

/** 消息列表和通訊錄數據實體類
 * @conversationId 會話id
 * @id 用戶id
 * @image 用戶頭像/群頭像/公衆號頭像
 * @name 公衆號名稱/群聊名稱(默認群成員+)/用戶名(真實姓名)
 * @nickName 群備註名/朋友備註
 * @time 最近會話時間
 * @unread 未讀消息個數
 * @conversationType 會話類型: 0.群組會話 1.聯係人會話 3.公衆號
 * @disturb 勿擾模式 1.勿擾模式開啟 0.勿擾模式關閉
 * @top 0、不置頂 1、置頂
 * @check true、已選中 false、未選中 默認false
 * @nameBlue 通訊錄模塊 0、黑色 1、藍色
 * @state 通訊錄狀態 1（聊天/確認）、2（不準友/拉黑）*/
data class WxConversationBean(var conversationId:Int=0,var id:String="",var image: String="",
                              var name: String="", var time:Long=System.currentTimeMillis(),
                              var msg: String="",var msgType: String="",var conversationType: Int=0,
                              var unread:Int=0,var nickName:String="",var top:Int=0,var nameBlue:Int=0,
                              var disturb:String="",var state:Int=1){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore the
     * selection state.
     */
    var check = false
    /**
     * Shows the remark name when one is set and falls back to name only when nickName is exactly
     * empty.
     */
    val realName: String get() = if (nickName!="") nickName else name
}
