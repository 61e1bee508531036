/*
 * Carries one booking timeslot that Gson decodes from JSON. The date and times stay raw strings,
 * and nested shop entries become ShopListResponseModel objects.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key missing from the JSON stays null.
 */
@Parcelize
class TimeslotsResponseModel(

        @SerializedName("booking_date")
        var bookingDate: String? = null,

        @SerializedName("booking_finish_time")
        var bookingFinishTime: String? = null,

        @SerializedName("booking_start_time")
        var bookingStartTime: String? = null,

        @SerializedName("booking_timeslot_id")
        var bookingTimeslotId: Int? = null,

        @SerializedName("shop_list")
        var shopList: List<ShopListResponseModel>? = null

) : BaseResponseModel()
