/*
 * Models one request record decoded by Gson: request, creation and update timestamps kept as raw
 * strings, user ids, status and type ids, a remark and a row version.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Keys must match the server's spelling exactly, including the mixed-case s_LINK_REQUEST_TYPE.
 * Gson skips unmatched keys without error, so a wrong name leaves its nullable property null.
 */
@Parcelize
class RequestResponseModel(

    @SerializedName("create_dt")
    var createDt: String? = null,

    @SerializedName("create_dt_adjust")
    var createDtAdjust: String? = null,

    @SerializedName("create_uid")
    var createUid: String? = null,

    @SerializedName("is_allow_partial_approve")
    var isAllowPartialApprove: Boolean? = null,

    @SerializedName("record_status_id")
    var recordStatusId: Int? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("request_dt")
    var requestDt: String? = null,

    @SerializedName("request_id")
    var requestId: Int? = null,

    @SerializedName("request_type_id")
    var requestTypeId: Int? = null,

    @SerializedName("requestor_uid")
    var requestorUid: String? = null,

    @SerializedName("row_version")
    var rowVersion: String? = null,

    @SerializedName("s_LINK_REQUEST_TYPE")
    var sLinkRequestType: String? = null,

    @SerializedName("update_dt")
    var updateDt: String? = null,

    @SerializedName("update_dt_adjust")
    var updateDtAdjust: String? = null,

    @SerializedName("update_uid")
    var updateUid: String? = null
) : BaseResponseModel()
