/*
 * Carries a rebooking save request that Gson writes under the @SerializedName keys, with every
 * property nullable and null by default. It sends booking_date_start and location_id where
 * SaveMemberTreatmentForRebookingV2RequestModel sends booking_date and loc_id, and it adds the
 * is_read_tr_conflict_tnc flag.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * Only these constructor properties are parcelled, and the nested models must be parcelable as
 * well.
 */
@Parcelize
class SaveMemberTreatmentForRebookingV3RequestModel(
    @field:SerializedName("booking_date_end")
    var bookingDateEnd: String? = null,

    @field:SerializedName("booking_date_start")
    var bookingDateStart: String? = null,

    @field:SerializedName("booking_set_id")
    var bookingSetId: Int? = null,

    @field:SerializedName("bookings")
    var bookings: BookingsModel? = null,

    @field:SerializedName("brand_id")
    var brandId: Int? = null,

    @field:SerializedName("is_read_tr_conflict_tnc")
    var isReadTrConflictTnc: Boolean? = null,

    @field:SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,

    @field:SerializedName("location_id")
    var locationId: Int? = null,

    @field:SerializedName("member_name_hkid")
    var memberNameHkid: String? = null

) : BaseRequestModel()
