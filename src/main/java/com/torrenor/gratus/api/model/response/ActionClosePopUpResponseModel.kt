/*
 * Holds one nullable integer read from the JSON key "action_id", added to whatever
 * BaseResponseModel defines.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ActionClosePopUpResponseModel (
        @SerializedName("action_id")
        var actionId: Int? = null
) : BaseResponseModel()
