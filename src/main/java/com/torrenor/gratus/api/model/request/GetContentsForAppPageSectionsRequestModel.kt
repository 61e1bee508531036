/*
 * Request body naming one app page under the JSON key app_page_id, null until set.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForAppPageSectionsRequestModel(
    @SerializedName("app_page_id")
    var appPageId: Int? = null
) : BaseRequestModel()
