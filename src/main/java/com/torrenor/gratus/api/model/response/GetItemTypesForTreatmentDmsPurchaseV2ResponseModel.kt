/*
 * Carries the item list Gson reads from m_ITEM_TYPE, and implements Parcelable itself rather than
 * extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForTreatmentDmsPurchaseV2ResponseModel(
    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null
) : Parcelable
