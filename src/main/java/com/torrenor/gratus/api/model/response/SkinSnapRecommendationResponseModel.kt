/*
 * Carries a recommendation section's description, content name and list of item types, mapped by
 * Gson from JSON.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When the key is absent, itemTypesAll stays null rather than becoming an empty list.
 */
@Parcelize
class SkinSnapRecommendationResponseModel(

        @SerializedName("app_page_section_desc")
        var appPageSectionDesc: String? = null,

        @SerializedName("content_name")
        var contentName: String? = null,

        @SerializedName("item_types_all")
        var itemTypesAll: List<ItemTypesAllResponseModel>? = null

) : BaseResponseModel(), Parcelable
