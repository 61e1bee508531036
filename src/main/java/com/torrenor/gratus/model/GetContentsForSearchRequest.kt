/*
 * Holds the parameters of a content search: five Boolean flags choosing which kinds of content to
 * search, the query text under the JSON key "q", paging positions, and a shop id and code.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores all ten nullable constructor properties, so the request can travel
 * in a Bundle or Intent.
 */
@Parcelize
data class GetContentsForSearchRequest(

    @SerializedName("is_search_community_post")
    val isSearchCommunityPost: Boolean?

    , @SerializedName("is_search_product")
    val isSearchProduct: Boolean?

    , @SerializedName("is_search_shop_product")
    val isSearchShopProduct: Boolean?

    , @SerializedName("is_search_shop_treatment")
    val isSearchShopTreatment: Boolean?

    , @SerializedName("is_search_treatment")
    val isSearchTreatment: Boolean?

    , @SerializedName("page_no_fetch_next")
    val pageNoFetchNext: Int?

    , @SerializedName("q")
    val q: String?

    , @SerializedName("row_no_fetch_next")
    val rowNoFetchNext: Int?

    , @SerializedName("shop_id")
    val shopId: Int?

    , @SerializedName("shop_code")
    val shopCode: String?

) : BaseRequestModel() , Parcelable {
}
