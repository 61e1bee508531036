package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// This file shows part of the GetBrandPageResponse class: the nested Style class and its
// PanelCenter and PanelItem parts, which hold the brand page's centre and item panel settings.
// Members used here that are declared in other parts of the class:
//   class Breadcrumb : Parcelable
//   class ButtonStyle : Parcelable
//   class ColorStyle : Parcelable
//   class FilterStyle : Parcelable
//   class ImageCenter : Parcelable
//   class ImageStyle : Parcelable
//   class Item : Parcelable
//   class OverlayStyle : Parcelable
//   class PanelBottom : Parcelable
//   class PanelItems : Parcelable
//   class PanelMain : Parcelable
//   class PanelTop : Parcelable
//   class Tab : Parcelable
data class GetBrandPageResponse(
    @SerializedName("css")
    val style: Style?
) : BaseResponse() {

    /**
     * panelMain has no SerializedName, so Gson reads it from a JSON key spelled exactly
     * "panelMain". Renaming the property would silently leave it null.
     */
    @Parcelize
    data class Style(
        val panelMain: PanelMain?
    ) : Parcelable {
        /**
         * "selected" maps to an OverlayStyle, not a flag. Every field may be null when its key is
         * missing.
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
    }
}
