/*
 * Carries the is_success flag and message text from JSON; either stays null when its key is
 * absent, so Kotlin makes callers check before use.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveSkinSnapIndicatorForUploadMessageResponseModel(
        @SerializedName("is_success")
        var isSuccess: Boolean? = null,
        @SerializedName("message")
        var message: String? = null
): BaseResponseModel(), Parcelable
