/*
 * Instantiable form of BaseWXPayEntryActivity; all payment-result handling is inherited.
 */
package com.torrenor.gratus.wxapi

class WXPayEntryActivity : BaseWXPayEntryActivity()
