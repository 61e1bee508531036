/*
 * Singleton callback taking Unit; each call ignores its argument and passes a fixed
 * personal-info-click message to Log.d under INBODY_LOGGER.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

internal class InbodyBandDemoDevPersonalInfoLogger private constructor() : (Unit) -> Unit {

    override fun invoke(p1: Unit) = logPersonalInfoClick(p1)

    private fun logPersonalInfoClick(unit: Unit) { Log.d("INBODY_LOGGER", "Set Personal Info Clicked") }

    companion object {
        val instance = InbodyBandDemoDevPersonalInfoLogger()
    }
}
