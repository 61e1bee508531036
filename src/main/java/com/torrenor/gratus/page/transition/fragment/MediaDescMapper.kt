/*
 * Returns an entry's nullable description. TransitionFragment applies it to entries named "title"
 * and shows the result as the heading text.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

object MediaDescMapper : (MultimediaResponseModel) -> String? {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): String? {

        return multimediaResponseModel.multimediaDesc
    }
}
