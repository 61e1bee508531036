/*
 * Declares a callback that receives a Bundle when a recommendation dialog closes. It also holds
 * the keys read from that bundle and the numeric codes for where to navigate afterwards.
 */
package com.torrenor.gratus.ui.livestreaming.pull

import android.os.Bundle

interface ChatRoomRecommendationDialogClose {
    fun handleDialogClose(bundle: Bundle)

    companion object {
        const val KEY_IS_FINISH_ACTIVITY_ON_MINIMIZE_FAILURE = "key_is_finish_activity_on_minimize_failure"
        const val KEY_REQUEST_CODE = "key_request_code"
        const val KEY_NAVIGATION = "key_navigation"
        const val KEY_DEEP_LINK = "key_deep_link"

        enum class NavigationAfterDialogClose(val code: Int) {
            DEEP_LINK(0),
            TO_LOGIN(1),
            COMBINED_SHOPPING_CART(2)
        }
    }
}
