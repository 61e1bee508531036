package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable because Gson fills properties by reflection and leaves absent JSON keys
 * as null, skipping Kotlin's null checks. Callers must handle a null data.
 */
data class GetBrandPageResponse(
    @SerializedName("data")
    val data: Data?
) : BaseResponse() {

    /**
     * Parcelize writes only primary-constructor properties, so any state held in the
     * TrackingResponse superclass is not carried through a parcel round-trip.
     */
    @Parcelize
    data class Data(
        @SerializedName("image")
        val image: Image?,
        @SerializedName("items")
        val itemTypes: List<ItemType>?
    ) : Parcelable, TrackingResponse() {

        /**
         * The JSON key "items" is pinned by SerializedName, so renaming itemTypes does not change
         * parsing.
         */
        @Parcelize
        data class Category(
            @SerializedName("category_image")
            val categoryImage: Image?,
            @SerializedName("category_text")
            val categoryText: String?,
            @SerializedName("items")
            val itemTypes: List<ItemType>?,
            @SerializedName("theme_color")
            val themeColor: String?
        ) : Parcelable,
            TrackingResponse()

        @Parcelize
        data class Icon(
            @SerializedName("alt_text")
            val altText: String?,
            @SerializedName("position")
            val position: Int?,
            @SerializedName("value")
            val value: String?
        ) : Parcelable

        @Parcelize
        data class Button(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_id_parent")
            val itemTypeIdParent: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("url")
            val url: String?
        ) : Parcelable,
            TrackingResponse()
    }
}
