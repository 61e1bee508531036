/*
 * Stateless function object that returns the treatment filter tags field of a combined response
 * result, usable where a lambda of that type is expected.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.response.GetTagsForTreatmentFilterResponseModel
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel

internal object TagsForTreatmentFilterSelector : (ResponseResultResponseModel) -> GetTagsForTreatmentFilterResponseModel {
    override fun invoke(responseResultResponseModel: ResponseResultResponseModel) = responseResultResponseModel.getTagsForTreatmentFilter
}
