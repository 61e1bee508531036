package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
class GetBrandPageResponse : BaseResponse() {

    @Parcelize
    data class Style(
            @SerializedName("panel_main")
            val panelMain: PanelMain?
    ) : Parcelable {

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
         * Left and right panels share one style type.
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
    }
}
