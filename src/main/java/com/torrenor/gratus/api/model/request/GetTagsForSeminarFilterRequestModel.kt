/*
 * Parcelable request that adds no fields of its own to BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetTagsForSeminarFilterRequestModel : BaseRequestModel()
