/*
 * Membership offer with id, name, actual price and original price as floats.
 */
package com.talrovel.wpt.bean

data class MembershipGood(val membershipActualPrice:Float, val membershipId:String, val membershipName:String, val membershipOriginPrice:Float)
