/*
 * Holds a treatment zone's timeslot search result: Gson fills each nullable property from the JSON
 * key in its annotation, and @Parcelize makes the object passable between Android components.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * All parameters default to null, so a key absent from the JSON leaves its property null; start
 * and finish times stay unparsed strings.
 */
@Parcelize
class GetTreatmentTimeSlotsForTreatmentZoneV3ResponseModel(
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
) : BaseResponseModel()
