/*
 * Adds nothing of its own; all behavior comes from BaseWXEntryActivity.
 */
package com.torrenor.gratus.dev.wxapi

import com.torrenor.gratus.wxapi.BaseWXEntryActivity

class WXEntryActivity : BaseWXEntryActivity()
