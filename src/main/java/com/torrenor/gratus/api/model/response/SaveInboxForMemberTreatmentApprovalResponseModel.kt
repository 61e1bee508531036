/*
 * Reply to approving a member treatment from the inbox, carrying only the pop-up message text,
 * which is null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInboxForMemberTreatmentApprovalResponseModel(
        
        @SerializedName("pop_up_message")
        var popUpMessage: String? = null) : BaseResponseModel()
