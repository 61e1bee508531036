/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.torrenor.gratus.ui.community

object CommunityFragmentNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
