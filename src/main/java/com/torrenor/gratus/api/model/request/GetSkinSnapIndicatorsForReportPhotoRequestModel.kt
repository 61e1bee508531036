/*
 * Unlike the other request models here, implements Parcelable directly instead of extending
 * BaseRequestModel, and uses request_id and tel in place of the mobile_no fields.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportPhotoRequestModel(
    @SerializedName("photo_size")
    var photoSize: Int? = null,
    @SerializedName("photo_view_id")
    var photoViewId: Int? = null,
    @SerializedName("request_id")
    var requestId: Int? = null,
    @SerializedName("tel")
    var tel: String? = null
) : Parcelable
