/*
 * A Unit callback that writes one fixed debug line under the INBODY_LOGGER tag. Invoke forwards to
 * logBcaDataClick, and the argument is never read.
 */
package com.torrenor.gratus.page.debug

import com.tencent.mm.opensdk.utils.Log

object BcaDataClickLogger : (Unit) -> Unit {
    fun logBcaDataClick(unit: Unit) {
        Log.d("INBODY_LOGGER", "Get Inbody Bca Data Clicked")
    }

    override fun invoke(unit: Unit) {
        logBcaDataClick(unit)
    }
}
