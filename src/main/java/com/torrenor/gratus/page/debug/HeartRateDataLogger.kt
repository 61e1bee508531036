/*
 * A callback for InbodyHeartRateDto values. Invoke forwards each one to logHeartRateData, which
 * writes the value's string form after a fixed prefix as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyHeartRateDto
import com.tencent.mm.opensdk.utils.Log

object HeartRateDataLogger : (InbodyHeartRateDto) -> Unit {
    fun logHeartRateData(data: InbodyHeartRateDto) {
        Log.d("INBODY_LOGGER", "GET HEART RATE DATA $data")
    }

    override fun invoke(data: InbodyHeartRateDto) {
        logHeartRateData(data)
    }
}
