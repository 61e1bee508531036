/*
 * A Unit callback whose invoke forwards to logDeviceInfoClick, which writes a fixed INBODY_LOGGER
 * debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object DeviceInfoClickLogger : (Unit) -> Unit {
    fun logDeviceInfoClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Get Device Info Clicked")
    }

    override fun invoke(unit: Unit) {
        logDeviceInfoClick(unit)
    }
}
