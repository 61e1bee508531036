/*
 * Holds a report id and a list of skin snap indicator setting ids for a request. Gson writes its
 * fields under the snake_case names given. @Parcelize lets it be written to a Parcel, for example
 * inside a Bundle.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetItemTypesForSkinSnapGiftRequest(

    @field:SerializedName("report_id")
    val reportId: Int?,

    @field:SerializedName("skin_snap_indicator_setting_ids")
    val skinSnapIndicatorSettingIds: List<SkinSnapIndicatorSetting>?
) : BaseRequestModel() {

    /**
     * Each id sits in its own object, so the JSON list holds one-key objects rather than bare
     * numbers. The nested class must be Parcelable too, or the outer class could not be parcelled.
     */
    @Parcelize
    data class SkinSnapIndicatorSetting(

        @field:SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?
    ) : Parcelable
}
