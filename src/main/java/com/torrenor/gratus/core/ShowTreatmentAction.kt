/*
 * Invoking this function object adds a TreatmentFragment created with the fixed argument 2188
 * through FragmentFlowManager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.treatment.TreatmentFragment

class ShowTreatmentAction(
    private val fragmentFlowManager: FragmentFlowManager
): () -> Unit {

    override fun invoke() {
        fragmentFlowManager.addFragment(TreatmentFragment.newInstance(2188))
    }

}
