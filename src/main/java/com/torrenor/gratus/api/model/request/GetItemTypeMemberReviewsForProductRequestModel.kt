/*
 * Requests member reviews for one item type page by page: page_no_fetch_next and row_no_fetch_next
 * carry the position to fetch from next.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeMemberReviewsForProductRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null,
    @SerializedName("page_no_fetch_next")
    var pageNoFetchNext: Int? = null,
    @SerializedName("row_no_fetch_next")
    var rowNoFetchNext: Int? = null
) : BaseRequestModel()
