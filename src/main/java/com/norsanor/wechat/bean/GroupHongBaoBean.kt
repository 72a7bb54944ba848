/*
 * Carries one group item's type, count, money text, remark and later-set values through an Android
 * Parcel. writeToParcel writes the seven fields in constructor order, and CREATOR reads them back
 * in that same order to rebuild the object.
 */
package com.norsanor.wechat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * All seven properties are in the constructor, so equals, hashCode, copy and toString cover every
 * field.
 */
data class GroupHongBaoBean(
    var hbType: Int = 0, //0 普通红包
    var number: Int = 0,
    var money: String = "",
    var remark: String = "",
    //以下为后期赋值无需创建对象时赋值
    var totalMan: Int = 0,
    var userId: String = "",
    var time: Int = 5
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly; reordering or adding a field on one
     * side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(hbType)
        parcel.writeInt(number)
        parcel.writeString(money)
        parcel.writeString(remark)
        parcel.writeInt(totalMan)
        parcel.writeString(userId)
        parcel.writeInt(time)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GroupHongBaoBean> = object : Parcelable.Creator<GroupHongBaoBean> {
            override fun createFromParcel(parcel: Parcel): GroupHongBaoBean {
                // Each !! throws if a string was written as null.
                return GroupHongBaoBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GroupHongBaoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
