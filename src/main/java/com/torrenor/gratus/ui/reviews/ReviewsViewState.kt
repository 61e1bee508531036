/*
 * Immutable snapshot of the reviews screen, copied to a new value for each change of loading,
 * items, page or more-page flag.
 */
package com.torrenor.gratus.ui.reviews

data class ReviewsViewState(val isLoading: Boolean,
                            val controllerItems: List<ReviewsControllerItem>,
                            val pageNumber: Int,
                            val hasMorePage: Boolean) {
    companion object {
        /**
         * Not loading, no items, page 0 and no further page.
         */
        fun initial(): ReviewsViewState {
            return ReviewsViewState(
                    false,
                    emptyList(),
                    0,
                    false)
        }
    }
}
