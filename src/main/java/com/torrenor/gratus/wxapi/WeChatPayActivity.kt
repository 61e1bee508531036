/*
 * Activity that adds nothing to BaseActivity; its onCreate only calls the superclass version.
 */
package com.torrenor.gratus.wxapi

import android.os.Bundle
import com.torrenor.gratus.page.BaseActivity

class WeChatPayActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
