package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
class GetContentsForClassPassMembershipResponse {
    // Nested button models that hold the button settings.
    @Keep
    @Parcelize
    data class ButtonBack(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?
    ) : TrackingResponse(), Parcelable

    @Keep
    @Parcelize
    data class ButtonConfirm(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_cancel") val isCancel: Boolean?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("member_contract_props") val memberContractProps: MemberContractProps?
    ) : TrackingResponse(), Parcelable

    /**
     * Every field is nullable because Gson leaves any key missing from the JSON as null, whatever
     * the Kotlin type says.
     */
    @Keep
    @Parcelize
    data class ButtonFloat(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enabled") val isEnabled: Boolean?,
        @SerializedName("is_popup") val isPopup: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("url") val url: String?,
        @SerializedName("popup_content") val popupContent: PopupContent?
    ) : TrackingResponse(), Parcelable
}
