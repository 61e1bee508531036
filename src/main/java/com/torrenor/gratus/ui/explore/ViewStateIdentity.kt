/*
 * Maps any view state to itself, leaving every field unchanged.
 */
package com.torrenor.gratus.ui.explore

object ViewStateIdentity : (ExploreViewState) -> ExploreViewState {
    override fun invoke(it: ExploreViewState) = it
}
