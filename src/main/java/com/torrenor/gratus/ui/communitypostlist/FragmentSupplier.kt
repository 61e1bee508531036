/*
 * Wraps a fixed fragment as a supplier that always returns it.
 */
package com.torrenor.gratus.ui.communitypostlist

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
