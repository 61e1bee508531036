/*
 * Holds the "m_ITEM_TYPE" and "t_MEMBER_CONTRACT" JSON arrays as two separate nullable lists, with
 * no link kept between their entries.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetVouchersForRetentionZoneResponseModel(

    @SerializedName("m_ITEM_TYPE")
    var itemType: List<ItemTypeResponseModel>? = null,

    @SerializedName("t_MEMBER_CONTRACT")
    var memberContract: List<MemberContractResponseModel>? = null

) : BaseResponseModel()
