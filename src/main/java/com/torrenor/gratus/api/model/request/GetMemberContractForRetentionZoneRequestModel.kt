/*
 * Request that passes one optional app page id in JSON under the key app_page_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberContractForRetentionZoneRequestModel(
        @SerializedName("app_page_id")
        var appPageId: Int? = null
) : BaseRequestModel()
