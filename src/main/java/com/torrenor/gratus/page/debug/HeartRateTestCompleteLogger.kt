/*
 * A callback for InbodyHeartRateTestDto results. Invoke forwards each one to
 * logHeartRateTestComplete, which writes the result's string form after a fixed prefix as an
 * INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestDto
import com.tencent.mm.opensdk.utils.Log

object HeartRateTestCompleteLogger : (InbodyHeartRateTestDto) -> Unit {
    fun logHeartRateTestComplete(data: InbodyHeartRateTestDto) {
        Log.d("INBODY_LOGGER", "COMPLETE START HEART RATE TEST $data")
    }

    override fun invoke(data: InbodyHeartRateTestDto) {
        logHeartRateTestComplete(data)
    }
}
