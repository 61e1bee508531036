/*
 * Immutable snapshot the fragment renders; initial() is idle, error-free, unfinished.
 */
package com.torrenor.gratus.ui.newreview

data class NewReviewViewState(val isLoading: Boolean, val errorMessage: String?, val isFinished: Boolean) {

    companion object {
        fun initial() = NewReviewViewState(false, null, false)
    }
}
