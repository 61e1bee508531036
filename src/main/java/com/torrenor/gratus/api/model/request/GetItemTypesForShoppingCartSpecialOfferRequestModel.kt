/*
 * Request body with three optional Int ids (app page, app page section and shopping cart type),
 * each mapped to a snake_case JSON key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetItemTypesForShoppingCartSpecialOfferRequestModel(
    @SerializedName("app_page_id")
    var appPageId: Int? = null,
    @SerializedName("app_page_section_id")
    var appPageSectionId: Int? = null,
    @SerializedName("shopping_cart_type_id")
    var shoppingCartTypeId: Int? = null
) : BaseRequestModel(), Parcelable
