/*
 * Tracks flash offers by string id and runs a one-second countdown to each offer's expiry,
 * publishing each tick on countDownRelay as id, milliseconds left and offer type. Callers register
 * an offer with addCountDown, then call startCountDown for it. Registering an existing id again
 * cancels its timer and replaces the entry without emitting on countDownCancelRelay, while
 * removeCountDown emits the id there before stopping the timer. The map is a plain HashMap with no
 * synchronization.
 */
package com.torrenor.gratus.core

import android.os.CountDownTimer
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.config.FlashOfferTypes
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlashOfferCountDownManager @Inject constructor() {
    companion object {
        const val FLASH_OFFER = "flash_offer"
        const val THANK_YOU = "thank_you"
    }

    private val countDowns = HashMap<String, CountDownModel>()
    val countDownRelay = PublishRelay.create<Triple<String, Long, FlashOfferTypes>>()
    val countDownCancelRelay = PublishRelay.create<String>()

    inner class CountDownModel(
        private val countDownId: String,
        val memberOfferId: Int,
        val offerId: Int,
        val itemTypeId: Int,
        val url: String,
        effDtOffer: String,
        expDtOffer: String
    ) {
        var timer: CountDownTimer? = null

        val id: String
            get() = countDownId

        // Unknown offer ids fall back to GENERIC, so every tick carries a type.
        private val offerType =
            when (offerId) {
                FlashOfferTypes.MONTHLY.offerId -> FlashOfferTypes.MONTHLY
                FlashOfferTypes.GENERIC.offerId -> FlashOfferTypes.GENERIC
                FlashOfferTypes.AI.offerId -> FlashOfferTypes.AI
                FlashOfferTypes.PURCHASE_HISTORY_GENERIC.offerId -> FlashOfferTypes.PURCHASE_HISTORY_GENERIC
                else -> FlashOfferTypes.GENERIC
            }

        // Dates without a time zone are taken as GMT+08:00
        private val effectiveDate: Date? =
            if (effDtOffer.contains("GMT", true) || effDtOffer.contains("HKT", true)) effDtOffer.toDate()
            else (effDtOffer + " GMT+08:00").toDate()

        // Both dates are parsed once at construction; a null expiry means startCountDown builds no
        // timer.
        private val expiryDate: Date? =
            if (expDtOffer.contains("GMT", true) || expDtOffer.contains("HKT", true)) expDtOffer.toDate()
            else (expDtOffer + " GMT+08:00").toDate()


        private fun cancelTimer() {
            timer?.cancel()
        }

        fun cancel() {
            countDownCancelRelay.accept(countDownId)
            cancelTimer()
        }


        fun startCountDown() {
            val currentTime = Calendar.getInstance().timeInMillis


            expiryDate?.let {
                // Remaining time is expiry minus now in milliseconds; for example, an expiry
                // 90,000 ms ahead gives a 90-second timer ticking about once a second. An expiry
                // already past builds no new timer.
                val remainThenMinute = expiryDate.time - currentTime
                if (remainThenMinute > 0) {
                    cancelTimer()
                    timer = object : CountDownTimer(remainThenMinute, 1000L) {
                        override fun onFinish() {
                            // No final tick is emitted, so listeners keep the last onTick value
                            // rather than seeing zero.
                            cancelTimer()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            countDownRelay.accept(Triple(id, millisUntilFinished, offerType))
                        }
                    }
                }
            }


            // The timer starts only when the effective date has passed or is null; before that it
            // is built but not started, and it starts only on a later startCountDown call made
            // after the effective date.
            effectiveDate?.let {
                if (effectiveDate.time < Calendar.getInstance().timeInMillis)
                    timer?.start()
            } ?: timer?.start()

        }
    }

    fun addCountDown(
        id: String,
        memberOfferId: Int,
        offerId: Int,
        itemTypeId: Int,
        url: String,
        effDtOffer: String,
        expDtOffer: String
    ) {
        if (countDowns.containsKey(id)) {
            countDowns[id]?.timer?.cancel()
            countDowns.remove(id)
        }
        countDowns[id] = CountDownModel(
            id,
            memberOfferId,
            offerId,
            itemTypeId,
            url,
            effDtOffer,
            expDtOffer
        )
    }


    /**
     * Null when the id was never added or has been removed.
     */
    fun getUrl(id: String) = countDowns[id]?.url

    fun removeCountDown(id: String) {
        // Unknown ids do nothing; a known one emits its id on countDownCancelRelay before the
        // entry is dropped.
        countDowns[id]?.cancel()
        countDowns.remove(id)
    }

    fun startCountDown(id: String) {
        countDowns[id]?.startCountDown()
    }
}
