/*
 * Groups like data for a circle id; time defaults to the moment of construction, in epoch
 * milliseconds.
 */
package com.norsanor.wechat.bean

data class CircleLikeBean(var circleId:Int=0,var names:String="",var avatars:String="",var userIds:String="",var comments:String="",var time:Long=System.currentTimeMillis())
