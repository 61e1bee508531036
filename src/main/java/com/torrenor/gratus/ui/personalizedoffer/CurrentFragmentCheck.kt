/*
 * Predicate over RxNull events that is true only while this fragment is the flow manager's current
 * fragment.
 */
package com.torrenor.gratus.ui.personalizedoffer

import com.torrenor.gratus.utils.RxNull

class CurrentFragmentCheck(
    private val fragment: PersonalizedOfferFragment,
) : (RxNull) -> Boolean {
    override fun invoke(it: RxNull): Boolean {
        return fragment.fragmentFlowManager.currentFragment == fragment
    }
}
