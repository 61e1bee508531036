/*
 * Carries the pop-up reply, a content list read from the m_CONTENT key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForPopUpResponseModel(
        @SerializedName("m_CONTENT")
        var content: List<ContentResponseModel>? = null
) : BaseResponseModel()
