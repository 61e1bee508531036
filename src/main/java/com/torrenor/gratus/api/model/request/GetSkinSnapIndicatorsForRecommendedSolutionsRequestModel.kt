/*
 * Identifies one report, segment and setting by integer ids alongside a mobile number and country
 * code, all nullable and named for JSON by SerializedName.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these five constructor properties; anything kept in BaseRequestModel's
 * body is left out of the generated Parcel code.
 */
@Parcelize
class GetSkinSnapIndicatorsForRecommendedSolutionsRequestModel(
    @SerializedName("mobile_no")
    var mobileNo: String? = null,
    @SerializedName("mobile_no_country_code")
    var mobileNoCountryCode: String? = null,
    @SerializedName("skin_snap_indicator_segment_id")
    var skinSnapIndicatorSegmentId: Int? = null,
    @SerializedName("skin_snap_indicator_setting_id")
    var skinSnapIndicatorSettingId: Int? = null,
    @SerializedName("skin_snap_report_id")
    var skinSnapReportId: Int? = null
) : BaseRequestModel()
