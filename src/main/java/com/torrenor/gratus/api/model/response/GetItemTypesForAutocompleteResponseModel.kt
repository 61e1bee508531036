/*
 * Gson fills a list of item types from the m_ITEM_TYPE key; if that key is missing, the list is
 * null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForAutocompleteResponseModel(@SerializedName("m_ITEM_TYPE")
                                               var itemType: List<ItemTypeResponseModel>? = null) : BaseResponseModel()
