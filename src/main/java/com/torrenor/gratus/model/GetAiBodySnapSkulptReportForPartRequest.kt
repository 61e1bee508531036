package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

/**
 * 查询照片的Skulpt Aura Score和Report(局部)
 */
@Parcelize
data class GetAiBodySnapSkulptReportForPartRequest(

        @SerializedName("skulpt_indicator_id")
        val skulptIndicatorId: Int?

) : BaseRequestModel(), Parcelable
