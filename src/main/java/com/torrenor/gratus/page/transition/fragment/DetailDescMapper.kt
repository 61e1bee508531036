/*
 * Returns an entry's nullable description. TransitionFragment applies it to entries named "detail"
 * and renders the result as HTML.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

object DetailDescMapper : (MultimediaResponseModel) -> String? {

    override fun invoke(multimediaResponseModel: MultimediaResponseModel): String? {

        return multimediaResponseModel.multimediaDesc
    }
}
