/*
 * Parcelable Gson request that searches the item types of one meeting by a search key.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForOnlineConsultationRecommendationSearchRequest(
        @SerializedName("is_search_products")
        val isSearchProducts: Int?,
        @SerializedName("is_search_treatments")
        val isSearchTreatments: Int?,
        @SerializedName("meeting_guid")
        val meetingGuid: String?,
        @SerializedName("search_key")
        val searchKey: String?
) : BaseRequestModel()
