/*
 * A separate shared callback that ignores its invocation and returns Unit.
 */
package com.torrenor.gratus.ui.community

object CommunityFragmentProfileNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
