/*
 * Wraps the single disable_dt string from JSON; it stays null if the response omits that key.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DisableDtResponseModel(
    @SerializedName("disable_dt") var disableDt: String? = null
) : BaseResponseModel(), Parcelable
