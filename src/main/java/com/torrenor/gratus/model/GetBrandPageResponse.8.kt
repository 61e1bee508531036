package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetBrandPageResponse : BaseResponse() {

    /**
     * Parcelize builds the Parcel code from the constructor properties, so every type used here
     * and in the nested classes, such as ColorStyle and ButtonStyle, must itself be Parcelable or
     * a type Parcelize supports.
     */
    @Parcelize
    data class Style(
        @SerializedName("panel_main")
        val panelMain: PanelMain?
    ) : Parcelable {

        @Parcelize
        data class MultimediaMain(
            @SerializedName("text")
            val text: ColorStyle?
        ) : Parcelable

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

        @Parcelize
        data class OverlayStyle(
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("overlay")
            val overlay: ColorStyle?,
            @SerializedName("color")
            val color: String?
        ) : Parcelable

        @Parcelize
        data class ItemPanelLeftRight(
            @SerializedName("content")
            val content: ContentStyle?,
            @SerializedName("image")
            val image: ImageStyle?
        ) : Parcelable
    }

}
