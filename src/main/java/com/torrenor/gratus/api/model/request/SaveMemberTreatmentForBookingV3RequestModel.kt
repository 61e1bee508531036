/*
 * Maps each nullable property to its SerializedName key and is Parcelable through Parcelize;
 * compared with the V2 model it sends booking_date_start instead of booking_date, adds
 * is_read_tr_conflict_tnc and drops the account, biz unit, invoice and loc_id keys.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * itemTypesTr is a MutableList here, so entries can be added after construction.
 */
@Parcelize
class SaveMemberTreatmentForBookingV3RequestModel(
        @SerializedName("booking_date_end")
        var bookingDateEnd: String? = null,
        @SerializedName("booking_date_start")
        var bookingDateStart: String? = null,
        @SerializedName("booking_timeslot_id")
        var bookingTimeslotId: Int? = null,
        @SerializedName("brand_id")
        var brandId: Int? = null,
        @SerializedName("is_read_tr_conflict_tnc")
        var isReadTrConflictTnc: Boolean? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("item_types_tr")
        var itemTypesTr: MutableList<ItemTypesTrModel>? = null,
        @SerializedName("location_id")
        var locationId: Int? = null,
        @SerializedName("member_name_hkid")
        var memberNameHkid: String? = null,
        @SerializedName("work_order_guid")
        var workOrderGuid: String? = null
) : BaseRequestModel()
