/*
 * Declares no fields of its own, so any data sent comes from BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetContentsForLiveChatLandingRequestModel : BaseRequestModel()
