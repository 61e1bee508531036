/*
 * Creates a new register success fragment on each call and adds it to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment

class OpenRegisterSuccessAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        val fragment = RegisterSuccessFragment()
        manager.addFragment(fragment)
    }
}
