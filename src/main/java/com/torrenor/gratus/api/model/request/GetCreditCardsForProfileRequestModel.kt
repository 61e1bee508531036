/*
 * Adds no properties of its own beyond those inherited from BaseRequestModel.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardsForProfileRequestModel : BaseRequestModel()
