/*
 * Holds the inputs for a request for available schedule times: a biz unit id, a calendar date
 * string, item type and location lists, and a work order GUID. Each goes under the JSON key named
 * in its @SerializedName annotation.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import com.torrenor.gratus.api.model.response.LocationsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAccountScheduleAvailableTimesForDmsTreatmentBookingV2RequestModel(
    @SerializedName("biz_unit_id") var bizUnitId: Int? = null,
    @SerializedName("calendar_date") var calendarDate: String? = null,
    @SerializedName("item_types_tr") var itemTypesTr: List<ItemTypesTrModel>? = null,
    @SerializedName("m_LOCATIONS") var locations: List<LocationsModel>? = null,
    @SerializedName("work_order_guid") var workOrderGuid: String? = null ) : BaseRequestModel()
