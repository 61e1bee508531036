/*
 * A Unit callback whose invoke forwards to logHeartRateDataClick, which writes one fixed
 * INBODY_LOGGER debug line. The argument is never read.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object HeartRateDataClickLogger : (Unit) -> Unit {
    fun logHeartRateDataClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Get Heart Rate Data Clicked")
    }

    override fun invoke(unit: Unit) {
        logHeartRateDataClick(unit)
    }
}
