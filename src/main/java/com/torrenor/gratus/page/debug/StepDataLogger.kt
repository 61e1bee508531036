/*
 * A callback for InbodyStepDto values. Invoke forwards each one to logStepData, which writes the
 * value's string form as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyStepDto
import com.tencent.mm.opensdk.utils.Log

object StepDataLogger : (InbodyStepDto) -> Unit {
    fun logStepData(data: InbodyStepDto) {
        Log.d("INBODY_LOGGER", "GET STEP DATA $data")
    }

    override fun invoke(data: InbodyStepDto) {
        logStepData(data)
    }
}
