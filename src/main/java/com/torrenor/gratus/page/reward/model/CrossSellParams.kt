/*
 * Holds the user's cross-sell choices in mutable, nullable fields, so one instance can be filled
 * in one step at a time.
 */
package com.torrenor.gratus.page.reward.model

import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.api.model.response.SaveBookingsForCrossSellOfferCreateResponseModel

/**
 * Every field defaults to null, so the no-argument constructor gives the empty instance that the
 * activity module provides.
 */
data class CrossSellParams(
  var itemType: ItemTypeResponseModel? = null,
  var date: String? = null,
  var time: CrossSellTime? = null,
  var shop: CrossSellShop? = null,
  var responseModel: SaveBookingsForCrossSellOfferCreateResponseModel? = null,
  var queryString: String? = null

)
