/*
 * Gson reads the "m_APP_PAGE_SECTION" array into appPageSection, which keeps its null default when
 * the response omits that key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForAppPageSectionsResponseModel(
    @SerializedName("m_APP_PAGE_SECTION")
    var appPageSection: List<SectionResponseModel>? = null
) : BaseResponseModel()
