/*
 * Maps the t_AFFILIATE_FAQ array to a nullable FAQ list and inherits whatever BaseResponseModel
 * declares.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetAffiliateFaqsForAffiliateResponseModel(
        @SerializedName("t_AFFILIATE_FAQ")
        var affiliateFaq: MutableList<AffiliateFaqResponseModel>? = null
) : BaseResponseModel()
