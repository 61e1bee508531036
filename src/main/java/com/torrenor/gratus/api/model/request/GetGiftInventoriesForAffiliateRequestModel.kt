/*
 * Request model whose optional giftIds field is a single String, not a list, serialized under the
 * key gift_ids.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftInventoriesForAffiliateRequestModel(
    @SerializedName("gift_ids")
    var giftIds: String? = null
) : BaseRequestModel(), Parcelable
