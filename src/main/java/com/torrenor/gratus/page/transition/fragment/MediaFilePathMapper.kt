/*
 * Returns an entry's nullable file path. TransitionFragment loads it as an HTTP image for the
 * entry named "main_media".
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

object MediaFilePathMapper : (MultimediaResponseModel) -> String? {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): String? {

        return multimediaResponseModel.filePath
    }
}
