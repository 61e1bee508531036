/*
 * Yields the item's confirmation message, or an empty string when detail or message is null.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

internal object MessageMapper : (GratusClubRedeemConfirmViewModel.RewardItemHolder) -> String {
    override fun invoke(s: GratusClubRedeemConfirmViewModel.RewardItemHolder): String {
        return s.item.detail?.confirmationMessage ?: ""
    }
}
