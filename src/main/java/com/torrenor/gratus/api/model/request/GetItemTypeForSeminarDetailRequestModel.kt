/*
 * Same one-field shape as the seminar confirmation request: an optional item type id, made
 * Parcelable by Parcelize.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypeForSeminarDetailRequestModel(
    @SerializedName("item_type_id")
    var itemTypeId: Int? = null
) : BaseRequestModel()
