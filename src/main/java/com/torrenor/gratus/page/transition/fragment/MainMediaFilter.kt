/*
 * Keeps only entries named exactly "main_media", whose file path TransitionFragment loads into its
 * image view. A null or differently cased name is rejected.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

private const val MAIN_MEDIA = "main_media"

object MainMediaFilter : (MultimediaResponseModel) -> Boolean {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): Boolean {
        return MAIN_MEDIA == multimediaResponseModel.multimediaName

    }
}
