/*
 * Shows the Flutter "contact_us" route in the shared container, with back press allowed, no bottom
 * bar, and a navigation bar that has a text title and a back arrow.
 */
package com.torrenor.gratus.ui.flutter

import androidx.core.os.bundleOf
import com.torrenor.gratus.R
import com.torrenor.gratus.core.flutter.BaseFlutterContainerFragment

class ContactUsFragment : BaseFlutterContainerFragment() {

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        // getString needs the fragment attached to a context, so this must run only after
        // attachment.
        navigationBarViewModel.setNavigationBar(
            getString(R.string.about_gratus_contact_custom_service), R.drawable.ic_arrow_back_black
        )
    }

    companion object {
        fun newInstance(): ContactUsFragment {
            return ContactUsFragment().apply {
                val routePath = "contact_us"
                arguments = bundleOf("path" to routePath)
            }
        }
    }
}
