package com.torrenor.gratus.model

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// This file shows part of the class GetBrandPageResponse: the nested tab types of its Style class,
// which hold button and colour styles for the brand page's tabs. The rest of the class is in other parts.
// Members used here, declared in other parts:
//   class ButtonStyle : Parcelable
//   class ColorStyle : Parcelable
//   class PanelMain : Parcelable
@StabilityInferred(parameters = 0)
class GetBrandPageResponse : BaseResponse() {

    /**
     * Parcelize needs every property type to be Parcelable, so PanelMain, ButtonStyle and
     * ColorStyle all implement it.
     */
    @Parcelize
    data class Style(
        @SerializedName("panel_main")
        val panelMain: PanelMain?
    ) : Parcelable {

        /**
         * Every field is nullable because Gson leaves keys missing from the JSON as null, so each
         * button style may be absent.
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
         * The color value stays the raw JSON string; nothing here parses or checks it.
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
