/*
 * Turns a treatment-shop response into booking list items and booking flags, using only the first
 * treatment shop. An external treatment centre gets a single district-picker section, built from
 * districts and their centres, followed by bottom padding. Any other shop gets a location-picker
 * section and a date toggle, with the selected row chosen from the view model's preferred location
 * and admin ids. The view model also supplies tracking ids, strings and the region, and it hosts
 * the coroutine that reports a preferred shop that is not found.
 */
package com.torrenor.gratus.ui.booking

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetTreatmentsForTreatmentShopResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.launch

/**
 * Builds (items, isAllowBook, allowBookFalseMsg, isExternalTreatmentCentre), the order
 * ViewStateReducer reads.
 */
class TreatmentResponseMapper(
    private val viewModel: BookingViewModel
) : ((GetTreatmentsForTreatmentShopResponse) -> Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean>) {

    override fun invoke(response: GetTreatmentsForTreatmentShopResponse): Quadruple<List<BookingControllerItem>, Boolean, String?, Boolean> {
        val data = response.responseResult
        // A null or empty shop list leaves treatmentShop null, which takes the else branch and
        // yields a section with no rows, both flags false and a null message.
        val treatmentShop = data.getTreatmentsForTreatmentShopV3.treatmentShops?.firstOrNull()
        return if (treatmentShop?.isExternalTreatmentCentre == true) {
            // Null districts or null centre lists become empty lists, missing ids become -1 and
            // missing text becomes an empty string, so these item fields are never null.
            val treatmentClinicDistrictItems = treatmentShop.districts?.map { districtsItem ->
                val centres = districtsItem.externalTreatmentCentres
                    ?.map {
                        BookingControllerItem.TreatmentClinicCenterItem(
                            it.bizUnitIdCentre ?: -1,
                            it.locIdCentre ?: -1,
                            districtsItem.districtId ?: -1,
                            it.centreName ?: "",
                            it.centreAddress ?: "",
                            it.isPreselected == true,
                            "select_center",
                            it.trackingObject,
                            viewModel.getAppPageSectionId(),
                            viewModel.getTrackingProperties())
                    } ?: listOf()

                BookingControllerItem.TreatmentClinicDistrictItem(
                    districtsItem.districtId ?: -1,
                    districtsItem.isPreselected == true,
                    districtsItem.districtName ?: "",
                    centres,
                    "select_district",
                    districtsItem.trackingObject,
                    viewModel.getAppPageSectionId(),
                    viewModel.getTrackingProperties())
            } ?: listOf()

            // The first district flagged isPreselected supplies the header text in black; with
            // none, the generic location title is shown in gray.
            val preselectedDistrict = treatmentClinicDistrictItems.find { it.isSelected }
            val city = preselectedDistrict?.name ?: viewModel.getFormattedString2(R.string.ebooking_select_location_title)
            val color = if (preselectedDistrict != null) Color.BLACK else Color.GRAY

            val items = listOf<BookingControllerItem>(
                BookingControllerItem.TreatmentClinicDistrictsItem(
                    city,
                    color,
                    treatmentShop.externalTreatmentCentreTitle ?: "",
                    treatmentShop.externalTreatmentCentreReminder ?: "",
                    treatmentShop.externalTreatmentCentreChangeConfirmMessage ?: "",
                    BookingControllerItem.Button(
                        treatmentShop.externalTreatmentCentreChangeConfirmButton?.buttonName ?: "",
                        treatmentShop.externalTreatmentCentreChangeConfirmButton?.isEnabled == true,
                        treatmentShop.externalTreatmentCentreChangeConfirmButton?.isShow == true
                    ),
                    BookingControllerItem.Button(
                        treatmentShop.externalTreatmentCentreButtonMore?.buttonName ?: "",
                        treatmentShop.externalTreatmentCentreButtonMore?.isEnabled == true,
                        treatmentShop.externalTreatmentCentreButtonMore?.isShow == true
                    ),
                    treatmentClinicDistrictItems,
                    treatmentShop.isDisplayShowMoreButton == true,
                    ClickTrackedSubject(
                        "more",
                        null,
                        viewModel.getAppPageSectionId(),
                        viewModel.getTrackingProperties()
                    ),
                    false,
                    treatmentShop.isMultipleSelectExternalTreatmentCentres == true,
                    "",
                    "section",
                    null,
                    viewModel.getAppPageSectionId(),
                    viewModel.getTrackingProperties()
                ),
                BookingControllerItem.BottomPaddingItem
            )

            // The last flag is always true in this branch, because the branch test already
            // required it.
            Quadruple(
                items,
                treatmentShop.isAllowBook == true,
                treatmentShop.allowBookFalseMsg,
                treatmentShop.isExternalTreatmentCentre == true
            )
        } else {
            // With neither preferred id set, the first shop (index 0) is selected. Otherwise both
            // ids must match when both are set, and only the admin id is matched when it is set
            // alone; the location id alone is the last case.
            val selectedIndex = if (viewModel.locationIdPreferred != null || viewModel.adminIdToBookPreferred != null) {
                when {
                    // preselect by adminId and locationId
                    viewModel.adminIdToBookPreferred != null && viewModel.locationIdPreferred != null -> {
                        // indexOfFirst gives -1 when no shop matches, and a null treatmentShop
                        // makes the whole when yield null.
                        treatmentShop?.shops?.indexOfFirst { it.locationId == viewModel.locationIdPreferred && it.adminIdToBook == viewModel.adminIdToBookPreferred }
                    }
                    // preselect by adminId
                    viewModel.adminIdToBookPreferred != null -> {
                        treatmentShop?.shops?.indexOfFirst { it.adminIdToBook == viewModel.adminIdToBookPreferred }
                    }
                    // no preselection
                    viewModel.locationIdPreferred == null -> 0
                    // preselect by locationId
                    else -> treatmentShop?.shops?.indexOfFirst { it.locationId == viewModel.locationIdPreferred }
                }.let {
                    // No match falls back to the first shop and launches a coroutine that creates
                    // LocationNotAvailableDialogSender with the response. For example, shops at
                    // locations 5 and 7 with preferred location 9 give -1, so shop 0 is selected.
                    // A null result passes through unchanged, so no row is marked selected.
                    if (it == -1) {
                        viewModel.viewModelScope.launch {
                            LocationNotAvailableDialogSender(viewModel, response)
                        }
                        0
                    } else {
                        it
                    }
                }
            } else 0

            // For the CN region, the section's first flag becomes false and its float becomes 0.5;
            // elsewhere they are true and 1.
            val items = listOf<BookingControllerItem>(
                BookingControllerItem.TreatmentShopsItem(
                    !viewModel.regionManager.isCN(),
                    if (viewModel.regionManager.isCN()) 0.5f else 1f,
                    R.string.ebooking_select_location_title,
                    treatmentShop?.shops?.mapIndexed { index, shop ->
                        BookingControllerItem.TreatmentShopItem(
                            index,
                            index == selectedIndex,
                            when {
                                // The label falls back in order: locationDescDisplay,
                                // locationNameDisplay, shopName, locationDesc, locationName, and
                                // finally an empty string when all of them are null.
                                shop.locationDescDisplay != null -> shop.locationDescDisplay
                                shop.locationNameDisplay != null -> shop.locationNameDisplay
                                shop.shopName != null -> shop.shopName
                                shop.locationDesc != null -> shop.locationDesc
                                else -> shop.locationName
                            } ?: "",
                            shop.locationId,
                            shop.adminIdToBook,
                            "select_location",
                            shop.trackingObject,
                            viewModel.getAppPageSectionId(),
                            viewModel.getTrackingProperties())
                    } ?: emptyList(),
                    "",
                    "section",
                    null,
                    viewModel.getAppPageSectionId(),
                    viewModel.getTrackingProperties()
                ),
                BookingControllerItem.ToggleItem(
                    R.string.ebooking_select_treatment_date,
                    R.drawable.ebooking_calendar
                )
            )

            // The safe calls make a missing shop yield false, null and false.
            Quadruple(
                items,
                treatmentShop?.isAllowBook == true,
                treatmentShop?.allowBookFalseMsg,
                treatmentShop?.isExternalTreatmentCentre == true
            )
        }
    }
}
