/*
 * Opens the class pass membership screen by adding its fragment, built from a default Request, to
 * the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.ui.classpassmembership.ClassPassMembershipFragment

internal class OpenClassPassMembership(
    private val manager: FragmentFlowManager
) : () -> Unit {
    override fun invoke() {
        manager.addFragment(
            ClassPassMembershipFragment.newInstance(
                ClassPassMembershipFragment.Request()
            )
        )
    }
}
