package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

/**
 * Names the member whose NFT main page is asked for; every field null means the signed-in member.
 */
data class GetContentsForNftMainInputParams(
        @SerializedName("member_code")
        val memberCode: String?,
        @SerializedName("gratus_id")
        val gratusId: String?,
        @SerializedName("is_influencer")
        val isInfluencer: Boolean?,
        @SerializedName("user_name")
        val userName: String?
)
