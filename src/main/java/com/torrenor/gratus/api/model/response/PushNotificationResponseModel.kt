/*
 * Parcelable type with no properties, so its Parcel carries no data.
 */
package com.torrenor.gratus.api.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PushNotificationResponseModel : Parcelable
