/*
 * Request that carries one nullable Boolean, is_show_qr_code, so null stays distinct from an
 * explicit false.
 */
package com.torrenor.gratus.api.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class GetMemberForBookingConsentFormRequestModel(
        @SerializedName("is_show_qr_code")
        var isShowQrCode: Boolean? = null
) : BaseRequestModel()
