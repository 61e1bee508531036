/*
 * Plain Int copies of PriceTypeId values 9, 10, 14 and 15.
 */
package com.torrenor.gratus.config

const val PRICE_TYPE_SKIN_CV = 9
const val PRICE_TYPE_INBODY = 10
const val PRICE_TYPE_SKINSNAP = 14
const val PRICE_TYPE_GROUP_BUY = 15
