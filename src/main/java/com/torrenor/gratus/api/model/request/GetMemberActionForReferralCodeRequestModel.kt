/*
 * Request type that declares nothing beyond what BaseRequestModel provides.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberActionForReferralCodeRequestModel : BaseRequestModel()
