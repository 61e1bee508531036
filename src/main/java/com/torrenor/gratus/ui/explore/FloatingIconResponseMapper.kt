/*
 * Maps a floating-icon response to a view state by taking the first shown icon whose
 * multimediaName is "christmas" and making it the only floating button. When no icons list
 * arrives, the result is the previous state copied with false first.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetContentForFloatingIconResponse

internal class FloatingIconResponseMapper(
        private val previousState: ExploreViewState,
        private val model: ExploreViewModel
) : (GetContentForFloatingIconResponse) -> ExploreViewState {

    override fun invoke(response: GetContentForFloatingIconResponse): ExploreViewState {
        return response.responseResult?.getContentForFloatingIcon?.icons
                ?.let { icons ->
                    val listShow = icons.filter { it.isShow == true }

                    // Only icons with isShow true are searched; if none matches, this let yields
                    // null and the elvis below returns the plain copy, keeping any current
                    // floating button.
                    listShow.find { it.multimediaName == "christmas" }
                            ?.let { icon ->
                                val btns = previousState.buttons.toMutableList().apply {
                                    // Removing every FloatingButton first leaves exactly one after
                                    // the add below.
                                    removeAll(FloatingButtonPredicate)

                                    this.add(ExploreViewState.Button.FloatingButton(
                                            icon.filePath ?: "",
                                            icon.url ?: "",
                                            "floating_icon",
                                            icon.trackingObject,
                                            16415,
                                            model.getTrackingProperties(),
                                            "floating_icon",
                                            icon.trackingObject)
                                    )
                                }

                                previousState.copy(
                                        false,
                                        buttons = btns
                                )
                            }
                }
                ?: previousState.copy(false)
    }
}
