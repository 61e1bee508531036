package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties

abstract class PersonalizedOfferControllerItem {

  /**
   * Sealed, so a `when` over these items can be exhaustive and each new subclass must be handled
   * there.
   */
  sealed class PaymentMethodItem {

    abstract val id: Int
    abstract val isSelected: Boolean
    abstract val isEnable: Boolean
    abstract val discount: String
    abstract val discountVisibility: Int
    abstract val title: String
    abstract val imageResource: Int

    /**
     * Equality covers every field, isSelected included, so a selection change yields an unequal
     * item. The last four overrides implement ClickTrackingSubject.
     */
    data class OtherPaymentMethodItem(
      val paymentMethodId: Int,
      val paymentAmount: Double?,
      val companyPaidTotalAmt: Double?,
      val remark: String,
      val remarkVisibility: Int,
      override val id: Int,
      override val isSelected: Boolean,
      override val isEnable: Boolean,
      override val discount: String,
      override val discountVisibility: Int,
      override val title: String,
      override val imageResource: Int,
      override val clickAction: String,
      override val clickTrackingObject: TrackingObject?,
      override val appPageSectionId: Int?,
      override val trackingProperties: TrackingProperties
    ) : PaymentMethodItem(), ClickTrackingSubject

  }
}
