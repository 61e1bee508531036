/*
 * Builds the EC shop fragment through its builder, setting a fixed URL, then adds it to the
 * fragment flow manager.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.page.common.fragment.ECShopFragment

class OpenEcShopAction(private val manager: FragmentFlowManager) : () -> Unit {
    override fun invoke() {
        val fragment = ECShopFragment.Builder()
            .setUrl("")
            .build()
        manager.addFragment(fragment)
    }
}
