/*
 * Carries the reply to a cart staff ID update: a pop-up flag and message plus the staff referral
 * value.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes these three constructor properties into the parcel.
 */
@Parcelize
class SaveShoppingCartForUpdateStaffIdResponseModel(
    @SerializedName("is_display_pop_up")
    var isDisplayPopUp: Boolean? = null,

    @SerializedName("pop_up_message")
    var popUpMessage: String? = null,

    @SerializedName("staff_id_referral")
    var staffIdReferral: String? = null
) : BaseResponseModel()
