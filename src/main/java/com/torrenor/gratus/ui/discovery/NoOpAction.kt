/*
 * A single shared callback whose invocation does nothing at all.
 */
package com.torrenor.gratus.ui.discovery

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
