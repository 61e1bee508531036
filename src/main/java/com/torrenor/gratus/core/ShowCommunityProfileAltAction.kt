/*
 * Invoking this function object adds a CommunityEditorProfileFragment built with the fixed
 * argument 10009439 through the injected FragmentFlowManager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileFragment

class ShowCommunityProfileAltAction(
    private val fragmentFlowManager: FragmentFlowManager
): () -> Unit {

    override fun invoke() {
        fragmentFlowManager.addFragment(CommunityEditorProfileFragment.newInstance(10009439))
    }
}
