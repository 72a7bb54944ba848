/*
 * Login result: access token, user id and an integer user status.
 */
package com.talrovel.wpt.bean

data class LoginBean(val accessToken: String, val userId: String, val userStatus: Int)
