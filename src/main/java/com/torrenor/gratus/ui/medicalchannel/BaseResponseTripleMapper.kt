/*
 * Bundles any BaseResponse with the sequence number and section captured at construction into one
 * Triple, keeping each response linked to its section.
 */
package com.torrenor.gratus.ui.medicalchannel

import com.torrenor.gratus.api.model.response.SectionResponseModel
import com.torrenor.gratus.model.BaseResponse

class BaseResponseTripleMapper(private val pair: Pair<Int, SectionResponseModel>) : (BaseResponse) -> Triple<Int, SectionResponseModel, BaseResponse> {
    override fun invoke(response: BaseResponse): Triple<Int, SectionResponseModel, BaseResponse> = Triple(pair.first, pair.second, response)
}
