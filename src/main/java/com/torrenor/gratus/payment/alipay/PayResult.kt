package com.torrenor.gratus.payment.alipay

/**
 * The result map an Alipay payment task returns; "9000" in resultStatus means paid.
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
