package com.torrenor.gratus.model

import com.torrenor.gratus.api.model.request.BaseRequestModel
import kotlinx.parcelize.Parcelize

/**
 * Sends no fields of its own; the server keys the member's current access token.
 */
@Parcelize
class SaveAccessTokenForTokenKeyValueRequest : BaseRequestModel()
