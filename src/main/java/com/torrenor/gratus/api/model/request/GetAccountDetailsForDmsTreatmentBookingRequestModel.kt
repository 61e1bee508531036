/*
 * Carries the filters of a treatment booking account-details request: booking and invoice ids, a
 * date range, type ids and district groups.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.DistrictGroupsModel

import kotlinx.parcelize.Parcelize

/**
 * Dates stay plain Strings with no format check here, and districtGroups reuses a response model
 * type inside this request.
 */
@Parcelize
class GetAccountDetailsForDmsTreatmentBookingRequestModel(
        @SerializedName("booking_guid_dms")
        var bookingGuidDms: String? = null,
        @SerializedName("district_groups")
        var districtGroups: List<DistrictGroupsModel>? = null,
        @SerializedName("end_dt")
        var endDt: String? = null,
        @SerializedName("invoice_guid_dms")
        var invoiceGuidDms: String? = null,
        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,
        @SerializedName("start_dt")
        var startDt: String? = null,
        @SerializedName("time_type_id")
        var timeTypeId: Int? = null
) : BaseRequestModel()
