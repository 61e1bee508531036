/*
 * Holds app-wide flags for animation, popup and launch source in one injected singleton that
 * callers read and set directly.
 */
package com.torrenor.gratus.core

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalStatusManager @Inject constructor(){

    var pushUrl: String? = null

    var isShownAnimation: Boolean = false

    var isShownTreatmentAffiliatePopup: Boolean = false

    var isFromPush: Boolean = false

    var isFromDeepLink: Boolean = false

    var isFromNavigation: Boolean = isFromPush || isFromDeepLink

    /**
     * The reset methods clear only their own flags.
     */
    fun resetAnimationFlag() {
        isShownAnimation = false
    }

    fun resetPopupFlags() {
        isShownTreatmentAffiliatePopup = false
    }

    /**
     * Companion fields are shared across the whole process and are not reset by either reset
     * method.
     */
    companion object {
        var isNineGridBigAnimationPlayed: Boolean = false
        var currentAnimateSeq: Int = -1
    }
}
