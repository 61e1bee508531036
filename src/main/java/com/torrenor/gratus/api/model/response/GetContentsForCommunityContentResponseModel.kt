/*
 * Gson fills shopCode from "shop_code" and content from "m_CONTENT", and either one stays null
 * independently when its key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForCommunityContentResponseModel(
    @SerializedName("shop_code")
    var shopCode: String? = null,
    @SerializedName("m_CONTENT")
    var content: List<ContentResponseModel>? = null
) : BaseResponseModel()
