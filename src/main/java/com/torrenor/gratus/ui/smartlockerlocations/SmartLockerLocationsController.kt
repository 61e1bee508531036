/*
 * Turns a list of row items into Epoxy view models in list order: a location row for each location
 * item and a retry row for each retry item. Taps leave the controller only through the two relays.
 * A location tap emits the tapped item, and a retry tap emits Unit. Callers subscribe to these
 * relays to react.
 */
package com.torrenor.gratus.ui.smartlockerlocations

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.RetryViewModel_
import com.torrenor.gratus.epoxy.SmartLockerLocationViewModel_

class SmartLockerLocationsController :
        GratusController<List<SmartLockerLocationsControllerItem>>() {
    val btnRetryClickRelay: PublishRelay<Unit> by lazy { PublishRelay.create<Unit>() }
    val smartLockerLocationClickRelay: PublishRelay<SmartLockerLocationsControllerItem.SmartLockerLocationItem> by lazy { PublishRelay.create<SmartLockerLocationsControllerItem.SmartLockerLocationItem>() }

    /**
     * A null list builds no models. The index counts every item in the list, retry items included.
     */
    override fun buildModels(data: List<SmartLockerLocationsControllerItem>?) {
        data?.forEachIndexed { index, item ->
            when (item) {
                is SmartLockerLocationsControllerItem.SmartLockerLocationItem -> {
                    SmartLockerLocationViewModel_()
                            .id("smart_locker_location_smart_locker_location_${item.id}")
                            .locationDescription(item.locationDescription)
                            .openingHour(item.openingHour)
                            .isSelected(item.isSelected)
                            .keyedOnClickListener(KeyedListener.create(item) {
                                smartLockerLocationClickRelay.accept(item)
                            })
                            .styleBuilder {
                                it.paddingStartRes(R.dimen.padding_l)
                                        .paddingTopRes(if (index == 0) R.dimen.padding_l else R.dimen.padding_none)
                                        .paddingEndRes(R.dimen.padding_l)
                                        .paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this)
                }

                is SmartLockerLocationsControllerItem.RetryItem -> {
                    RetryViewModel_()
                            .id("retry")
                            .clickListener { _, _, _, _ -> btnRetryClickRelay.accept(Unit) }
                            .addTo(this)
                }
            }
        }
    }
}
