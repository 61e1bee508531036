package com.torrenor.gratus.ui.groupbuypod

import android.text.Spanned

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

            sealed class GroupBuyPodControllerItem {

                sealed class BtnAction {

                    /**
                     * Data class equality covers url and every tracking field, so two Details that
                     * differ only in tracking are not equal.
                     */
                    data class Details(
                        val url: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                    ) : ClickTrackingSubject

                    /**
                     * The annotations let lint check that callers pass a string resource id and a
                     * drawable resource id rather than arbitrary ints.
                     */
                    data class Toggle(
                        @StringRes val textStringResource: Int,
                        @DrawableRes val imageResource: Int,
                        val url: String,
                        override val clickAction: String,
                        override val clickTrackingObject: TrackingObject?,
                        override val appPageSectionId: Int?,
                        override val trackingProperties: TrackingProperties
                    ) : ClickTrackingSubject
                }

                /**
                 * Implements ImpressionTrackingSubject, so each shown comment carries its own
                 * impression action and tracking fields. countDownTotalSec may be null while timer
                 * is always a String; remarks and message are Spanned so text styling is kept.
                 */
                data class CommentItem(
                    val id: String,
                    val countDownTotalSec: Int?,
                    val timer: String,
                    val titleVisibility: Int,
                    val remarks: Spanned,
                    val message: Spanned,
                    val userItem: UserItem,
                    val toggleButton: BtnAction.Toggle,
                    override val impressionAction: String,
                    override val impressionTrackingObject: TrackingObject?,
                    override val appPageSectionId: Int?,
                    override val trackingProperties: TrackingProperties
                ) : ImpressionTrackingSubject
            }
