/*
 * Request body for an upload message: a data string, a photo payload with its view and request
 * ids, and a phone number with its country code, each sent under its annotated key.
 */
package com.torrenor.gratus.api.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these constructor properties to the parcel, not any state inherited from
 * BaseRequestModel.
 */
@Parcelize
class SaveSkinSnapIndicatorForUploadMessageRequestModel (
        @SerializedName("data")
        var data: String? = null,

        @SerializedName("mobile_no")
        var mobileNo: String? = null,

        @SerializedName("mobile_no_country_code")
        var mobileNoCountryCode: String? = null,

        @SerializedName("photo_byte")
        var photoByte: String? = null,
        @SerializedName("photo_view_id")
        var photoViewId: Int? = null,

        @SerializedName("request_id")
        var requestId: Int? = null
) : BaseRequestModel(), Parcelable
