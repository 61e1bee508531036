/*
 * A String callback that discards its argument and has no other effect.
 */
package com.torrenor.gratus.page.debug

object SilentStringHandler : (String) -> Unit {
    override fun invoke(message: String) {
        // Silent
    }
}
