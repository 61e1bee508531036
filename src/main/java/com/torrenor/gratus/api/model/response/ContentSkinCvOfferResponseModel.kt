/*
 * Holds only a media list, which Gson reads from the m_MULTIMEDIA key; it stays null when that key
 * is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ContentSkinCvOfferResponseModel(
    @field:SerializedName("m_MULTIMEDIA")
    var multimedia: List<MultimediaResponseModel>? = null
) : BaseResponseModel()
