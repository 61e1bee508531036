/*
 * Carries an affiliate share link with its title and description, decoded by Gson.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent keys stay null.
 */
@Parcelize
class GetShareUrlForAffiliateResponseModel(
    @SerializedName("share_desc")
    var shareDesc: String? = null,
    @SerializedName("share_title")
    var shareTitle: String? = null,
    @SerializedName("share_url")
    var shareUrl: String? = null
) : BaseResponseModel()
