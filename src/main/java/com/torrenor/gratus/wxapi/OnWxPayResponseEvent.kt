/*
 * Carries a WeChat Pay outcome over RxBus, true only for ERR_OK.
 */
package com.torrenor.gratus.wxapi

data class OnWxPayResponseEvent(val success: Boolean)
