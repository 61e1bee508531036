/*
 * Defines the immutable entries a pass-cards list holds: a card with an image, type labels and two
 * buttons, or a retry placeholder. Cards carry impression tracking data. Each button is one of
 * three action variants sharing display attributes and click tracking data, so consumers can match
 * exhaustively to render and handle taps.
 */
package com.torrenor.gratus.ui.gratuspasscards

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

/**
 * Sealed, so a `when` over items needs only the card and retry branches.
 */
sealed class GratusPassCardsControllerItem {
  /**
   * As a data class, equality compares every field, tracking values included.
   */
  data class GratusPassCardItem(
    val id: String,
    val imageUrl: String,
    val itemTypeShortName: String,
    val itemTypeRemark: String,
    val leftButton: BtnAction,
    val rightButton: BtnAction,

    override val impressionAction: String,
    override val impressionTrackingObject: TrackingObject?,
    override val appPageSectionId: Int?,
    override val trackingProperties: TrackingProperties,
  ) : GratusPassCardsControllerItem(), ImpressionTrackingSubject

  /**
   * A new variant must supply all five display properties plus the click tracking fields required
   * by ClickTrackingSubject.
   */
  sealed class BtnAction : ClickTrackingSubject {
    abstract val visibility: Int
    abstract val isEnabled: Boolean
    abstract val text: String
    abstract val textAppearance: Int
    abstract val backgroundResource: Int

    data class Login(
      override val visibility: Int,
      override val isEnabled: Boolean,
      override val text: String,
      override val textAppearance: Int,
      override val backgroundResource: Int,

      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties,
    ) : BtnAction()

    /**
     * Adds only the url to follow.
     */
    data class DeepLink(
      val url: String,

      override val visibility: Int,
      override val isEnabled: Boolean,
      override val text: String,
      override val textAppearance: Int,
      override val backgroundResource: Int,

      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties,
    ) : BtnAction()

    /**
     * Adds a new-cart flag and item-type and price-type identifiers.
     */
    data class AddToCampaignCart(
      val isNewCart: Boolean,
      val itemTypeId: Int,
      val priceTypeId: Int,

      override val visibility: Int,
      override val isEnabled: Boolean,
      override val text: String,
      override val textAppearance: Int,
      override val backgroundResource: Int,

      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties,
    ) : BtnAction()
  }

  /**
   * A data-free singleton, so every retry item is the same instance.
   */
  object RetryItem : GratusPassCardsControllerItem()
}
