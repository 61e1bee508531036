/*
 * Names an app page by id, plus a list of section tag platform associations. Gson writes that list
 * under the m_APP_PAGE_SECTION_TAG_ASSOC_PLATFORM key, not under the property name.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.SectionTagAssocPlatformModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAppPageSectionsForAppPageRequestModel(
    @SerializedName("app_page_id") var appPageId: Int? = null,
    @SerializedName("m_APP_PAGE_SECTION_TAG_ASSOC_PLATFORM") var appPageSectionTagAssocPlatform: List<SectionTagAssocPlatformModel>? = null ) : BaseRequestModel()
