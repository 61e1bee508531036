/*
 * Carries the header text bar reply, whose list Gson reads from the m_CONTENTS key.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForHeaderTextBarResponseModel(
        @SerializedName("m_CONTENTS")
        var contents: List<ContentsResponseModel>? = null
) : BaseResponseModel()
