/*
 * Pairs a mutable title with a check flag that defaults to false.
 */
package com.norsanor.wechat.bean

data class CheckBean(var title:String="",var check:Boolean=false)
