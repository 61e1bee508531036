/*
 * Wraps a fixed Fragment as a no-argument function that returns it on every call.
 */
package com.torrenor.gratus.ui.home

import androidx.fragment.app.Fragment

internal class HomeViewModelsFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
