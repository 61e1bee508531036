/*
 * Picks out one photo by report id, photo view id and skin attribute id, with a requested size and
 * the mobile number and country code; Gson maps each field to its snake_case key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetSkinSnapIndicatorsForReportPhotoBase64RequestModel(

    @SerializedName("mobile_no")
    var mobileNo: String? = null,

    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,

    @SerializedName("photo_size")
    var photoSize: Int? = null,

    @SerializedName("photo_view_id")
    var photoViewId: Int? = null,

    @SerializedName("report_id")
    var reportId: Int? = null,

    @SerializedName("skin_attr_id")
    var skinAttrId: Int? = null

) : BaseRequestModel()
