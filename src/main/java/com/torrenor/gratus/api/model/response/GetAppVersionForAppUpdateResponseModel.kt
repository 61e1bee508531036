/*
 * Wraps the nullable app version object that Gson reads from the m_APP_VERSION JSON key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAppVersionForAppUpdateResponseModel(
    @SerializedName("m_APP_VERSION")
    var appVersion: AppVersionResponseModel? = null
) : BaseResponseModel()
