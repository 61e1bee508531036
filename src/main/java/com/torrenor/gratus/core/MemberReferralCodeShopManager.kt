/*
 * Same scheme as the member referral code holder, for the shop referral code. The value is held in
 * memory and mirrored into the tracking helper's shop field, and both are cleared 24 hours after
 * the most recent set. All access is synchronized on this instance. A timer task resets only when
 * it is still the stored task, so superseded or cancelled tasks are ignored.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.api.helper.TrackingHelper
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class MemberReferralCodeShopManager @Inject constructor(private val trackingHelper: TrackingHelper){

    private val timer = Timer()

    private var resetTask: TimerTask? = null

    private var memberReferralCodeShop: String? = null


    private fun scheduleReset() {
        val task = object : TimerTask() {
            override fun run() {
                synchronized(this@MemberReferralCodeShopManager) {
                    // The identity check stops an older task from clearing a newer code.
                    if (resetTask === this) reset()
                }
            }
        }
        resetTask = task
        timer.schedule(task, TimeUnit.HOURS.toMillis(24))
    }

    private fun cancelResetTask() {
        resetTask?.cancel()
        resetTask = null
    }

    @Synchronized
    fun get(): String? = memberReferralCodeShop

    @Synchronized
    fun reset(){
        memberReferralCodeShop = null
        trackingHelper.memberReferralCodeShop = null
        cancelResetTask()
    }

    @Synchronized
    fun set(memberReferralCodeShop: String){
        this.memberReferralCodeShop = memberReferralCodeShop
        trackingHelper.memberReferralCodeShop = memberReferralCodeShop
        // Set restarts the 24-hour window rather than extending it.
        cancelResetTask()
        scheduleReset()
    }
}
