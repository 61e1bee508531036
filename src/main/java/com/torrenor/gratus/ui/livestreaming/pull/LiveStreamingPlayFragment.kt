/*
 * Fragment that holds a room id and an optional referral code. It hides the bottom bar and reports
 * that back presses are not allowed.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import com.torrenor.gratus.page.BaseFragment

class LiveStreamingPlayFragment : BaseFragment() {

    var roomGuid: String = ""
    var referralCode: String? = null

    override fun initNavigationBar() {
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return false
    }
}
