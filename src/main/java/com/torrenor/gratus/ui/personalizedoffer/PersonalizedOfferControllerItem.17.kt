package com.torrenor.gratus.ui.personalizedoffer

sealed class PersonalizedOfferControllerItem {

    /**
     * Equality covers every field, so a copy with isSelected flipped compares unequal to the
     * original.
     */
    data class Voucher(
        val itemId: Int,
        val itemCode: String,
        val itemTypeId: Int,
        val itemTypeCatId: Int,
        val itemTypeName: String,
        val statusId: Int,
        val statusName: String,
        val redeemStartDt: String,
        val redeemEndDt: String,
        val itemTypeDisplay: String,
        val memberOfferId: Int,
        val isSelected: Boolean
    )
}
