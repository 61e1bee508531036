/*
 * Updates the explore data source when the discount tab changes, storing the chosen tab and
 * whether that tab's list in the reward zone response is null or empty, which drives the no-item
 * banner.
 */
package com.torrenor.gratus.ui.explore

import com.torrenor.gratus.model.GetContentsForTreatmentZoneRewardResponse
import com.torrenor.gratus.tracking.TrackingObject

class RewardSectionEmptyUpdater(
    private val zone: GetContentsForTreatmentZoneRewardResponse.GetRewardTransactionsForTreatmentZone?,
    private val model: ExploreViewModel
) {

    /**
     * key and trackingObject are not read. Example: sectionType 1 with a null zone gives
     * showNoItemBanner true, while sectionType 5 always gives false.
     */
    fun updateEmptyState(key: String, trackingObject: TrackingObject?, sectionType: Int) {

        // 0: vouchers, 1: promotion codes, 2: treatment dollar summary
        val condition = when (sectionType) {
            0 -> {
                zone?.voucherSection?.vouchers.isNullOrEmpty()
            }
            1 -> {
                zone?.promotionCodeSection?.promotionCodes.isNullOrEmpty()
            }
            2 -> {
                zone?.treatmentDollarSection?.summary.isNullOrEmpty()
            }
            else -> {
                false
            }
        }

        // If the live data holds no value yet, null is written back and the tab change is lost.
        model.dataSourceLiveData.value = model.dataSourceLiveData.value?.copy(
            currentDiscountTab = sectionType,
            showNoItemBanner = condition
        )
    }
}
