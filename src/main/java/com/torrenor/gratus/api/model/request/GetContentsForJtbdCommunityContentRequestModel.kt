/*
 * Request body for community content, chosen by item type, packing item type and a list of jtbds
 * entries; every field is optional, defaults to null and maps to its annotated JSON key.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.JtbdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForJtbdCommunityContentRequestModel(@SerializedName("item_type_id") var itemTypeId: Int? = null,
                                                     @SerializedName("item_type_id_packing") var itemTypeIdPacking: Int? = null,
                                                     @SerializedName("jtbds") var jtbds: List<JtbdsModel>? = null) : BaseRequestModel()
