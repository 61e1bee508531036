/*
 * A Unit callback whose invoke forwards to logHeartRateTestClick, which writes one fixed
 * INBODY_LOGGER debug line. The argument is never read.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object HeartRateTestClickLogger : (Unit) -> Unit {
    fun logHeartRateTestClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Start Heart Rate Test Clicked")
    }

    override fun invoke(unit: Unit) {
        logHeartRateTestClick(unit)
    }
}
