/*
 * A Unit callback whose invoke forwards to logDisconnectClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object DisconnectClickLogger : (Unit) -> Unit {
    fun logDisconnectClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Disconnect Clicked")
    }

    override fun invoke(unit: Unit) {
        logDisconnectClick(unit)
    }
}
