/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.torrenor.gratus.ui.explore

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
