/*
 * Rebuilds the current view state from a treatment-shops response. It drops any shop items already
 * in the list and appends one item per shop of the first treatmentShops entry, keeping all other
 * items in their order.
 */
package com.torrenor.gratus.ui.bookingwithimage

import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse

internal class MapTreatmentShopsToState(private val model: BookingWithImageViewModel) :
    (GetTreatmentsForTreatmentShopResponse) -> BookingWithImageViewState {
    override fun invoke(it: GetTreatmentsForTreatmentShopResponse): BookingWithImageViewState =
        model.currentState().run {
            val newControllerItems = controllerItems.filter {
                it !is BookingWithImageControllerItem.TreatmentShopItem
            }.toMutableList()

            // A null or empty treatmentShops, or a null shops list, adds nothing, so the state is
            // left with no shop items.
            it.responseResult.getTreatmentsForTreatmentShopV3.treatmentShops?.firstOrNull()?.shops?.let { shops ->
                for (shop in shops) {
                    // A missing brand path, name or description becomes an empty string, and
                    // missing media becomes an empty list.
                    newControllerItems.add(
                        BookingWithImageControllerItem.TreatmentShopItem(
                            shop.locationId,
                            shop.brands?.filePath ?: "",
                            shop.locationBrandName ?: "",
                            shop.locationDesc ?: "",
                            shop.multiMedias?.map { it.filePath ?: "" } ?: listOf()
                        )
                    )
                }
            }


            // The first positional field is set to false.
            copy(
                false,
                controllerItems = newControllerItems
            )
        }
}
