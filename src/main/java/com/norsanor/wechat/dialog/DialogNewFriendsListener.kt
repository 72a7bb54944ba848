/*
 * Callback in which sure receives avatar, name, remark and an Int isMark, while toAvatar takes no
 * data.
 */
package com.norsanor.wechat.dialog

interface DialogNewFriendsListener {
    fun sure(avatar:String,name:String,remark:String,isMark:Int)
    /** 查看大图 */
    fun toAvatar()
}
