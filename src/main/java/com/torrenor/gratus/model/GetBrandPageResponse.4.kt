package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

// Button, Icon, Image and ItemType are declared with the rest of this class.
class GetBrandPageResponse : BaseResponse()
{

    @Parcelize
    data class Data(@SerializedName("items")
                    private val itemTypes: List<ItemType>?,
                    @SerializedName("image")
                    private val image: Image?) : TrackingResponse(), Parcelable {

        /**
         * The property is private, so Kotlin makes no public getter; this is how callers read the
         * "items" list, null when the key was absent.
         */
        fun getItemTypes() = itemTypes

        @Parcelize
        data class ItemTypePacking(@SerializedName("button")
                                   val button: Button?,
                                   @SerializedName("currency_code")
                                   val currencyCode: String?,
                                   @SerializedName("discounted_price")
                                   val discountedPrice: Double?,
                                   @SerializedName("icons")
                                   val icons: List<Icon>?,
                                   @SerializedName("image")
                                   val image: Image?,
                                   @SerializedName("is_my_favourite")
                                   val isMyFavourite: Boolean?,
                                   @SerializedName("item_type_id")
                                   val itemTypeId: Int?,
                                   @SerializedName("item_type_short_name")
                                   val itemTypeShortName: String?,
                                   @SerializedName("price_type_id")
                                   val priceTypeId: Int?,
                                   @SerializedName("regular_price")
                                   val regularPrice: Double?) : TrackingResponse(), Parcelable

        @Parcelize
        data class ShareContent(@SerializedName("share_banner")
                                val shareBanner: String?,
                                @SerializedName("share_message")
                                val shareMessage: String?,
                                @SerializedName("share_title")
                                val shareTitle: String?,
                                @SerializedName("share_url")
                                val shareUrl: String?) : TrackingResponse(), Parcelable

        /**
         * Shares the "items" key with Data, so each tab's list parses into the same ItemType type.
         */
        @Parcelize
        data class Tab(@SerializedName("items")
                       val itemTypes: List<ItemType>?,
                       @SerializedName("tab_text")
                       val tabText: String?) : TrackingResponse(), Parcelable
    }
}
