/*
 * Creates a fresh brand landing fragment on each call and adds it to the flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.brand.fragment.BrandLandingFragment

class OpenBrandLandingAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        val fragment = BrandLandingFragment()
        manager.addFragment(fragment)
    }
}
