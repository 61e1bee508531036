/*
 * Asks for open times on one targetDate rather than a date range. It adds an item type group and a
 * DMS member id to the booking, invoice, district and item type fields of the date query. All
 * fields are nullable and default to null.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.DistrictGroupsModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the CREATOR, hence the suppressed lint check. Only the constructor properties
 * are parceled, not any state inherited from BaseRequestModel.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class GetAccountScheduleAvailableTimesForDmsTreatmentBookingRequestModel(

    @SerializedName("booking_guid_dms")
    var bookingGuidDms: String? = null,

    @SerializedName("district_groups")
    var districtGroups: List<DistrictGroupsModel>? = null,

    @SerializedName("invoice_guid_dms")
    var invoiceGuidDms: String? = null,

    @SerializedName("item_type_group_id")
    var itemTypeGroupId: Int? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("member_id_dms")
    var memberIdDms: Int? = null,

    @SerializedName("target_date")
    var targetDate: String? = null

) : BaseRequestModel(), Parcelable
