/*
 * Carries the data for a request to save a member's treatment for a booking, covering the booking
 * window, brand, location, item types and external treatment centres. Gson maps each property to
 * its JSON key, and Parcelize lets the whole object be passed through a Parcel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.common.ItemTypesTr
import kotlinx.parcelize.Parcelize

/**
 * The field target puts each SerializedName on the backing field, which is what Gson reads when it
 * maps properties.
 */
@Parcelize
data class SaveMemberTreatmentForBookingRequest(

    @field:SerializedName("admin_id_to_book")
    val adminIdToBook: Int?,

    @field:SerializedName("booking_date_end")
    val bookingDateEnd: String?,

    @field:SerializedName("booking_date_start")
    val bookingDateStart: String?,

    @field:SerializedName("brand_id")
    val brandId: Int?,

    @field:SerializedName("external_treatment_centres")
    val externalTreatmentCentres: List<ExternalTreatmentCentre>?,

    @field:SerializedName("is_read_tr_conflict_tnc")
    val isReadTrConflictTnc: Boolean?,

    @field:SerializedName("item_type_id")
    val itemTypeId: Int?,

    @field:SerializedName("item_types_tr")
    val itemTypesTr: List<ItemTypesTr>?,

    @field:SerializedName("location_id")
    val locationId: Int?,

    @field:SerializedName("member_name_hkid")
    val memberNameHkid: String?,

    @field:SerializedName("work_order_guid")
    val workOrderGuid: String?

) : BaseRequestModel() {
    /**
     * Implements Parcelable itself so that the externalTreatmentCentres list can be parcelled with
     * the outer request.
     */
    @Parcelize
    data class ExternalTreatmentCentre(
        @field:SerializedName("biz_unit_id_centre")
        val bizUnitIdCentre: Int?,

        @field:SerializedName("loc_id_centre")
        val locIdCentre: Int?,
    ) : Parcelable
}
