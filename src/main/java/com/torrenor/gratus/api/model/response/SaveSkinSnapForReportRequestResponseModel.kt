/*
 * Holds the numeric request ID returned when a skin snap report is requested.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable directly instead of extending BaseResponseModel.
 */
@Parcelize
class SaveSkinSnapForReportRequestResponseModel(
    @SerializedName("request_id")
    var requestId: Int? = null
) : Parcelable
