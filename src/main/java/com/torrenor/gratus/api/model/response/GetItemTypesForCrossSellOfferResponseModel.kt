/*
 * Gson fills item types from m_ITEM_TYPE and offers from m_OFFER as two independent lists, plus a
 * message string; each stays null when its key is missing, and nothing pairs an offer with an item
 * type.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForCrossSellOfferResponseModel(@SerializedName("m_ITEM_TYPE")
                                                 var itemType: List<ItemTypeResponseModel>? = null,
                                                 @SerializedName("m_OFFER")
                                                 var offer: List<OfferResponseModel>? = null,
                                                 @SerializedName("message")
                                                 var message: String? = null) : BaseResponseModel()
