package com.torrenor.gratus.ui.community

import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class CommunityControllerItem {
    /**
     * Each item must supply its own position key; BottomView is the only one here with a default.
     */
    abstract val displaySeq: Int

    // Button actions with their click tracking subjects; they are not controller items themselves.
    sealed class BtnAction {

        /**
         * All fields are vals, so a follow state change needs a new instance.
         */
        data class FollowBtn(
                val isFollowed: Boolean,
                val followButtonName: String,
                val followButtonTextColor: Int,
                val followButtonBackgroundResId: Int,
                val followButtonVisibility: Int,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        /**
         * Play and pause are separate types so each click can carry its own tracking data.
         */
        data class PlayVideo(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject

        data class PauseVideo(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
        ) : ClickTrackingSubject
    }
    /**
     * Int.MAX_VALUE by default makes this view sort after every other item when items are ordered
     * by displaySeq ascending. An equal value gives no defined order between the two.
     */
    data class BottomView(
            @StringRes val textResId: Int,
            override val displaySeq: Int = Int.MAX_VALUE
    ) : CommunityControllerItem()
}
