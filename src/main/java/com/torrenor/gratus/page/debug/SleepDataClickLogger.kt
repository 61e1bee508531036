/*
 * A Unit callback whose invoke forwards to logSleepDataClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object SleepDataClickLogger : (Unit) -> Unit {
    fun logSleepDataClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Get Sleep Data Clicked")
    }

    override fun invoke(unit: Unit) {
        logSleepDataClick(unit)
    }
}
