@file:JvmName("FlashOfferTypesKt")

package com.torrenor.gratus.config

// List of flash offer ids
val flashOfferTypeOfferIds = listOf(
    FlashOfferTypes.MONTHLY.offerId,
    FlashOfferTypes.GENERIC.offerId,
    FlashOfferTypes.AI.offerId,
    FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId
)
