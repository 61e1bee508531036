/*
 * A Unit callback whose invoke forwards to logInbodyTestClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object InbodyTestClickLogger : (Unit) -> Unit {
    fun logInbodyTestClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Start Inbody Test Clicked")
    }

    override fun invoke(unit: Unit) {
        logInbodyTestClick(unit)
    }
}
