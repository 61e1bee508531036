/*
 * Request model with one optional gift id held as a String rather than an Int, serialized as
 * gift_id.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetGiftForAffiliateGiftDetailRequestModel(
    @SerializedName("gift_id")
    var giftId: String? = null
) : BaseRequestModel(), Parcelable
