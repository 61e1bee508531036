/*
 * Holds the time-slot data for one treatment in a shopping cart, filled by Gson from the JSON keys
 * given in each @SerializedName. It nests booking slots, brand and multimedia models. Every
 * property is nullable and defaults to null, so readers must null-check each one.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetTreatmentTimeSlotsForShoppingCartTreatmentResponseModel(

        @SerializedName("booking_timeslots")
        var bookingTimeslots: BookingTimeslotsResponseModel? = null,

        @SerializedName("item_type_desc")
        var itemTypeDesc: String? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("item_type_name")
        var itemTypeName: String? = null,

        @SerializedName("item_type_short_name")
        var itemTypeShortName: String? = null,

        @SerializedName("m_BRAND")
        var brand: BrandResponseModel? = null,

        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null
) : Parcelable
