package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * retryInd true asks for a new report request in place of the last one, for a retaken photo.
 */
@Parcelize
class SaveSkinSnapForReportRequestWithLoginRegisterRequestModel(
    @SerializedName("retry_ind")
    var retryInd: Boolean? = null
) : BaseRequestModel()
