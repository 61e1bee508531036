package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * {
 *     "m_ANIMATION": {},
 *     "m_REPORT_DETAIL": {}
 * }
 */
@Parcelize
class GetSkinSnapIndicatorsForReportDetailResponseModel(

    @SerializedName( "m_ANIMATION" )
    var animation: AnimationResponseModel? = null,

    @SerializedName( "m_REPORT_DETAIL" )
    var reportDetail: ReportDetailResponseModel? = null

) : BaseResponseModel(), Parcelable
