/*
 * A clickable span that underlines its text. On tap it sends the campaign's membership upgrade URL
 * to the view model's upgrade relay.
 */
package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse

class MembershipUpgradeClickableSpan (
    private val holder: CartProcessorHolder,
    private val campaign: GetShoppingCartForCampaignResponse.GetShoppingCartForCampaign
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Passes the campaign's upgrade URL as given, or "" when it has none.
        holder.cartViewModel.membershipUpgradeClickRelay.accept(campaign.messageGratusPassMembershipUpgradeUrl ?: "")
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This runs after the superclass styling, so this underline setting is the one applied.
        ds.isUnderlineText = true
    }
}
