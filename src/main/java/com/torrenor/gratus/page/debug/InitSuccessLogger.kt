/*
 * A callback for InbodyInitDto values. Invoke forwards each one to logInitSuccess, which writes
 * the value's string form after a fixed prefix as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyInitDto
import com.tencent.mm.opensdk.utils.Log

object InitSuccessLogger : (InbodyInitDto) -> Unit {
    fun logInitSuccess(data: InbodyInitDto) {
        Log.d("INBODY_LOGGER", "INIT SUCCESS $data")
    }

    override fun invoke(data: InbodyInitDto) {
        logInitSuccess(data)
    }
}
