/*
 * Holds the query for open booking dates between startDate and endDate. Gson writes each property
 * under its annotated key, and every field is a nullable var defaulting to null, so callers can
 * build it empty and fill it in piecemeal.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.DistrictGroupsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR that lint looks for, so that check is suppressed; only the
 * constructor properties below are written to a Parcel.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class GetAccountScheduleAvailableDatesForDmsTreatmentBookingRequestModel(

    @SerializedName("booking_guid_dms")
    var bookingGuidDms: String? = null,

    @SerializedName("district_groups")
    var districtGroups: List<DistrictGroupsModel>? = null,

    @SerializedName("end_date")
    var endDate: String? = null,

    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("start_date")
    var startDate: String? = null

) : BaseRequestModel(), Parcelable
