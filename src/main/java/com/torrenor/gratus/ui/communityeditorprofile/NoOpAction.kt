/*
 * Shared callback that does nothing when invoked, for places that need some action.
 */
package com.torrenor.gratus.ui.communityeditorprofile

object NoOpAction : () -> Unit {
    override fun invoke() {
        return
    }
}
