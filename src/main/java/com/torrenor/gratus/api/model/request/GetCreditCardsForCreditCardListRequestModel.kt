/*
 * Declares no fields, so it serializes only what BaseRequestModel contributes.
 */
package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

@Parcelize
class GetCreditCardsForCreditCardListRequestModel : BaseRequestModel()
