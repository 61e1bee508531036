/*
 * A callback for InbodyBcaDto values. Invoke forwards each one to logBcaData, which writes the
 * value's string form after a fixed prefix as an INBODY_LOGGER debug line.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyBcaDto
import com.tencent.mm.opensdk.utils.Log

object BcaDataLogger : (InbodyBcaDto) -> Unit {
    fun logBcaData(data: InbodyBcaDto) {
        Log.d("INBODY_LOGGER", "GET INBODY BCA DATA $data")
    }

    override fun invoke(data: InbodyBcaDto) {
        logBcaData(data)
    }
}
