/*
 * Holds only the cart type id for a cart merge request, sent as shopping_cart_type_id.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveShoppingCartForMergeShoppingCartRequestModel(

		@SerializedName("shopping_cart_type_id")
		var shoppingCartTypeId: Int? = null
) : BaseRequestModel()
