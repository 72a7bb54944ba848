/*
 * Declares a singleton object that has no members.
 */
package com.norsanor.wechat.util

object WxTODO {
}
