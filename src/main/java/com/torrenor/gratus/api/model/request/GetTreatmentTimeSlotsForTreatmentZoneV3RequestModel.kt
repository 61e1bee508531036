/*
 * Holds the parameters of a treatment time-slot search as a request body, with Gson mapping each
 * property to the snake_case key in its @SerializedName. Every property is a nullable var that
 * defaults to null, so a caller can create an empty instance and set only the fields it needs.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.BookingsModel
import com.torrenor.gratus.api.model.response.ItemTypesTrModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the nested bookings
 * model and the item-type list must hold types that Parcelize can write, such as Parcelable
 * classes.
 */
@Parcelize
class GetTreatmentTimeSlotsForTreatmentZoneV3RequestModel(

    @SerializedName("biz_unit_id")
    var bizUnitId: Int? = null,

    @SerializedName("bookings")
    var bookings: BookingsModel? = null,

    @SerializedName("brand_id")
    var brandId: Int? = null,

    @SerializedName("expected_dt_tr_finish")
    var expectedDtTrFinish: String? = null,

    @SerializedName("expected_dt_tr_start")
    var expectedDtTrStart: String? = null,

    @SerializedName("item_types_tr")
    var itemTypesTr: MutableList<ItemTypesTrModel>? = null,

    @SerializedName("loc_id")
    var locId: Int? = null,

    @SerializedName("location_id")
    var locationId: Int? = null,

    @SerializedName("query_string")
    var queryString: String? = null,

    @SerializedName("search_timeslot_type_id")
    var searchTimeslotTypeId: Int? = null,

    @SerializedName("work_order_guid")
    var workOrderGuid: String? = null

) : BaseRequestModel(), Parcelable
