/*
 * Holds the three group-buy ids returned by checkout, each null when its JSON key is missing.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Being a data class, it compares and copies by these three ids.
 */
@Parcelize
data class SaveShoppingCartForGroupBuyCheckOutResponseModel(

    @SerializedName("campaign_group_dtl_id")
    var campaignGroupDtlId: Int? = null,

    @SerializedName("campaign_group_id")
    var campaignGroupId: Int? = null,

    @SerializedName("member_contract_id")
    var memberContractId: Int? = null
) : Parcelable
