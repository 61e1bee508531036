/*
 * A String callback that writes its message after a fixed prefix as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object WaitLogger : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("INBODY_LOGGER", "WAIT $message")
    }
}
