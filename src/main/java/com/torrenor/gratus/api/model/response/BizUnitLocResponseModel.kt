/*
 * Holds one business unit location as Gson reads it from JSON, with every field nullable and null
 * when its key is missing. The effective and expiry points come as separate date and time strings
 * and are not parsed here. The location name comes in Chinese and English, each in a full and a
 * short form.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * isDisplayGiftRedeem is a nullable Boolean, so a missing key gives null rather than false, and
 * callers must handle null as its own case.
 */
@Parcelize
class BizUnitLocResponseModel (

        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("brand_name_eng")
        var brandNameEng: String? = null,

        @SerializedName("brand_name_eng_short")
        var brandNameEngShort: String? = null,

        @SerializedName("eff_date")
        var effDate: String? = null,

        @SerializedName("eff_time")
        var effTime: String? = null,

        @SerializedName("exp_date")
        var expDate: String? = null,

        @SerializedName("exp_time")
        var expTime: String? = null,

        @SerializedName("is_display_gift_redeem")
        var isDisplayGiftRedeem: Boolean? = null,

        @SerializedName("loc_id")
        var locId: Int? = null,

        @SerializedName("loc_name_chi")
        var locNameChi: String? = null,

        @SerializedName("loc_name_chi_short")
        var locNameChiShort: String? = null,

        @SerializedName("loc_name_eng")
        var locNameEng: String? = null,

        @SerializedName("loc_name_eng_short")
        var locNameEngShort: String? = null

) : BaseResponseModel()
