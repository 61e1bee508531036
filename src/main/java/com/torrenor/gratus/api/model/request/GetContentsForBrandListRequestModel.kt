/*
 * Request body carrying a list of JtbdTagIdsModel entries under the JSON key jtbd_tag_ids, null
 * until a caller sets it.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.JtbdTagIdsModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForBrandListRequestModel(
    @SerializedName("jtbd_tag_ids")
    var jtbdTagIds: List<JtbdTagIdsModel>? = null
) : BaseRequestModel()
