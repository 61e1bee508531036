/*
 * Gson serialises this request's six properties under the snake_case keys shown, and it extends
 * BaseRequestModel.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, and Parcelize supplies the Parcelable code.
 */
@Parcelize
data class GetSkinSnapIndicatorsForReportPhotoBase64Request(
    @SerializedName("mobile_no")
    val mobileNo: String?,
    @SerializedName("mobile_no_country_code")
    val mobileNoCountryCode: String?,
    @SerializedName("photo_size")
    val photoSize: Int?,
    @SerializedName("photo_view_id")
    val photoViewId: Int?,
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("skin_attr_id")
    val skinAttrId: Int?
): BaseRequestModel(), Parcelable
