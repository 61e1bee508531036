/*
 * Wraps one nullable skin snap indicator setting id, sent as "skin_snap_indicator_setting_id", in
 * a Parcelable request.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetContentsForSkinSnapRequest(
    @SerializedName("skin_snap_indicator_setting_id")
    val skinSnapIndicatorSettingId: Int?
) : BaseRequestModel(), Parcelable
