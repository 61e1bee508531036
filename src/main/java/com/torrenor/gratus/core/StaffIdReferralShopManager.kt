/*
 * Holds a staff referral shop value that clears itself 24 hours after the latest set, and copies
 * each change into TrackingHelper. Methods synchronize on the manager, as does the expiry task, so
 * setting and expiring never interleave. Calling set again restarts the 24-hour window, because
 * the old task is cancelled before the new one is scheduled.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.api.helper.TrackingHelper

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaffIdReferralShopManager @Inject constructor(private val trackingHelper: TrackingHelper)  {

    private val timer: Timer = Timer()
    private var timerTask: TimerTask? = null

    private var staffIdReferralShop: String? = null

    private fun scheduleReset() {

        this.timerTask = object : TimerTask() {
            override fun run() {
                synchronized(this@StaffIdReferralShopManager) {
                    // Identity check on this, the task: a task superseded by a newer set or by
                    // reset while blocked on the lock does nothing.
                    if (timerTask === this) reset()
                }
            }
        }.also { task ->
            timer.schedule(task, TimeUnit.HOURS.toMillis(24))
        }
    }

    private fun cancelTimerTask() {
        timerTask?.cancel()
        timerTask = null
    }

    @Synchronized
    fun get(): String? {
        return staffIdReferralShop
    }

    @Synchronized
    fun reset() {
        staffIdReferralShop = null

        trackingHelper.staffIdReferralShop = null
        cancelTimerTask()
    }

    @Synchronized
    fun set(staffIdReferralShop: String) {
        this.staffIdReferralShop = staffIdReferralShop

        trackingHelper.staffIdReferralShop = staffIdReferralShop
        // Cancelling first means that two sets, one hour apart, give a single expiry 24 hours
        // after the second.
        cancelTimerTask()
        scheduleReset()
    }
}
