/*
 * A Unit callback whose invoke forwards to logRemoveDeviceClick, which writes a fixed
 * INBODY_LOGGER debug line. The argument is ignored.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object RemoveDeviceClickLogger : (Unit) -> Unit {
    fun logRemoveDeviceClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Remove Device Clicked")
    }

    override fun invoke(unit: Unit) {
        logRemoveDeviceClick(unit)
    }
}
