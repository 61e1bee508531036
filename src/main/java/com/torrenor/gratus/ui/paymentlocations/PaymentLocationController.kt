/*
 * Turns a nullable list of payment-location items into one Epoxy row per location, showing its
 * description and phone. Visibility changes and clicks on a row are forwarded as tracking events
 * on relays not declared in this class. A click also emits the location's coordinates on
 * locationClickRelay for whoever subscribes.
 */
package com.torrenor.gratus.ui.paymentlocations

import android.view.View
import com.airbnb.epoxy.VisibilityState
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusController
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.PaymentLocationViewModel_
import java.util.concurrent.CopyOnWriteArrayList

class PaymentLocationController : GratusController<List<PaymentLocationControllerItem>?>() {

    /**
     * Created on first access; a PublishRelay emits only to subscribers present at emission time
     * and never ends. Pairs are (latitude, longitude).
     */
    val locationClickRelay: PublishRelay<Pair<Double, Double>> by lazy {
        PublishRelay.create<Pair<Double, Double>>()
    }

    override fun buildModels(data: List<PaymentLocationControllerItem>?) {
        // Null data builds no models, so the list renders empty.
        data?.let {
            // Iterates over a copy of the list, so changes to the caller's list during the build
            // do not affect this pass.
            CopyOnWriteArrayList<PaymentLocationControllerItem>(it).forEach { item ->
                when(item) {
                    is PaymentLocationControllerItem.LocationItem -> {
                        // The id derives from locationId, e.g. 42 gives "payment_location_42",
                        // letting Epoxy match rows across rebuilds.
                        PaymentLocationViewModel_()
                            .id("payment_location_${item.locationId}")
                            .shopName(item.locationDesc)
                            .shopPhone(item.tel)
                            .onVisibilityStateChanged { _, _, visibilityState ->
                                when (visibilityState) {
                                    // Only VISIBLE and INVISIBLE are tracked; all other visibility
                                    // states are ignored.
                                    VisibilityState.VISIBLE -> trackingSubjectViewEnterRelay.accept(item)
                                    VisibilityState.INVISIBLE -> trackingSubjectViewLeaveRelay.accept(item)
                                }
                            }
                            .keyedOnClickListener(
                                KeyedListener.create(item.locationId, View.OnClickListener {
                                    // The click is tracked before the coordinates are emitted.
                                    trackingSubjectClickRelay.accept(item)
                                    locationClickRelay.accept(Pair(item.latitude, item.longitude))
                                })
                            )
                            .styleBuilder { builder ->
                                builder.paddingBottomRes(R.dimen.padding_l)
                            }
                            .addTo(this@PaymentLocationController)
                    }
                }
            }
        }
    }

}
