/*
 * Adds a new consultation login fragment from its newInstance factory to the flow manager on every
 * call.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.consultationlogin.ConsultationLoginFragment

class OpenConsultationLoginAction(
    private val manager: FragmentFlowManager
) : () -> Unit {

    override fun invoke() {
        manager.addFragment(ConsultationLoginFragment.newInstance())
    }
}
