/*
 * Carries one item type that Gson parses from the m_ITEM_TYPE key; if the key is missing, the
 * property stays null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForTreatmentCampaignResponseModel(@SerializedName("m_ITEM_TYPE")
                                                   var itemType: ItemTypeResponseModel? = null) : BaseResponseModel()
