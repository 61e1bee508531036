package com.torrenor.gratus.ui.communityeditorprofile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Private constructor on an abstract class: nothing can instantiate or extend it, so it serves
 * only as a namespace for the nested item types below.
 */
abstract class CommunityEditorProfileControllerItem private constructor() {


    /**
     * Sealed, so a when over ActionButton can cover Follow and CreatePost exhaustively without an
     * else branch.
     */
    sealed class ActionButton : ClickTrackingSubject {
        data class Follow(
                val channelId: Int,
                val editorName: String,
                val isFollowed: Boolean,
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ActionButton()

        data class CreatePost(
                override val clickAction: String,
                override val clickTrackingObject: TrackingObject?,
                override val appPageSectionId: Int?,
                override val trackingProperties: TrackingProperties
        ) : ActionButton()
    }

    /**
     * wishListRes and wishListText hold Android resource ids, not drawables or strings; the
     * annotations let lint reject other ints.
     */
    data class BookmarkItem(
            val contentId: Int,
            val isWishList: Boolean,
            @DrawableRes val wishListRes: Int,
            @StringRes val wishListText: Int,
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties

    ) : ClickTrackingSubject

    data class BtnPauseVideo(
            override val clickAction: String,
            override val clickTrackingObject: TrackingObject?,
            override val appPageSectionId: Int?,
            override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject
}
