/*
 * Holds one booking selection setting from JSON: the biz_unit id and name, whether choosing a
 * doctor is allowed, and a multimedia list.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * For Parcelize to write the m_MULTIMEDIA list, MultimediaResponseModel has to be Parcelable.
 */
@Parcelize
class ItemTypeBookingSelectionSettingResponseModel(
        @SerializedName("biz_unit_id")
        var bizUnitId: Int? = null,
        @SerializedName("biz_unit_name")
        var bizUnitName: String? = null,
        @SerializedName("is_allow_select_doctor")
        var isAllowSelectDoctor: Boolean? = null,
        @SerializedName("m_MULTIMEDIA")
        var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel()
