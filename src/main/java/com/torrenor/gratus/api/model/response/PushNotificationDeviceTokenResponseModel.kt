/*
 * Describes a push notification device token record read from JSON: the token string, its own id,
 * a member id and a device type id. Gson fills the properties by their serialized keys and
 * Parcelize generates the Parcel code.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The ids are Int?, so a missing key stays null instead of zero.
 */
@Parcelize
class PushNotificationDeviceTokenResponseModel(@SerializedName("device_type_id")
                                               var deviceTypeId: Int? = null,
                                               @SerializedName("member_id")
                                               var memberId: Int? = null,
                                               @SerializedName("push_notification_device_token")
                                               var pushNotificationDeviceToken: String? = null,
                                               @SerializedName("push_notification_device_token_id")
                                               var pushNotificationDeviceTokenId: Int? = null) : BaseResponseModel(), Parcelable
