/*
 * Carries a single notification channel id read from JSON, parcelable for passing between
 * components.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing key leaves the id null.
 */
@Parcelize
class StaffNotificationChannelsResponseModel(
    @SerializedName("notification_channel_id") var notificationChannelId: Int? = null
) : BaseResponseModel(), Parcelable
