/*
 * Shared singleton (String) -> Unit callback that accepts any string and discards it.
 */
package com.torrenor.gratus.page.debug

internal class InbodyBandDemoDevStringNoOpLambda private constructor() : (String) -> Unit {
    override fun invoke(p1: String) {
        // Do nothing
    }

    companion object {
        val instance = InbodyBandDemoDevStringNoOpLambda()
    }
}
