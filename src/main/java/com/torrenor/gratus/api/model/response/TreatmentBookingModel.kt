/*
 * Holds the details of a treatment booking as Gson reads them from snake_case JSON keys. Every
 * property is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null rather than failing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so the nested
 * ItemTypesTrModel list is written into the parcel along with the rest. Because every property is
 * a var, holders can change values after parsing.
 */
@Parcelize
class TreatmentBookingModel(
        @SerializedName("biz_unit_id_mdb")
        var bizUnitIdMdb: Int? = null,

        @SerializedName("booking_date")
        var bookingDate: String? = null,

        @SerializedName("booking_finish_time")
        var bookingFinishTime: String? = null,

        @SerializedName("booking_start_time")
        var bookingStartTime: String? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("campaign_code")
        var campaignCode: String? = null,

        @SerializedName("is_read_tr_conflict_tnc")
        var isReadTrConflictTnc: Boolean? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("item_types_tr")
        var itemTypesTr: List<ItemTypesTrModel>? = null,

        @SerializedName("loc_id_mdb")
        var locIdMdb: Int? = null,

        @SerializedName("location_id")
        var locationId: Int? = null
) : BaseResponseModel()
