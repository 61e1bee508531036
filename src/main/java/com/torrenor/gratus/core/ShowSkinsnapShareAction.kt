/*
 * Invoking it asks FragmentFlowManager to add whatever fragment the fixed deep-link path resolves
 * to.
 */
package com.torrenor.gratus.core

class ShowSkinsnapShareAction(
    private val fragmentFlowManager: FragmentFlowManager
): () -> Unit {

    override fun invoke() {
        fragmentFlowManager.addFragmentWithDeepLink("/skinsnap/report/share")
    }

}
