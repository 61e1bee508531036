/*
 * A callback for InbodySleepDto values that accepts each value and discards it. Invoke forwards to
 * handleSleepData, whose body is empty.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodySleepDto

object IgnoredSleepHandler : (InbodySleepDto) -> Unit {
    fun handleSleepData(data: InbodySleepDto) {
        // Ignore
    }

    override fun invoke(data: InbodySleepDto) {
        handleSleepData(data)
    }
}
