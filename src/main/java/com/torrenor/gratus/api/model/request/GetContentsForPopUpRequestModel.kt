/*
 * Carries the filters for a pop-up content request, each mapped by Gson's SerializedName to a
 * snake_case JSON key and defaulting to null.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable Int, and only appPageSectionId is a val, so it is fixed once
 * constructed.
 */
@Parcelize
class GetContentsForPopUpRequestModel(
        @SerializedName("app_page_id")
        var appPageId: Int? = null,

        @SerializedName("app_page_section_id")
        val appPageSectionId: Int? = null,

        @SerializedName("brand_id")
        var brandId: Int? = null,

        @SerializedName("is_manual_show")
        var isManualShow: Int? = null,

        @SerializedName("item_type_id")
        var itemTypeId: Int? = null,

        @SerializedName("offer_id")
        var offerId: Int? = null,

        @SerializedName("pop_up_type_ids")
        var popUpTypeIds: Int? = null

) : BaseRequestModel()
