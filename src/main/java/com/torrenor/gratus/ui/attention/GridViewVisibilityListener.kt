/*
 * Turns grid cell visibility changes into tracking events: it finds the tracking entry whose id
 * matches the cell and sends that entry's animation tracking to the controller's view-enter or
 * view-leave relay.
 */
package com.torrenor.gratus.ui.attention

internal class GridViewVisibilityListener(
        private val item: AttentionControllerItem,
        private val controller: AttentionController
) : (Int?, Boolean?) -> Unit {

    private fun handleGridVisibility(id: Int?, visible: Boolean?) {
        (item as AttentionControllerItem.GridsSection).gridsTracking
                .find { it.id == id }
                ?.let {
                    // Nothing is emitted when no entry matches or the entry has no
                    // animationTracking.
                    it.animationTracking?.let { animationTracking ->
                        if (visible!!) {
                            controller.trackingSubjectViewEnterRelay.accept(animationTracking)
                        } else {
                            controller.trackingSubjectViewLeaveRelay.accept(animationTracking)
                        }
                    }
                }
    }

    override fun invoke(id: Int?, visible: Boolean?) {
        handleGridVisibility(id, visible)
    }
}
