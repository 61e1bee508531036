/*
 * A callback for InbodySleepDto values. Invoke forwards each one to logSleepData, which writes the
 * value's string form as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodySleepDto
import com.tencent.mm.opensdk.utils.Log

object SleepDataLogger : (InbodySleepDto) -> Unit {
    fun logSleepData(data: InbodySleepDto) {
        Log.d("INBODY_LOGGER", "GET SLEEP DATA $data")
    }

    override fun invoke(data: InbodySleepDto) {
        logSleepData(data)
    }
}
