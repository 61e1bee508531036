/*
 * Returns the given list unchanged as an Iterable, so flatMapIterable can emit each multimedia
 * entry on its own.
 */
package com.torrenor.gratus.page.transition.fragment

import com.torrenor.gratus.api.model.response.MultimediaResponseModel

object ListToIterable : (List<MultimediaResponseModel>) -> Iterable<MultimediaResponseModel> {

    override fun invoke(multimediaResponseModels: List<MultimediaResponseModel>): Iterable<MultimediaResponseModel> {
        return multimediaResponseModels
    }
}
