/*
 * Request body holding only the report's id, sent as report_id, and parcelable so it can pass
 * between Android components.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveInBodyIndicatorsForDeleteInBodyScaleReportRequest(
    @SerializedName("report_id")
    val reportId: Int?
) : BaseRequestModel(), Parcelable
