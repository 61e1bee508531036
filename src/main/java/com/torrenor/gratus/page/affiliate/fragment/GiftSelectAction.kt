/*
 * Links the gift list dialog to the affiliate fragment: selecting a gift dismisses the dialog,
 * then opens that gift's detail screen.
 */
package com.torrenor.gratus.page.affiliate.fragment

import com.torrenor.gratus.api.model.response.GiftResponseModel

internal class GiftSelectAction(private val giftListDialog: AffiliateGiftListDialogFragment, private val affiliateFragment: AffiliateFragment) {

    fun onGiftSelected(gift: GiftResponseModel) {
        giftListDialog.dismiss()
        affiliateFragment.openGiftDetail(gift.giftId)
    }
}
