/*
 * Maps a report status reply from JSON into a success flag, a queueing number, report, request and
 * status IDs, and a status name, each nullable.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Each key must match its snake_case name exactly, since no alternate names are listed, so a
 * renamed server key leaves its property null.
 */
@Parcelize
class GetSkinSnapIndicatorsForReportStatusResponseModel(
    @SerializedName(value = "is_success", alternate = [])
    var isSuccess: Boolean? = null,
    @SerializedName(value = "queueing", alternate = [])
    var queueing: Int? = null,
    @SerializedName(value = "report_id", alternate = [])
    var reportId: Int? = null,
    @SerializedName(value = "request_id", alternate = [])
    var requestId: Int? = null,
    @SerializedName(value = "status_id", alternate = [])
    var statusId: Int? = null,
    @SerializedName(value = "status_name", alternate = [])
    var statusName: String? = null
) : BaseResponseModel()
