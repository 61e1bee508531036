/*
 * Keeps a member referral code in memory, mirrors it into the tracking helper and clears both 24
 * hours after the latest set. Public methods lock this instance, and the timer task takes the same
 * lock and acts only if it is still the current task. A task replaced by a newer set, or cancelled
 * by reset, therefore changes nothing.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.api.helper.TrackingHelper
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
 class MemberReferralCodeManager @Inject constructor(private val trackingHelper: TrackingHelper){

    /**
     * One Timer thread runs every scheduled reset for this instance.
     */
    private val timer = Timer()

    private var resetTask: TimerTask? = null

    private var memberReferralCode: String? = null


    private fun scheduleReset() {
        val task = object : TimerTask() {
            override fun run() {
                synchronized(this@MemberReferralCodeManager) {
                    if (resetTask === this) reset()
                }
            }
        }
        resetTask = task
        // The delay is 24 hours, i.e. 86,400,000 ms, counted from the last set.
        timer.schedule(task, TimeUnit.HOURS.toMillis(24))
    }

    private fun cancelResetTask() {
        resetTask?.cancel()
        resetTask = null
    }

    @Synchronized
    fun get(): String? = memberReferralCode

    @Synchronized
    fun reset(){
            memberReferralCode = null
        trackingHelper.memberReferralCode = null
        cancelResetTask()
    }

    @Synchronized
    fun set(memberReferralCode: String){
        this.memberReferralCode = memberReferralCode
        trackingHelper.memberReferralCode = memberReferralCode
        // Cancelling first leaves at most one pending reset.
        cancelResetTask()
        scheduleReset()
    }
}
