/*
 * Gson maps the "m_ITEM_TYPE" JSON object to itemType, and @Parcelize builds the Parcelable code;
 * a missing key leaves it null.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForSeminarDetailResponseModel(
        @SerializedName("m_ITEM_TYPE")
        var itemType: ItemTypeResponseModel? = null
): BaseResponseModel()
