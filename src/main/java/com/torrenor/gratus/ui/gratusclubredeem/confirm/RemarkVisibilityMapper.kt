/*
 * True only when the remark exists and has a non-whitespace character; null or blank gives false.
 */
package com.torrenor.gratus.ui.gratusclubredeem.confirm

internal object RemarkVisibilityMapper : (GratusClubRedeemConfirmViewModel.RewardItemHolder) -> Boolean {
    override fun invoke(s: GratusClubRedeemConfirmViewModel.RewardItemHolder): Boolean {
        return s.item.detail?.confirmationMessageRemark?.isNotBlank() == true
    }
}
