/*
 * Request body for saving an instant-consultation meeting, written by Gson under snake_case keys
 * and, through @Parcelize, able to travel in a Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.common.ItemTypesTr
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds its code from the constructor properties, so ItemTypesTr must itself be a
 * Parcelize-supported type.
 */
@Parcelize
data class SaveMeetingForRequestInstantConsultationRequest(
    @SerializedName("admin_id_to_book")
    val adminIdToBook: Int?,
    @SerializedName("biz_unit_id")
    val bizUnitId: Int?,
    @SerializedName("brand_id_tr")
    val brandIdTr: Int?,
    @SerializedName("item_types_tr")
    val itemTypesTr: List<ItemTypesTr>?,
    @SerializedName("loc_id")
    val locId: Int?,
    @SerializedName("query_string")
    val queryString: String?
) : BaseRequestModel()
