/*
 * Holds two nullable action ids read from JSON, one keyed to a button click and one to close,
 * extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActionResponseModel (
        @SerializedName("action_id_click_button")
        var actionIdClickButton: Int? = null,
        @SerializedName("action_id_close")
        var actionIdClose: Int? = null
) : BaseResponseModel()
