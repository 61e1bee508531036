/*
 * Carries one skin attribute image entry from JSON: a flag for whether a photo exists, the image
 * string, its attribute type id and a report id.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SkinAttrImageListResponseModel(
    @SerializedName("is_skin_attr_photo_exists")
    var isSkinAttrPhotoExists: Boolean? = null,
    @SerializedName("skin_attr_image")
    var skinAttrImage: String? = null,
    @SerializedName("skin_attr_type_id")
    var skinAttrTypeId: Int? = null,
    @SerializedName("visia_report_id")
    var visiaReportId: Int? = null
) : BaseResponseModel()
