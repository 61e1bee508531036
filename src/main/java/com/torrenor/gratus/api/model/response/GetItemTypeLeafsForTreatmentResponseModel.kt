/*
 * Gson fills a list of item type leaves from m_ITEM_TYPE_LEAF; if that key is absent, the list is
 * null, not empty.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeLeafsForTreatmentResponseModel(@SerializedName("m_ITEM_TYPE_LEAF")
                                                var itemTypeLeaf: List<ItemTypeLeafResponseModel>? = null) : BaseResponseModel()
