/*
 * Reply to deleting an inbox item, holding the returned inbox entry; unlike its siblings it
 * implements Parcelable directly instead of extending BaseResponseModel.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class SaveInboxForDeleteInboxResponseModel(
        
        @SerializedName("t_INBOX")
        var inbox: InboxResponseModel? = null) : Parcelable
