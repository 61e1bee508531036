/*
 * Wraps the notification object returned after marking it read.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable directly instead of extending BaseResponseModel, so it inherits none of
 * that class's members.
 */
@Parcelize
class SavePushNotificationForUpdateAsReadResponseModel(

    @SerializedName("t_PUSH_NOTIFICATION")
    var pushNotification: PushNotificationResponseModel? = null

) : Parcelable
