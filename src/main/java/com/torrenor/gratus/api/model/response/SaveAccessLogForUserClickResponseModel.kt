/*
 * Adds no properties of its own, so it only names a distinct response type.
 */
package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveAccessLogForUserClickResponseModel : BaseResponseModel()
