/*
 * Keeps only multimedia entries whose name is exactly "detail". The check is case-sensitive, and a
 * null name never matches.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

private const val DETAIL = "detail"

object DetailFilter : (MultimediaResponseModel) -> Boolean {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): Boolean {

        return DETAIL == multimediaResponseModel.multimediaName
    }
}
