/*
 * A callback for InbodyBcaJsonDto values. Invoke passes each one to logHeartRateBcaJson, which
 * logs the value's string form under the INBODY_LOGGER tag.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto
import com.tencent.mm.opensdk.utils.Log

object BcaJsonHeartRateLogger : (InbodyBcaJsonDto) -> Unit {
    fun logHeartRateBcaJson(json: InbodyBcaJsonDto) {
        // This uses the same message prefix as HeartRateJsonDataLogger, so in the log the two can
        // only be told apart by the printed value.
        Log.d("INBODY_LOGGER", "GET HEART RATE DATA JSON $json")
    }

    override fun invoke(json: InbodyBcaJsonDto) {
        logHeartRateBcaJson(json)
    }
}
