package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * With a null default, a response lacking "data" still parses, leaving data null.
 */
data class GetBrandPageResponse(
        @SerializedName("data")
        val data: Data? = null
) : BaseResponse() {

    @Parcelize
    data class Style(
            @SerializedName("panel_main")
            private val panelMain: PanelMain? = null
    ) : Parcelable {

        /**
         * Every field is nullable because Gson leaves keys missing from the JSON as null instead
         * of failing, so callers must check each one.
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

        @Parcelize
        data class PanelItems(
                @SerializedName("panel_item")
                val panelItem: PanelItem?
        ) : Parcelable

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

        @Parcelize
        data class SliderStyle(
                @SerializedName("line")
                val line: ColorStyle?,
                @SerializedName("arrow")
                val arrow: ColorStyle?
        ) : Parcelable
    }
}
