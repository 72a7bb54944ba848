/*
 * Holds a bank entry; only name and icon are required, and sortLetters, number and check can
 * change after creation.
 */
package com.norsanor.wechat.bean

data class BankBean(val name:String,val icon:Int,val max:String="",var sortLetters:String="",var number:String="",var check:Boolean=false)
