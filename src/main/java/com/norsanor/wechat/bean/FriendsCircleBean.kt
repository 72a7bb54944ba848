package com.norsanor.wechat.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.norsanor.core.base.BaseApp

/**
 *朋友圈数据
 */
data class FriendsCircleBean(
    var id: Int = 0,
    var type: Int = 0, // 消息类型：0=文字，1=图文链接,2=图片文字混合，3=纯图片
    var time: Long = System.currentTimeMillis(),
    var text: String = "", // 文字内容
    var images: String = "[]", // 图片，Json 存储串，在 Bean 中全部存储为 String 后解析
    var link: String = "{}", // 链接，Json 存储串，在 Bean 中全部存储为 String 后解析
    var source: String = "", // 发布者来源，类似 “来自微信互推”
    var sourceBlue: Int = 0, // “来自微信互推” 是否蓝色显示
    var notice: String = "", // 这是一条消息
    var address: String = "", // 天津
    var addressBlue: Int = 0, // 天津是否蓝色显示
    var nick: String = "", // 昵称
    var name: String = "", // 发布者名字
    var avatar: String = "", // 发布者头像
    var user_id: String = "", // 此朋友圈拥有者的用户 ID
    var onlyMan: Int = 0, // 1：0=所有人可见，1 = 男生可见，2=女友可见

    ) : Parcelable {
    /**
     * These four are declared in the body, outside the constructor, so equals, hashCode, copy and
     * toString skip them. writeToParcel writes them after the constructor fields (the comments as
     * JSON), so an edited or opened post keeps its likes and comments.
     */
    var likes: String = "" // 点赞者名字
    var likeIds: String = "" // 点赞者 ID
    var likeAvatars: String = "" // 点赞者头像
    var comments: MutableList<WxCircleCommentBean> = mutableListOf()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor argument order read in createFromParcel. Adding
     * or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeLong(time)
        parcel.writeString(text)
        parcel.writeString(images)
        parcel.writeString(link)
        parcel.writeString(source)
        parcel.writeInt(sourceBlue)
        parcel.writeString(notice)
        parcel.writeString(address)
        parcel.writeInt(addressBlue)
        parcel.writeString(nick)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(user_id)
        parcel.writeInt(onlyMan)
        parcel.writeString(likes)
        parcel.writeString(likeIds)
        parcel.writeString(likeAvatars)
        parcel.writeString(JSON.toJSONString(comments))
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<FriendsCircleBean> = object : Parcelable.Creator<FriendsCircleBean> {
            override fun createFromParcel(parcel: Parcel): FriendsCircleBean {
                // Every string was written from a non-null field, so readString() returns non-null
                // here. The !! only fails if the reads fall out of step with the writes.
                return FriendsCircleBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                ).also {
                    it.likes = parcel.readString()!!
                    it.likeIds = parcel.readString()!!
                    it.likeAvatars = parcel.readString()!!
                    it.comments = JSON.parseArray(parcel.readString(), WxCircleCommentBean::class.java).onEach { c -> c.build(BaseApp.instance) }
                }
            }

            override fun newArray(size: Int): Array<FriendsCircleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
