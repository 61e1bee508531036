/*
 * Reply to marking an inbox item as read, carrying the inbox entry returned under t_INBOX, which
 * is null when absent.
 */
package com.torrenor.gratus.api.model.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInboxForUpdateInboxAsReadResponseModel(
        
        @SerializedName("t_INBOX")
        var inbox: InboxResponseModel? = null) : BaseResponseModel()
