package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetBrandPageResponse : BaseResponse() {

    @Parcelize
    class Style : Parcelable {

        /**
         * Every field is nullable because Gson leaves any key missing from the response as null;
         * SerializedName maps the snake_case JSON keys.
         */
        @Parcelize
        data class ContentStyle(
            @SerializedName("background_color") val backgroundColor: String?,
            @SerializedName("body_text") val bodyText: ColorStyle?,
            @SerializedName("header_text") val headerText: ColorStyle?
        ) : Parcelable

        /**
         * Shared leaf for every text, icon and button colour, kept as the raw string from the
         * response.
         */
        @Parcelize
        data class ColorStyle(
            @SerializedName("color") val color: String?
        ) : Parcelable

        /**
         * One optional style per filter panel region: top, center and bottom.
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

        @Parcelize
        data class FilterPanelCenter(
            @SerializedName("icon_tick") val iconTick: ColorStyle?,
            @SerializedName("text") val text: ColorStyle?
        ) : Parcelable

        @Parcelize
        data class FilterPanelBottom(
            @SerializedName("button_center") val buttonCenter: ButtonStyle
        ) : Parcelable
    }

}
