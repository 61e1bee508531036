/*
 * Keeps a staff referral value for 24 hours after it was last set and copies every change into
 * TrackingHelper. The public methods lock on the manager, and the timer task takes the same lock,
 * so a set that races with expiry is serialized. Each set cancels any pending expiry and schedules
 * a new one, so only one task is current.
 */
package com.torrenor.gratus.core

import com.torrenor.gratus.api.helper.TrackingHelper

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StaffIdReferralManager @Inject constructor(private val trackingHelper: TrackingHelper)  {

    /**
     * One timer thread for the manager's lifetime; tasks get cancelled, never the timer.
     */
    private val timer: Timer = Timer()
    private var timerTask: TimerTask? = null

    private var staffIdReferral: String? = null

    private fun scheduleReset() {

        this.timerTask = object : TimerTask() {
            override fun run() {
                synchronized(this@StaffIdReferralManager) {
                    // Here this is the task. If it was replaced or cancelled while waiting for the
                    // lock, it leaves the newer value alone.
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
        return staffIdReferral
    }

    @Synchronized
    fun reset() {
        staffIdReferral = null

        trackingHelper.staffIdReferral = null
        cancelTimerTask()
    }

    @Synchronized
    fun set(staffIdReferral: String) {
        this.staffIdReferral = staffIdReferral

        trackingHelper.staffIdReferral = staffIdReferral
        cancelTimerTask()
        scheduleReset()
    }
}
