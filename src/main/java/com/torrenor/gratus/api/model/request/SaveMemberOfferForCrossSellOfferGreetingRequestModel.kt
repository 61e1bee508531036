/*
 * Declares no fields of its own, so any request content comes from BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveMemberOfferForCrossSellOfferGreetingRequestModel : BaseRequestModel()
