/*
 * A Boolean callback that writes a fixed debug line. The ready value is neither read nor logged.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object InitClickLogger : (Boolean) -> Unit {
    override fun invoke(ready: Boolean) {
        Log.d("INBODY_LOGGER", "Init Clicked")
    }
}
