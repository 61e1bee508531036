/*
 * Holds one brand's booking data parsed by Gson; any JSON key that is absent leaves its field
 * null.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The setter is renamed setAllowBook_ on the JVM only; Gson sets fields directly, so parsing
 * allow_book is unaffected.
 */
@Parcelize
class TreatmentBrandResponseModel(

    @SerializedName("allow_book")
    @set:JvmName("setAllowBook_")
    var allowBook : Boolean? = null,

    @SerializedName("allow_book_false_msg")
    var allowBookFalseMsg : String? = null,

    @SerializedName("brand_id")
    var brandId : Int? = null,

    @SerializedName("brand_name")
    var brandName : String? = null

): BaseResponseModel(), Parcelable
