/*
 * Suspends, collecting viewModel.p() sort types into the sort button, until collection ends.
 */
package com.belrozo.videobox.view.mm

internal suspend fun MMSessionFilesFragment.collectSortTypes() {
    viewModel.p().collect(MMSessionFilesFragmentSortTypeCollector(this))
}
