/*
 * Gives the same JSON shape as the gift request: a report id plus a list of one-field setting
 * objects. Unlike that class, it is not Parcelable and does not extend BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class GetItemTypesForSkinSnapRequest(
        @field:SerializedName("report_id")
        val reportId: Int?,

        @field:SerializedName("skin_snap_indicator_setting_ids")
        val skinSnapIndicatorSettingIds: List<SkinSnapIndicatorSetting>?
) {
    data class SkinSnapIndicatorSetting(
            @field:SerializedName("skin_snap_indicator_setting_id")
            val skinSnapIndicatorSettingId: Int?
    )
}
