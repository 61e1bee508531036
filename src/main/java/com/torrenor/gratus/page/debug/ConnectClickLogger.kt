/*
 * A Unit callback whose invoke forwards to logConnectClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is never read.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object ConnectClickLogger : (Unit) -> Unit {
    fun logConnectClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Connect Clicked")
    }

    override fun invoke(unit: Unit) {
        logConnectClick(unit)
    }
}
