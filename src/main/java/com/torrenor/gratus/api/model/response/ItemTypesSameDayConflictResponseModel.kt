/*
 * Parses a JSON object that carries only item_type_id into a nullable Int and is made Parcelable
 * through @Parcelize.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemTypesSameDayConflictResponseModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null
): BaseResponseModel()
