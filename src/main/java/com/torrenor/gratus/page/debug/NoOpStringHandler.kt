/*
 * A String callback that discards its argument and has no other effect.
 */
package com.torrenor.gratus.page.debug

object NoOpStringHandler : (String) -> Unit {
    override fun invoke(value: String) {
        // Do nothing
    }
}
