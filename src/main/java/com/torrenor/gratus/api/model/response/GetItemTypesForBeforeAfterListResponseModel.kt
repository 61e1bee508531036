/*
 * Despite the item-type name, Gson fills a list of tags from the m_TAG key, leaving it null if
 * that key is absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForBeforeAfterListResponseModel(@SerializedName("m_TAG")
                                                  var tag: List<TagResponseModel>? = null) : BaseResponseModel()
