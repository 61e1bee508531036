/*
 * Gson fills these nested classes from a JSON reply: the outer response supplies the code and
 * message that BaseResponse declares, and a nullable result wraps the top bar section, which wraps
 * a remark bar with text, colors and an optional right-hand button. Every nested field is
 * nullable, so a key absent from the JSON leaves null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetContentsForAppPageSectionTopBarResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Its one field is read from the JSON key given in SerializedName, not from the Kotlin
     * property name.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Contents_For_App_Page_Section_Top_Bar")
        val getContentsForAppPageSectionTopBar: GetContentsForAppPageSectionTopBar?
    )

    @Keep
    data class GetContentsForAppPageSectionTopBar(
        @SerializedName("remark_top_bar")
        val remarkTopBar: RemarkTopBar?
    )

    /**
     * Parcelize generates Parcel code for the four constructor properties, writing buttonRight
     * through ButtonRight's own parcel.
     */
    @Keep
    @Parcelize
    data class RemarkTopBar(
        @SerializedName("button_right")
        val buttonRight: ButtonRight?,
        @SerializedName("remark_background_color_code")
        val remarkBackgroundColorCode: String?,
        @SerializedName("remark_text")
        val remarkText: String?,
        @SerializedName("remark_text_color_code")
        val remarkTextColorCode: String?,
    ) : TrackingResponse()

    /**
     * Implements Parcelable directly, which Parcelize needs to write it as a field of
     * RemarkTopBar.
     */
    @Keep
    @Parcelize
    data class ButtonRight(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : Parcelable
}
