/*
 * Carries the recommend reply, which has the same shape and m_CONTENT key as the pop-up reply.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForRecommendResponseModel(
        @SerializedName("m_CONTENT")
        var content: List<ContentResponseModel>? = null
): BaseResponseModel()
