/*
 * Carries the fields of a cross-sell booking under snake_case JSON keys. Dates, times, campaign
 * code and query string are plain strings, so this class applies no format or validation to them.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an empty instance can be created and parceled.
 */
@Parcelize
class SaveBookingsForCrossSellOfferCreateRequestModel(
    @SerializedName("biz_unit_id_mdb")
    var bizUnitIdMdb: Int? = null,
    @SerializedName("booking_date")
    var bookingDate: String? = null,
    @SerializedName("booking_finish_time")
    var bookingFinishTime: String? = null,
    @SerializedName("booking_start_time")
    var bookingStartTime: String? = null,
    @SerializedName("campaign_code")
    var campaignCode: String? = null,
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("loc_id_mdb")
    var locIdMdb: Int? = null,
    @SerializedName("query_string")
    var queryString: String? = null
) : BaseRequestModel(), Parcelable
