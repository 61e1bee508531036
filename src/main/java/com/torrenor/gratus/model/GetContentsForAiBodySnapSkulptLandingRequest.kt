/*
 * Parcelable request that adds no fields to those of BaseRequestModel.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForAiBodySnapSkulptLandingRequest : BaseRequestModel()
