/*
 * Describes the entries a consultation control list can show: a user list, an image list and a
 * retry entry, all of them data holders with no behaviour. UserItem, SkinSnapImageItem,
 * ContentImageItem and WhiteBoardItem are nested here but are not subtypes of the sealed class, so
 * they appear only inside UserList or ImageList. Each of those four implements
 * ClickTrackingSubject, so it carries its own click action and tracking data.
 */
package com.torrenor.gratus.ui.consultationcontrol

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.model.SkinSnapImageData
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class ConsultationControlControllerItem {

    /**
     * Holds ready-made resource ids and visibility values, so whoever builds it decides mute and
     * button appearance before binding.
     */
    data class UserItem(
        val id: String,
        val userId: Long,
        val userName: String,
        val isMuted: Boolean,
        val muteVisibility: Int,
        val buttonVisibility: Int,
        val isHost: Boolean,
        @DrawableRes val imageRes: Int,
        @StringRes val buttonTextRes: Int,
        @ColorRes val buttonTextColorRes: Int,
        @DrawableRes val buttonBackgroundRes: Int,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    /**
     * hasUserList is stored apart from userList and is not derived from it, so the builder must
     * keep the two consistent.
     */
    data class UserList(val id: String, val hasUserList: Boolean, val userList: List<UserItem>) : ConsultationControlControllerItem()

    data class SkinSnapImageItem(val id: String, val imageName: String, val imageData: SkinSnapImageData,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    data class ContentImageItem(val id: String, val imageName: String, val imageUrl: String, val iconUrl: String,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    data class WhiteBoardItem(val id: String,

        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties) : ClickTrackingSubject

    /**
     * whiteBoard is non-null, so every ImageList carries one, even when both image lists are
     * empty.
     */
    data class ImageList(val id: String,
                         val hasSkinSnapImageList: Boolean,
                         val skinSnapImageList: List<SkinSnapImageItem>,
                         val hasImageList: Boolean,
                         val imageList: List<ContentImageItem>,
                         val whiteBoard: WhiteBoardItem
    ) : ConsultationControlControllerItem()

    /**
     * A singleton with no fields, so every retry entry is the same instance.
     */
    object RetryItem : ConsultationControlControllerItem()

}
