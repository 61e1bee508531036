/*
 * Request body holding one optional item type id; Parcelize lets it travel in a Bundle or Intent.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForRecommendationRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null
) : BaseRequestModel(), Parcelable
