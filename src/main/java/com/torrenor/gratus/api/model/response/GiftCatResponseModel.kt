/*
 * Carries one gift category decoded by Gson, with its effective date and time kept as unparsed
 * strings.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, and any JSON key absent
 * from a response leaves its property null.
 */
@Parcelize
class GiftCatResponseModel(
    @SerializedName("eff_date")
    var effDate: String? = null,
    @SerializedName("eff_time")
    var effTime: String? = null,
    @SerializedName("gift_cat_code")
    var giftCatCode: String? = null,
    @SerializedName("gift_cat_desc")
    var giftCatDesc: String? = null,
    @SerializedName("gift_cat_id")
    var giftCatId: Int? = null,
    @SerializedName("gift_cat_type_id")
    var giftCatTypeId: Int? = null,
    @SerializedName("system_language_id")
    var systemLanguageId: Int? = null
) : BaseResponseModel(), Parcelable
