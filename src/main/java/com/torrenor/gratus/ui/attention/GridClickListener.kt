/*
 * Handles a tap on a nine-grid cell: it looks up the tracking entry whose id matches the cell,
 * reports it, then emits the cell's url.
 */
package com.torrenor.gratus.ui.attention

import com.torrenor.gratus.epoxy.NineGridImageView

internal class GridClickListener(
        private val item: AttentionControllerItem,
        private val controller: AttentionController
) : (NineGridImageView.Grid) -> Unit {

    private fun handleGridClick(grid: NineGridImageView.Grid) {
        (item as AttentionControllerItem.GridsSection).gridsTracking
                .find { item -> item.id == grid.id }
                ?.let {
                    controller.trackingSubjectClickRelay.accept(it)
                }

        // The url is emitted even when no tracking entry matches the id.
        controller.btnCtaClickRelay.accept(grid.url)
    }

    override fun invoke(grid: NineGridImageView.Grid) {
        handleGridClick(grid)
    }
}
