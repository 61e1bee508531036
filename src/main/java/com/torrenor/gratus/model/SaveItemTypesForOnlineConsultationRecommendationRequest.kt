/*
 * Request body that Gson serializes to send chosen item types for an online consultation
 * recommendation, tied to a meeting by its GUID.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveItemTypesForOnlineConsultationRecommendationRequest(

    @SerializedName("action")
    val action: String?,

    @SerializedName("item_types")
    val itemTypes: List<ItemType>?,

    @SerializedName("meeting_guid")
    val meetingGuid: String?
) {
    /**
     * Each id sits in its own object, so the list serializes as objects with item_type_id, not
     * bare numbers; a default Gson omits null fields.
     */
    data class ItemType(

        @SerializedName("item_type_id")
        val itemTypeId: Int?
    )
}
