/*
 * Exposes BaseWXEntryActivity's behavior, unchanged, under a class in this package.
 */
package com.torrenor.gratus.uat.wxapi

import com.torrenor.gratus.wxapi.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity()
