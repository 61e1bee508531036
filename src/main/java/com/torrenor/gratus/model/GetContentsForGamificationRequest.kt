/*
 * Fieldless request type; @Parcelize relies on BaseRequestModel being Parcelable.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForGamificationRequest : BaseRequestModel()
