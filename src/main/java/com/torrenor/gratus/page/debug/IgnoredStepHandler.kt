/*
 * A callback for InbodyStepDto values that accepts each value and discards it. Invoke forwards to
 * handleStepData, whose body is empty.
 */
package com.torrenor.gratus.page.debug

import com.torrenor.gratus.core.inbody.model.InbodyStepDto

object IgnoredStepHandler : (InbodyStepDto) -> Unit {
    fun handleStepData(data: InbodyStepDto) {
        // Ignore
    }

    override fun invoke(data: InbodyStepDto) {
        handleStepData(data)
    }
}
