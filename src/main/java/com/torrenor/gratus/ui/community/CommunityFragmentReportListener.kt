/*
 * Answers confirmation from the UGC report screen by popping the parent fragment manager's back
 * stack.
 */
package com.torrenor.gratus.ui.community

import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment

class CommunityFragmentReportListener(
        private val fragment: CommunityFragment
) : ReportForUgcFragment.ActionListener {
    /**
     * isFinishBlock is not used, so either value pops the top entry.
     */
    override fun confirm(isFinishBlock: Boolean) {
        fragment.parentFragmentManager.popBackStack()
    }
}
