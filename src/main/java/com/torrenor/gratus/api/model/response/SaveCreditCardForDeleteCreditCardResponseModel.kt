/*
 * Empty Parcelable reply to deleting a credit card that adds no fields to BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveCreditCardForDeleteCreditCardResponseModel() : BaseResponseModel()
