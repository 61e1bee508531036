package com.torrenor.gratus.ui.attention

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.google.gson.JsonObject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

sealed class AttentionControllerItem {

    /**
     * Every direct subclass must supply this value; RetryItem defaults it to 1.
     */
    abstract val displaySeq: Int

    data class TitleItem(
        val id: String,
        val title: String
    )

    /**
     * The annotations let lint check that these two Ints hold string and drawable resource ids;
     * the overridden fields satisfy ClickTrackingSubject.
     */
    data class ToggleItem(
        val id: String,
        val yearAndMonth: String,
        @StringRes val toggleTitleStringResource: Int,
        @DrawableRes val toggleImageResource: Int,
        override val clickAction: String,
        override val clickTrackingObject: TrackingObject?,
        override val appPageSectionId: Int?,
        override val trackingProperties: TrackingProperties
    ) : ClickTrackingSubject

    data class NoActivityItem(
        val id: String,
        val isVisible: Boolean
    )

    /**
     * Every parameter has a default, so RetryItem() builds with section id -1, displaySeq 1 and no
     * tracking object.
     */
    data class RetryItem(
        val appPageSectionId: Int = -1,
        override val displaySeq: Int = 1,
        val sectionTrackingObject: JsonObject? = null
    ) : AttentionControllerItem()
}
