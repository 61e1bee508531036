/*
 * Works out the current booking choice from a flat list of controller items. The selected brand
 * comes from the first BrandsSection, the selected shop from that brand's shops, and the selected
 * therapist from that shop's therapists. Each lookup builds on the one before, so a missing choice
 * at any level makes every deeper lookup null. getOnlineConsultationBookingStatus packs the result
 * into five values: whether booking can go ahead, then the admin, business unit, brand and
 * location ids to book with.
 */
package com.torrenor.gratus.ui.bookconsultation

import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.ui.bookconsultation.BookConsultationControllerItem.BrandsSection
import com.torrenor.gratus.ui.bookconsultation.BookConsultationControllerItem.ShopItem
import com.torrenor.gratus.ui.bookconsultation.BookConsultationControllerItem.TherapistItem

private fun List<BookConsultationControllerItem>.getSelectedShopItem(): ShopItem? {
    return getSelectedBrandItem()?.shopItems?.find { it.isSelected }
}

private fun List<BookConsultationControllerItem>.getSelectedTherapistItem(): TherapistItem? {
    return getSelectedShopItem()?.therapistItems?.find { it.isSelected }
}

fun List<BookConsultationControllerItem>.getOnlineConsultationBookingStatus(): Quintuple<Boolean, Int?, Int, Int, Int> {
    val brandItem = getSelectedBrandItem()
    val shopItem = getSelectedShopItem()
    val therapistItem = getSelectedTherapistItem()

    // This default is returned when no brand is selected, or when the brand has shops but none is
    // selected: not ready, no admin, and every id set to -1.
    var status = Quintuple<Boolean, Int?, Int, Int, Int>(false, null, -1, -1, -1)
    brandItem?.let {
        when {
            // A brand with no shops can be booked on its own, using the brand's own admin,
            // business unit and location ids.
            it.shopItems.isEmpty() -> {
                status = Quintuple(true, it.adminId, it.bizUnitId, it.brandIdTr, it.locationId)
            }
            shopItem != null -> {
                status = Quintuple(
                    true,
                    when {
                        // Booking still goes ahead when no therapist is selected, just with a null
                        // admin id.
                        therapistItem == null -> {
                            null
                        }
                        therapistItem.adminId == -1 -> {
                            // an adminId of -1 stands for no specific therapist
                            null
                        }
                        else -> {
                            therapistItem.adminId
                        }
                    }, shopItem.bizUnitId, brandItem.brandIdTr, shopItem.locationId)
            }
        }
    }

    return status
}

fun List<BookConsultationControllerItem>.getSelectedBrandItem(): BookConsultationControllerItem.BrandItem? {
    // first() throws if the list holds no BrandsSection, while getOrNull turns the -1 index for
    // "nothing selected" into null.
    return filterIsInstance<BrandsSection>().first().brandItems.getOrNull(getSelectedBrandItemIndex())
}

fun List<BookConsultationControllerItem>.getSelectedBrandItemIndex(): Int {
    return filterIsInstance<BrandsSection>().first().brandItems.indexOfFirst { it.isSelected }
}
