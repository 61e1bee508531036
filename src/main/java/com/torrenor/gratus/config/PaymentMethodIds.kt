/*
 * Top-level Int payment method codes; the first five repeat PaymentMethodId values, while 30, 33,
 * 36 and 39 appear only here, so PaymentMethodId.getByValue returns null for them.
 */
package com.torrenor.gratus.config

const val PAYMENT_METHOD_ID_BRAINTREE = 1

const val PAYMENT_METHOD_ID_UNION_PAY_HK = 3
const val PAYMENT_METHOD_ID_WECHAT = 7

const val PAYMENT_METHOD_ID_ALIPAY = 10
const val PAYMENT_METHOD_ID_UNION_PAY = 14
const val PAYMENT_METHOD_ID_INSTALLMENT = 30
const val PAYMENT_METHOD_ID_ANT_CHECK_LATER_MONTHS_THREE = 33
const val PAYMENT_METHOD_ID_ANT_CHECK_LATER_MONTHS_SIX = 36
const val PAYMENT_METHOD_ID_ANT_CHECK_LATER_MONTHS_TWELVE = 39
