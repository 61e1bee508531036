/*
 * Singleton callback that, for each InbodyConnectionDto it is invoked with, passes a message
 * containing the DTO's string form to Log.d under the INBODY_LOGGER tag.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyConnectionDto
import com.tencent.mm.opensdk.utils.Log

internal class InbodyBandDemoDevConnectionLogger private constructor() : (InbodyConnectionDto) -> Unit {

    override fun invoke(dto: InbodyConnectionDto) = logConnectionChange(dto)

    private fun logConnectionChange(dto: InbodyConnectionDto) { Log.d("INBODY_LOGGER", "CONNECTION CHANGE $dto") }

    companion object {
        val instance = InbodyBandDemoDevConnectionLogger()
    }
}
