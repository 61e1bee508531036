/*
 * Holds the optional identifiers for a pop-up contents request, and Gson maps each property to the
 * snake_case key in its SerializedName annotation.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so callers name only the identifiers they have, and
 * is_manual_show is an integer, not a boolean.
 */
data class GetContentsForPopUpRequest(
    @SerializedName("app_page_id")
    val appPageId: Int? = null,
    @SerializedName("app_page_section_id")
    val appPageSectionId: Int? = null,
    @SerializedName("brand_id")
    val brandId: Int? = null,
    @SerializedName("is_manual_show")
    val isManualShow: Int? = null,
    @SerializedName("item_type_id")
    val itemTypeId: Int? = null,
    @SerializedName("offer_id")
    val offerId: Int? = null,
    @SerializedName("work_order_guid")
    val workOrderGuid: String? = null,
)
