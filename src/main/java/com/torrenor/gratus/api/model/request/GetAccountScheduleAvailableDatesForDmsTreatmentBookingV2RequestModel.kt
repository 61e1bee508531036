/*
 * Version 2 of the date query, keyed by business unit, work order, item types and locations
 * instead of DMS booking and invoice ids. Kotlin names can differ from wire keys: locations goes
 * out as m_LOCATIONS. Renaming a property leaves the request unchanged, but editing an annotation
 * changes it.
 */
package com.torrenor.gratus.api.model.request

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.LocationsModel
import kotlinx.parcelize.Parcelize

/**
 * Lint's missing-CREATOR warning is suppressed because Parcelize generates the CREATOR from the
 * constructor properties.
 */
@SuppressLint("ParcelCreator")
@Parcelize
class GetAccountScheduleAvailableDatesForDmsTreatmentBookingV2RequestModel(
    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("end_date")
    var endDate: String? = null,

    @SerializedName("item_types_tr")
    var itemTypesTr: List<ItemTypesTrModel>? = null,

    @SerializedName("m_LOCATIONS")
    var locations: List<LocationsModel>? = null,

    @SerializedName("start_date")
    var startDate: String? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null
) : BaseRequestModel(), Parcelable
