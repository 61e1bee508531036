/*
 * Describes a screen for tracking and can cross a Parcel. spawn returns a copy that keeps every
 * field except trackingUuid, which is replaced with a fresh one.
 */
package com.torrenor.gratus.tracking

import android.os.Parcelable
import com.torrenor.gratus.model.TrackingUuid
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrackingProperties(
    val screenNameKey: String,
    val module: String,
    val appPageId: Int,
    var appPageSectionId: Int? = null,
    var trackingUuid: TrackingUuid
) : Parcelable {
    fun spawn(): TrackingProperties {
        return this.copy(
            trackingUuid = TrackingUuid()
        )
    }
}
