/*
 * Exposes BaseWXPayEntryActivity's behavior, unchanged, under a class in this package.
 */
package com.torrenor.gratus.uat.wxapi

import com.torrenor.gratus.wxapi.BaseWXPayEntryActivity

class WXPayEntryActivity : BaseWXPayEntryActivity()
