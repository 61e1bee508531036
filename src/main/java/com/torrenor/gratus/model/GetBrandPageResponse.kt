/*
 * Models the JSON payload of a brand page request as Kotlin data classes that Gson fills by
 * matching each @SerializedName key, and almost every field is nullable, so a missing key leaves
 * null instead of a value. Data runs from responseCode and responseMessage through responseResult
 * to a Result, which holds a brand id and a list of Content entries, each pairing a Data block
 * with a Style block and a template name. Data carries texts, images, buttons, categories, tabs,
 * and item types with their packings, while Style is a tree of panel and colour settings rooted at
 * panelMain. Most classes use @Parcelize, whose generated Parcelable code is built from the
 * primary constructor properties.
 */
package com.torrenor.gratus.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level response whose responseCode and responseMessage override members of BaseResponse, so
 * code that handles any BaseResponse can read the status without knowing this type. The data list
 * below is declared in the class body, not the constructor, so the generated equals, hashCode,
 * copy and toString leave it out.
 */
data class GetBrandPageResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * One content block that pairs its payload in data with its look in style, plus templateName
     * as sent; each of the three can be null independently, so a block may carry data without
     * style or the reverse.
     */
    @Parcelize
    data class Content(
        @SerializedName("data")
        val data: Data?,
        @SerializedName("style")
        val style: Style?,
        @SerializedName("template_name")
        val templateName: String?
    ) : Parcelable

    /**
     * All fifteen properties are nullable, so a given block may fill any subset and the rest stay
     * null. The JSON key items maps to itemTypes here, as it does in Category and Tab, so search
     * by the serialized name when matching a payload.
     */
    @Parcelize
    data class Data(
        @SerializedName("after_tag_text")
        val afterTagText: String?,
        @SerializedName("before_tag_text")
        val beforeTagText: String?,
        @SerializedName("body_text")
        val bodyText: String?,
        @SerializedName("brand_images")
        val brandImages: List<Image>?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_more")
        val buttonMore: Button?,
        @SerializedName("categories")
        val categories: List<Category>?,
        @SerializedName("header_text")
        val headerText: String?,
        @SerializedName("images")
        val images: List<Image>?,
        @SerializedName("items")
        val itemTypes: List<ItemType>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("tabs")
        val tabs: List<Tab>?,
        @SerializedName("video")
        val video: Video?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("image")
        val image: Image?
    ) : TrackingResponse() {
        /**
         * Groups item types under a label and image; themeColor is kept as the raw string from
         * JSON and is not parsed here, so any colour conversion happens where it is read.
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

        /**
         * position is stored as received and nothing in this class orders icons by it, so a caller
         * that needs them in order sorts the list itself.
         */
        @Parcelize
        data class Icon(
            @SerializedName("alt_text")
            val altText: String?,
            @SerializedName("position")
            val position: Int?,
            @SerializedName("value")
            val value: String?
        ) : Parcelable

        /**
         * Action settings shared by Data.buttonMore, ItemType.button and buttonMore, and
         * ItemTypePacking.button. The three Boolean flags are nullable, so a missing key reads as
         * false with isEnabled == true but as true with isEnabled != false, and the two checks
         * differ only in that case.
         */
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

        /**
         * Shared image record used both singly and in lists; url and value are separate nullable
         * strings, and neither is filled in from the other.
         */
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class Image(

            @SerializedName("alt_text")
            val altText: String?,

            @SerializedName("url")
            val url: String?,

            @SerializedName("value")
            val value: String?

        ) : TrackingResponse(), Parcelable

        /**
         * One product type reachable from the item lists of Data, Category and Tab; the JSON key
         * packings becomes itemTypePackings. image, imageBefore and imageAfter are independent, so
         * any of them may be null while the others are set.
         */
        @StabilityInferred(parameters = 0)
        @Parcelize
        data class ItemType(

            @SerializedName("button")
            val button: Button?,

            @SerializedName("button_more")
            val buttonMore: Button?,

            @SerializedName("desc")
            val desc: String?,

            @SerializedName("image")
            val image: Image?,

            @SerializedName("image_after")
            val imageAfter: Image?,

            @SerializedName("image_before")
            val imageBefore: Image?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?,

            @SerializedName("packings")
            val itemTypePackings: List<ItemTypePacking>?,

            @SerializedName("sub_title")
            val subTitle: String?,

            @SerializedName("title")
            val title: String?

        ) : TrackingResponse(), Parcelable

        /**
         * A packing of an item type with its prices held as Double beside a separate currencyCode;
         * nothing here rounds or formats them, and each price can be null on its own, for example
         * regularPrice 10.0 with discountedPrice null.
         */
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

        /**
         * Texts and link for sharing the brand page, all kept as the nullable strings found in
         * JSON.
         */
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
         * Content tab with a label and its own item list; Style.Tab shares the simple name but
         * holds button styles, so refer to each through its outer class.
         */
        @Parcelize
        data class Tab(@SerializedName("items")
                       val itemTypes: List<ItemType>?,
                       @SerializedName("tab_text")
                       val tabText: String?) : TrackingResponse(), Parcelable

        /**
         * Holds only the raw string from the video value key.
         */
        @Parcelize
        data class Video(
            @SerializedName("value")
            val value: String?
        ) : TrackingResponse()
    }

    /**
     * data
     */
    @SerializedName("data")
    var data: List<Data>? = null

    /**
     * Wrapper for the response_result object, so readers pass two nullable steps to reach the
     * content, as in responseResult?.result?.contents.
     */
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * Brand id plus the content list; the JSON key content maps to contents, and the list keeps
     * the order of the JSON array as Gson reads it.
     */
    @Parcelize
    data class Result(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("content")
        val contents: List<Content>?
    ) : TrackingResponse() {

    }

    /**
     * Root of the style tree, with all styling hanging from panelMain; colours throughout are
     * plain strings and none of these classes converts them.
     */
    @Parcelize
    data class Style(
        @SerializedName("panel_main")
        val panelMain: PanelMain?
    ) : Parcelable {

        /**
         * Background colour alone, used for the selected state of Item.
         */
        @Parcelize
        data class BackgroundColorStyle(
            @SerializedName("background_color")
            val backgroundColor: String?
        ) : Parcelable

        /**
         * Colours for the left and right breadcrumb texts, each wrapped in a ColorStyle.
         */
        @Parcelize
        data class Breadcrumb(
            @SerializedName("text_left")
            val textLeft: ColorStyle?,
            @SerializedName("text_right")
            val textRight: ColorStyle?
        ) : Parcelable

        /**
         * Background and text colour pair reused by most button entries in the style tree.
         */
        @Parcelize
        data class ButtonStyle(
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("color")
            val color: String?
        ) : Parcelable

        /**
         * Background colour plus separate colours for header and body text of a content area.
         */
        @Parcelize
        data class ContentStyle(
            @SerializedName("background_color") val backgroundColor: String?,
            @SerializedName("body_text") val bodyText: ColorStyle?,
            @SerializedName("header_text") val headerText: ColorStyle?
        ) : Parcelable

        /**
         * Smallest style unit, a single colour string, reused wherever a text, dot, line, arrow or
         * icon needs only a colour.
         */
        @Parcelize
        data class ColorStyle(
            @SerializedName("color") val color: String?
        ) : Parcelable

        /**
         * Styles for the three parts of the filter panel, top, centre and bottom, each separately
         * nullable.
         */
        @Parcelize
        data class FilterStyle(
            @SerializedName("panel_bottom") val panelBottom: FilterPanelBottom?,
            @SerializedName("panel_center") val panelCenter: FilterPanelCenter?,
            @SerializedName("panel_top") val panelTop: FilterPanelTop?
        ) : Parcelable

        @Parcelize
        data class FilterPanelTop(
            @SerializedName("button_right") val buttonRight: ColorStyle?,
            @SerializedName("text_center") val textCenter: ColorStyle?
        ) : Parcelable

        /**
         * Colours for the tick icon and the text in the centre of the filter panel.
         */
        @Parcelize
        data class FilterPanelCenter(
            @SerializedName("icon_tick") val iconTick: ColorStyle?,
            @SerializedName("text") val text: ColorStyle?
        ) : Parcelable

        /**
         * Holds the centre button style for the bottom of the filter panel.
         */
        @Parcelize
        data class FilterPanelBottom(
            @SerializedName("button_center") val buttonCenter: ButtonStyle
        ) : Parcelable

        /**
         * Style for an image area, combining slider colours with a tab button style.
         */
        @Parcelize
        data class ImageStyle(
                @SerializedName("slider")
                val slider: SliderStyle?,
                @SerializedName("tab")
                val tab: ButtonStyle?
        ) : Parcelable

        @Parcelize
        data class ImageCenter(
                @SerializedName("dot")
                val dot: ColorStyle?
        ) : Parcelable

        /**
         * Item styling by panel; left and right share ItemPanelLeftRight, so a change to that
         * class affects both sides at once.
         */
        @Parcelize
        data class Item(
                @SerializedName("panel_bottom")
                val panelBottom: ItemPanelBottom?,
                @SerializedName("panel_center")
                val panelCenter: ItemPanelCenter?,
                @SerializedName("panel_left")
                val panelLeft: ItemPanelLeftRight?,
                @SerializedName("panel_right")
                val panelRight: ItemPanelLeftRight?,
                @SerializedName("selected")
                val selected: BackgroundColorStyle?
        ) : Parcelable

        @Parcelize
        data class ItemPanelCenter(
                @SerializedName("header_text")
                val headerText: ColorStyle?
        ) : Parcelable

        @Parcelize
        data class ItemPanelBottom(
                @SerializedName("body_text")
                val bodyText: ColorStyle?,
                @SerializedName("button_left")
                val buttonLeft: ButtonStyle?
        ) : Parcelable

        @Parcelize
        data class MultimediaMain(
            @SerializedName("text")
            val text: ColorStyle?
        ) : Parcelable

        /**
         * Bottom panel style. It can hold a panelItem whose own panelBottom is again a
         * PanelBottom, so the classes form a cycle and JSON may nest them to any depth, each level
         * ending where a key is absent or null.
         */
        @Parcelize
        data class PanelBottom(
            @SerializedName("body_text")
            val bodyText: ColorStyle?,
            @SerializedName("button_left")
            val buttonLeft: ButtonStyle?,
            @SerializedName("button_cart")
            val buttonCart: ButtonStyle?,
            @SerializedName("button_center")
            val buttonCenter: ButtonStyle,
            @SerializedName("color")
            val color: String?,
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("background_image")
            val backgroundImage: String?,
            @SerializedName("item")
            val item: Item?,
            @SerializedName("multimedia_main")
            val multimediaMain: MultimediaMain?,
            @SerializedName("panel_item")
            val panelItem: PanelItem?
        ) : Parcelable

        /**
         * Background, overlay and text colours, used as the selected style of PanelItem.
         */
        @Parcelize
        data class OverlayStyle(
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("overlay")
            val overlay: ColorStyle?,
            @SerializedName("color")
            val color: String?
        ) : Parcelable

        /**
         * Content and image styles shared by the left and right panels of Item.
         */
        @Parcelize
        data class ItemPanelLeftRight(
            @SerializedName("content")
            val content: ContentStyle?,
            @SerializedName("image")
            val image: ImageStyle?
        ) : Parcelable

        /**
         * Style for one panel item, holding its own panelTop and panelBottom; through panelBottom
         * it can lead back to another PanelItem.
         */
        @Parcelize
        data class PanelItem(
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("button_bottom")
            val buttonBottom: ButtonStyle?,
            @SerializedName("selected")
            val selected: OverlayStyle?,
            @SerializedName("panel_bottom")
            val panelBottom: PanelBottom?,
            @SerializedName("panel_top")
            val panelTop: PanelTop?
        ) : Parcelable

        /**
         * Centre panel style; its tab field is Style.Tab, the button-style class, not the content
         * tab under Data.
         */
        @Parcelize
        data class PanelCenter(
            @SerializedName("body_text")
            val bodyText: ColorStyle?,
            @SerializedName("breadcrumb")
            val breadcrumb: Breadcrumb?,
            @SerializedName("button_filter")
            val buttonFilter: ButtonStyle?,
            @SerializedName("button_share")
            val buttonShare: ButtonStyle?,
            @SerializedName("filter")
            val filter: FilterStyle?,
            @SerializedName("image")
            val image: ImageStyle?,
            @SerializedName("image_center")
            val imageCenter: ImageCenter?,
            @SerializedName("item")
            val item: Item?,
            @SerializedName("panel_items")
            val panelItems: PanelItems?,
            @SerializedName("tab")
            val tab: Tab?
        ) : Parcelable

        /**
         * Top of the style tree, splitting the page into top, centre, bottom and items panels;
         * height is a nullable integer whose unit is not defined here.
         */
        @Parcelize
        data class PanelMain(
                @SerializedName("background_color")
                val backgroundColor: String?,
                @SerializedName("background_image")
                val backgroundImage: String?,
                @SerializedName("height")
                val height: Int?,
                @SerializedName("panel_bottom")
                val panelBottom: PanelBottom?,
                @SerializedName("panel_center")
                val panelCenter: PanelCenter?,
                @SerializedName("panel_items")
                val panelItems: PanelItems?,
                @SerializedName("panel_top")
                val panelTop: PanelTop?
        ) : Parcelable

        /**
         * Extra level that mirrors the JSON object panel_items, which wraps a single panel_item
         * rather than a list.
         */
        @Parcelize
        data class PanelItems(
                @SerializedName("panel_item")
                val panelItem: PanelItem?
        ) : Parcelable

        /**
         * Top panel colours; iconSave and textTab both use TabStyle, so each has a normal colour
         * and a selected colour.
         */
        @Parcelize
        data class PanelTop(
                @SerializedName("background_color")
                val backgroundColor: String?,
                @SerializedName("icon_save")
                val iconSave: TabStyle?,
                @SerializedName("color")
                val color: String?,
                @SerializedName("header_text")
                val headerText: ColorStyle?,
                @SerializedName("text_tab")
                val textTab: TabStyle?
        ) : Parcelable

        /**
         * Line and arrow colours for an image slider.
         */
        @Parcelize
        data class SliderStyle(
                @SerializedName("line")
                val line: ColorStyle?,
                @SerializedName("arrow")
                val arrow: ColorStyle?
        ) : Parcelable

        /**
         * Button styles for expanding and hiding a section and for its expansion icon.
         */
        @Parcelize
        data class Tab(
            @SerializedName("expand")
            val expand: ButtonStyle?,
            @SerializedName("hide")
            val hide: ButtonStyle?,
            @SerializedName("icon_expansion")
            val iconExpansion: ButtonStyle?
        ) : Parcelable

        /**
         * A normal colour string plus a selected ColorStyle, giving two states for tabs and the
         * save icon.
         */
        @Parcelize
        data class TabStyle(
            @SerializedName("color")
            val color: String?,
            @SerializedName("selected")
            val selected: ColorStyle?
        ) : Parcelable
    }
}
