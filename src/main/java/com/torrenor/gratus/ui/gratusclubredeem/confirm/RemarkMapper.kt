/*
 * Yields the item's confirmation remark, or an empty string when detail or remark is null.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

internal object RemarkMapper : (GratusClubRedeemConfirmViewModel.RewardItemHolder) -> String {
    override fun invoke(s: GratusClubRedeemConfirmViewModel.RewardItemHolder): String {
        return s.item.detail?.confirmationMessageRemark ?: ""
    }
}
