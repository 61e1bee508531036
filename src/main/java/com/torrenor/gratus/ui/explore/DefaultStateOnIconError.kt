/*
 * Recovers from any icon stream error by returning the previous state with false first.
 */
package com.torrenor.gratus.ui.explore

internal class DefaultStateOnIconError(private val previousState: ExploreViewState): (Throwable) -> ExploreViewState {
    override fun invoke(it: Throwable): ExploreViewState = previousState.copy(false)
}
