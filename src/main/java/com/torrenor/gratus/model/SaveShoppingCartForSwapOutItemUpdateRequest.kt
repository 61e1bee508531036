/*
 * Gson request body for a shopping cart swap-out update, nested as cart, then brands, then
 * treatment categories, then parts, with swap quantity and value at both category and part level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveShoppingCartForSwapOutItemUpdateRequest(
        @SerializedName("brands")
        val brands: List<Brand>?,
        @SerializedName("shopping_cart_guid")
        val shoppingCartGuid: String?
) {
    data class Brand(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("treatment_cats")
            val treatmentCats: List<TreatmentCat?>?
    )

    data class TreatmentCat(
            @SerializedName("cat_id")
            val catId: Int?,
            @SerializedName("cat_parts")
            val catParts: List<CatPart?>?,
            @SerializedName("swap_qty")
            val swapQty: Int?,
            @SerializedName("swap_value")
            val swapValue: Double?
    )

    /**
     * Every field is nullable, and Gson by default omits null fields when serializing, so unset
     * values send no key.
     */
    data class CatPart(
            @SerializedName("part_id")
            val partId: Int?,
            @SerializedName("swap_qty")
            val swapQty: Int?,
            @SerializedName("swap_value")
            val swapValue: Double?
    )
}
