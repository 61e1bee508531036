/*
 * Holds the gift redeem statuses for an affiliate, read by Gson from m_STATUS and null when
 * absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetRequestGiftRedeemStatusesForAffiliateResponseModel(@SerializedName("m_STATUS")
                                                            var status: List<StatusResponseModel>? = null) : BaseResponseModel()
