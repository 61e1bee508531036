/*
 * Wraps a fixed fragment as a function that returns that same instance.
 */
package com.torrenor.gratus.ui.beldetro

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
