package com.torrenor.gratus.api.model.request

import kotlinx.parcelize.Parcelize

/**
 * Request without any parameters of its own.
 */
@Parcelize
class GetItemTypesForWishListRequestModel : BaseRequestModel()
