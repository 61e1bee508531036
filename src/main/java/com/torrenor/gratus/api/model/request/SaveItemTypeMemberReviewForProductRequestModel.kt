/*
 * Request body for a product review, holding a free-text comment, an item type id and a Double
 * rating, so fractional scores such as 4.5 are kept.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveItemTypeMemberReviewForProductRequestModel(
    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,

    @SerializedName("rating")
    var rating: Double? = null
) : BaseRequestModel()
