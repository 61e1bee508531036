/*
 * Matches floating-icon buttons so an existing one can be dropped before a replacement is added.
 */
package com.torrenor.gratus.ui.explore

internal object FloatingButtonPredicate : (ExploreViewState.Button) -> Boolean {
    override fun invoke(button: ExploreViewState.Button): Boolean = button is ExploreViewState.Button.FloatingButton
}
