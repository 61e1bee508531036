/*
 * Gson maps the JSON array m_BIZ_UNIT_LOC into bizUnitLoc, a nullable list that stays null when
 * the key is missing.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetBizUnitLocsForAffiliateResponseModel(
    @SerializedName("m_BIZ_UNIT_LOC")
    var bizUnitLoc: List<BizUnitLocResponseModel>? = null
) : BaseResponseModel()
