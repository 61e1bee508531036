/*
 * Holds the filters for fetching one app page section's contents: section, brand, campaign and
 * offer ids, a referral code and three nested tag filter lists, each mapped to its JSON key by
 * Gson.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.ContentTagAssocFilterModel
import com.torrenor.gratus.api.model.response.JtbdsModel
import com.torrenor.gratus.api.model.response.MultimediaTagAssocFilterModel
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable and defaults to null, so callers can build an empty request and set
 * only the filters they need; Parcelize lets it pass through a Bundle.
 */
@Parcelize
class GetContentsForAppPageSectionRequestModel(
    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,
    @SerializedName("brand_id")
    var brandId: Int? = null,
    @SerializedName("campaign_id")
    var campaignId: Int? = null,
    @SerializedName("jtbds")
    var jtbds: List<JtbdsModel>? = null,
    @SerializedName("m_CONTENT_TAG_ASSOC_FILTER")
    var contentTagAssocFilter: List<ContentTagAssocFilterModel>? = null,
    @SerializedName("m_MULTIMEDIA_TAG_ASSOC_FILTER")
    var multimediaTagAssocFilter: List<MultimediaTagAssocFilterModel>? = null,
    @SerializedName("offer_id")
    var offerId: Int? = null,
    @SerializedName("referral_code")
    var referralCode: String? = null
) : BaseRequestModel()
