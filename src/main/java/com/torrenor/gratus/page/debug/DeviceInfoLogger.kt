/*
 * A String callback that writes its status argument after a fixed prefix as an INBODY_LOGGER debug
 * line.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object DeviceInfoLogger : (String) -> Unit {
    override fun invoke(status: String) {
        Log.d("INBODY_LOGGER", "GET DEVICE INFO $status")
    }
}
