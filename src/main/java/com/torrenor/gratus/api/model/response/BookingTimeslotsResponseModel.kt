/*
 * Holds a timeslot search result that Gson fills from the JSON keys named in each @SerializedName.
 * Every property is nullable and defaults to null, so a missing key leaves its field null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads exactly the primary-constructor properties, in their declared order.
 */
@Parcelize
class BookingTimeslotsResponseModel(
    @SerializedName("brand_id_tr")
    var brandIdTr: Int? = null,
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
    @SerializedName("timeslots")
    var timeslots: List<TimeslotsResponseModel>? = null,
    @SerializedName("timeslots_full")
    var timeslotsFull: List<TimeslotsFullResponseModel>? = null
) : Parcelable
