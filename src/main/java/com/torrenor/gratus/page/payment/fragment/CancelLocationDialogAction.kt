/*
 * A singleton function that calls cancel on whatever CampaignCartCNSelectLocationDialog it is
 * handed, with no reference kept afterwards.
 */
package com.torrenor.gratus.page.payment.fragment

import com.torrenor.gratus.ui.campaigncartcn.CampaignCartCNSelectLocationDialog

object CancelLocationDialogAction: (CampaignCartCNSelectLocationDialog) -> Unit {
    override fun invoke(dialog: CampaignCartCNSelectLocationDialog) {
        dialog.cancel()
    }
}
