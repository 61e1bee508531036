/*
 * Models the request for fetching the contents of one app page section. Gson maps its fields to
 * the listed JSON keys, and it can be passed between Android components as a Parcelable. Three
 * nested types each carry one tag id and are sent as lists.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a caller may leave any id, filter list or referral code unset.
 */
@Parcelize
data class GetContentsForAppPageSectionRequest(
        @SerializedName("app_page_id")
        val appPageId: Int?,
        @SerializedName("app_page_section_id")
        val appPageSectionId: Int?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("jtbds")
        val jtbds: List<Jtbd>?,
        @SerializedName("m_CONTENT_TAG_ASSOC_FILTER")
        val contentTagAssocFilters: List<ContentTagAssocFilter>?,
        @SerializedName("m_MULTIMEDIA_TAG_ASSOC_FILTER")
        val multiMediaTagAssocFilters: List<MultiMediaTagAssocFilter>?,
        @SerializedName("offer_id")
        val offerId: Int?,
        @SerializedName("referral_code")
        val referralCode:String?

) : BaseRequestModel() {
    /**
     * The three nested types have the same shape. Only the JSON key of the list that holds them
     * tells them apart.
     */
    @Parcelize
    data class Jtbd(
            @SerializedName("tag_id")
            val tagId: Int?
    ):BaseTrackingResponse()

    @Parcelize
    data class ContentTagAssocFilter(
            @SerializedName("tag_id")
            val tagId: Int?
    ):BaseTrackingResponse()

    @Parcelize
    data class MultiMediaTagAssocFilter(
            @SerializedName("tag_id")
            val tagId: Int?
    ):BaseTrackingResponse()
}
