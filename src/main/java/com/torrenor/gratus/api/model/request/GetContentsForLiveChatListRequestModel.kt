/*
 * Request body for a paged live chat list, naming an app page section and a page number; both are
 * optional and default to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForLiveChatListRequestModel(@SerializedName("app_page_section_id") var appPageSectionId: Int? = null,
                                             @SerializedName("page_no") var pageNo: Int? = null) : BaseRequestModel()
