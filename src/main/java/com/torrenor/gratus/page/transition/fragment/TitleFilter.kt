/*
 * Keeps only multimedia entries whose name is exactly "title". Entries with a null or different
 * name are dropped from the stream.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

private const val TITLE = "title"

object TitleFilter : (MultimediaResponseModel) -> Boolean {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): Boolean {

        return TITLE == multimediaResponseModel.multimediaName
    }
}
