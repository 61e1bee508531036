/*
 * Request type with no properties of its own beyond BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetLoginForSocialPlatformLoginRegistrationStatusRequestModel : BaseRequestModel()
