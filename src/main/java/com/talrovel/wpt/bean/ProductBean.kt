/*
 * Holds the list of membership goods that a product response carries.
 */
package com.talrovel.wpt.bean

data class ProductBean(
    val membershipGoods: List<MembershipGood>
)
