/*
 * Request body for booking an online consultation, which Gson writes with the snake_case keys from
 * the annotations. Every field is nullable, so callers may leave any of them null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.common.ItemTypesTr

/**
 * bookingStartDt is a plain string, and no date format is checked here.
 */
data class SaveBookingForCreateOnlineConsultationRequest(
        @SerializedName("admin_id_to_book") val adminIdToBook: Int?,
        @SerializedName("biz_unit_id") val bizUnitId: Int?,
        @SerializedName("booking_start_dt") val bookingStartDt: String?,
        @SerializedName("brand_id_tr") val brandIdTr: Int?,
        @SerializedName("item_types_tr") val itemTypesTr: List<ItemTypesTr>?,
        @SerializedName("loc_id") val locId: Int?,
        @SerializedName("query_string") val queryString: String?
)
