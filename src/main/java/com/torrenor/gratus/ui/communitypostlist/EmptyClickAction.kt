/*
 * Placeholder click handler whose invocation has no effect at all.
 */
package com.torrenor.gratus.ui.communitypostlist

internal object EmptyClickAction : () -> Unit {
    override operator fun invoke() { /* Do nothing */
    }
}
