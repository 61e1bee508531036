/*
 * Adds nothing of its own; all behavior comes from BaseWXPayEntryActivity.
 */
package com.torrenor.gratus.dev.wxapi

import com.torrenor.gratus.wxapi.BaseWXPayEntryActivity

class WXPayEntryActivity : BaseWXPayEntryActivity()
