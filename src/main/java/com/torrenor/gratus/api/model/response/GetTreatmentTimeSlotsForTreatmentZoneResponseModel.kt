/*
 * Holds the time slots found for a treatment zone, filled by Gson from the JSON keys in each
 * @SerializedName. It carries the target start and finish, the open and full slot lists, disabled
 * dates and item types. Every property is nullable with a null default, so a missing key reads as
 * null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForTreatmentZoneResponseModel(

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("disable_dt")
        var disableDt: List<DisableDtResponseModel>? = null,

        @SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrResponseModel>? = null,

        @SerializedName("search_timeslot_type_id")
        var searchTimeslotTypeId: Int? = null,

        @SerializedName("target_dt_finish")
        var targetDtFinish: String? = null,

        @SerializedName("target_dt_start")
        var targetDtStart: String? = null,

        @SerializedName("timeslot_period_remark")
        var timeslotPeriodRemark: String? = null,

        @SerializedName("timeslots")
        var timeslots: List<TimeslotsResponseModel>? = null,

        @SerializedName("timeslots_full")
        var timeslotsFull: List<TimeslotsFullResponseModel>? = null
) : Parcelable
