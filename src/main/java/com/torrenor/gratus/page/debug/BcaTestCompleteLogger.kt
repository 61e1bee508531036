/*
 * A callback for InbodyBcaTestDto results. Invoke forwards each one to logBcaTestComplete, which
 * writes the result's string form after a fixed prefix as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyBcaTestDto
import com.tencent.mm.opensdk.utils.Log

object BcaTestCompleteLogger : (InbodyBcaTestDto) -> Unit {
    fun logBcaTestComplete(data: InbodyBcaTestDto) {
        Log.d("INBODY_LOGGER", "COMPLETE START INBODY TEST $data")
    }

    override fun invoke(data: InbodyBcaTestDto) {
        logBcaTestComplete(data)
    }
}
