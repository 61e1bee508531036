/*
 * Writes back a copy of the current data with selectedDateRangePosition replaced; a null current
 * value leaves the source untouched.
 */
package com.torrenor.gratus.ui.referralcenter

internal suspend fun tabSelectStateUpdate(viewModel: ReferralCenterViewModel, position: Int) {
    viewModel.dataSource.value?.copy(
        selectedDateRangePosition = position
    )?.also {
        viewModel.dataSource.value = it
    }
}
