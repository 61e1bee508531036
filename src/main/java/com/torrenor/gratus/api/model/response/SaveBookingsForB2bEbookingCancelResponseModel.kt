package com.torrenor.gratus.api.model.response

import kotlinx.parcelize.Parcelize

@Parcelize
class SaveBookingsForB2bEbookingCancelResponseModel: BaseResponseModel() {
    // Use response code and message from base response model
}
