/*
 * Flash offer types, each with an offer id (177, 178, 179 or 183). A top-level list collects all
 * four ids in declaration order.
 */
package com.torrenor.gratus.config

import com.google.gson.annotations.SerializedName

/**
 * A new constant appears in flashOfferTypeOfferIds only if it is added to that list by hand.
 */
enum class FlashOfferTypes(@SerializedName("offer_id") val offerId: Int) {
  MONTHLY(177),
  GENERIC(178),
  AI(179),
  PURCHASE_HISTORY_GENERIC(183)
  ;
}

// List of flash offer ids
val flashOfferTypeOfferIds = listOf(
    FlashOfferTypes.MONTHLY.offerId,
    FlashOfferTypes.GENERIC.offerId,
    FlashOfferTypes.AI.offerId,
    FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId
)
