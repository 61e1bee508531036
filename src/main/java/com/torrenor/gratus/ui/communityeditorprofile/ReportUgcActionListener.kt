/*
 * Report screen listener that pops the parent fragment manager's back stack on confirm, whatever
 * isFinishBlock is.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment

class ReportUgcActionListener(
    private val fragment: CommunityEditorProfileFragment
) : ReportForUgcFragment.ActionListener {
    override fun confirm(isFinishBlock: Boolean) {
        fragment.parentFragmentManager.popBackStack()
    }
}
