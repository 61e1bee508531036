/*
 * Supplier that always returns the fragment it was constructed with.
 */
package com.torrenor.gratus.ui.personalizedoffer

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
