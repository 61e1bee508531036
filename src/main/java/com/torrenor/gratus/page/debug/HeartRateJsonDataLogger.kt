/*
 * A callback for InbodyHeartRateJsonDto values. Invoke forwards each one to logHeartRateJsonData,
 * which logs the value's string form under INBODY_LOGGER.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto
import com.tencent.mm.opensdk.utils.Log

object HeartRateJsonDataLogger : (InbodyHeartRateJsonDto) -> Unit {
    fun logHeartRateJsonData(jsonData: InbodyHeartRateJsonDto) {
        // BcaJsonHeartRateLogger prints the same prefix, so only the printed value distinguishes
        // the two entries.
        Log.d("INBODY_LOGGER", "GET HEART RATE DATA JSON $jsonData")
    }

    override fun invoke(jsonData: InbodyHeartRateJsonDto) {
        logHeartRateJsonData(jsonData)
    }
}
