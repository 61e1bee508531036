/*
 * Request body carrying age, birth month and year, gender, a cleaned flag, a phone number with its
 * country code and a referral code, each serialized by Gson under its annotated key; it extends
 * BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapForReportRequestRequestModel (
    @SerializedName("age")
    var age: Int? = null,

    @SerializedName("birth_month")
    var birthMonth: Int? = null,

    @SerializedName("birth_year")
    var birthYear: Int? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("is_cleaned")
    var isCleaned: Boolean? = null,

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("referral_code")
    var referralCode: String? = null
) : BaseRequestModel(), Parcelable
