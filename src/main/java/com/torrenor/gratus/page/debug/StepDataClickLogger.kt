/*
 * A Unit callback whose invoke forwards to logStepDataClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object StepDataClickLogger : (Unit) -> Unit {
    fun logStepDataClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Get Step Data Clicked")
    }

    override fun invoke(unit: Unit) {
        logStepDataClick(unit)
    }
}
