/*
 * Models the JSON body of the one-click-buy contents endpoint so Gson can map it into Kotlin
 * objects by the @SerializedName keys. The nesting mirrors the JSON: a status code and message at
 * the top, then response_result wrapping a Get_Contents_For_One_Click_Buy object that carries
 * banners, a page title, a product list and share content. Each product embeds its own buttons,
 * packing image and label. The classes marked @Parcelize get generated Parcelable code, so they
 * can travel through Android Bundles and Intents.
 */
package com.torrenor.gratus.model.oneclick

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members. They are typed non-null, but Gson fills
 * fields by reflection, so a missing JSON key can still leave them null at runtime. responseResult
 * is nullable, so callers must handle a body that has only a status.
 */
@Keep
data class GetContentsForOneClickBuyResponse(

        @SerializedName(value = "response_code")
        override val responseCode: Int,

        @SerializedName(value = "response_message")
        override val responseMessage: String,

        @SerializedName(value = "response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * A single-key wrapper whose only job is to match the extra JSON nesting level under
     * response_result. It is null when the server omits that key.
     */
    @Keep
    data class ResponseResult(

            @SerializedName("Get_Contents_For_One_Click_Buy")
            val getContentsForOneClickBuy: GetContentsForOneClickBuy?
    )

    /**
     * Page payload. Every field is nullable, so an absent list stays null rather than becoming
     * empty, and callers must treat null and empty alike. bannerSlider is typed as
     * BaseBannerModel, not the nested BannerSlider class.
     */
    @Keep
    data class GetContentsForOneClickBuy(
            @SerializedName("banner_slider")
            val bannerSlider: List<BaseBannerModel>?,
            @SerializedName("page_title")
            val pageTitle: String?,
            @SerializedName("products")
            val products: List<Product>?,
            @SerializedName("share_content")
            val shareContent: ShareContent?
    )

    /**
     * Data for sharing the page: a title, a message and a URL, plus the content_id they belong to.
     * It extends TrackingResponse and is Parcelable, so it can be passed to another screen intact.
     */
    @Parcelize
    data class ShareContent(
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("share_message")
            val shareMessage: String?,
            @SerializedName("share_title")
            val shareTitle: String?,
            @SerializedName("share_url")
            val shareUrl: String?
    ) : TrackingResponse(), Parcelable

    /**
     * One purchasable item. Prices come both as Doubles and as preformatted display strings, and
     * nothing here derives one from the other. The three Button fields share one shape, and each
     * may be null independently.
     */
    @Parcelize
    data class Product(
            @SerializedName("brand_id")
            val brandId: Int?,
            @SerializedName("brand_name")
            val brandName: String?,
            @SerializedName("button_buy_now")
            val buttonBuyNow: Button?,
            @SerializedName("button_view_more")
            val buttonViewMore: Button?,
            @SerializedName("button_we_buy")
            val buttonWeBuy: Button?,
            @SerializedName("detail_url")
            val detailUrl: String?,
            @SerializedName("discounted_price")
            val discountedPrice: Double?,
            @SerializedName("discounted_price_display")
            val discountedPriceDisplay: String?,
            @SerializedName("is_allow_purchase")
            val isAllowPurchase: Boolean?,
            @SerializedName("is_available")
            val isAvailable: Boolean?,
            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,
            @SerializedName("item_type_cat_id_packing")
            val itemTypeCatIdPacking: Int?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_id_packing")
            val itemTypeIdPacking: Int?,
            @SerializedName("item_type_image_packing")
            val itemTypeImagePacking: ItemTypeImagePacking?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("item_type_short_name")
            val itemTypeShortName: String?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("regular_price")
            val regularPrice: Double?,
            @SerializedName("regular_price_display")
            val regularPriceDisplay: String?,
            @SerializedName("label")
            val label: MultiMedia?
    ) : TrackingResponse(), Parcelable

    /**
     * Image metadata for the item's packing. It holds a file path plus multimedia id, name and
     * type id, all taken directly from the JSON.
     */
    @Parcelize
    data class ItemTypeImagePacking(
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_name")
            val multimediaName: String?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?

    ) : TrackingResponse(), Parcelable


    /**
     * Action configuration supplied per product by the server. The is_show, is_enabled,
     * is_add_to_cart and is_bottom_sheet flags are nullable Booleans, so a reader must choose a
     * default for null. The qty, item_type_id and price_type_id fields give the button its own
     * purchase parameters, separate from the Product's.
     */
    @Parcelize
    data class Button(
            @SerializedName("button_name")
            val buttonName: String?,
            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,
            @SerializedName("is_bottom_sheet")
            val isBottomSheet: Boolean?,
            @SerializedName("is_enabled")
            val isEnabled: Boolean?,
            @SerializedName("is_show")
            val isShow: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("price_type_id")
            val priceTypeId: Int?,
            @SerializedName("qty")
            val qty: Int?,
            @SerializedName("url")
            val url: String?

    ) : TrackingResponse(), Parcelable

    /**
     * Flat banner record: section and content ids, a display_seq ordering value and multimedia
     * file data. Every field is nullable and copied as received.
     */
    @Parcelize
    data class BannerSlider(
            @SerializedName("app_page_section_id")
            val appPageSectionId: Int?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("content_name")
            val contentName: String?,
            @SerializedName("content_type_id")
            val contentTypeId: Int?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("multimedia_id")
            val multimediaId: Int?,
            @SerializedName("multimedia_name")
            val multimediaName: String?,
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?

    ) : TrackingResponse(), Parcelable

}
