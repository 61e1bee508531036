/*
 * Holds the tag types and a price range that Gson reads from an item-type filter response, and is
 * Parcelable so it can be passed between Android components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Either price bound stays null when the JSON leaves it out, so callers must check both before
 * they use the range.
 */
@Parcelize
class GetTagsForItemTypeFilterResponseModel(

    @SerializedName("m_TAG_TYPE")
    var tagType: List<TagTypeResponseModel>? = null,

    @SerializedName("price_range_end")
    var priceRangeEnd: Int? = null,

    @SerializedName("price_range_start")
    var priceRangeStart: Int? = null

) : BaseResponseModel(), Parcelable
