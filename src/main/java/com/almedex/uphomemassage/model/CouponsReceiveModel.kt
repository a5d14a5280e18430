/*
 * Holds a titled list of coupon entries; both the title and the list may be null.
 */
package com.almedex.uphomemassage.model

data class CouponsReceiveModel(val title: String?,val coupons:List<UserCouponListModel>?)
