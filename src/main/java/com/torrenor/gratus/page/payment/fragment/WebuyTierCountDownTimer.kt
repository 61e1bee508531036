/*
 * Timer that rewrites the group-buy tier's remaining-time label every second and shows an ended
 * message when it runs out.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.CountDownTimer
import com.torrenor.gratus.R
import java.util.concurrent.TimeUnit

internal class WebuyTierCountDownTimer(millisInFuture: Long,
                                       private val fragment: CampaignCartThankYouFragment) :
        CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        // Runs after the last tick and replaces the countdown text.
        fragment.binding.layoutWebuyTier.tvTimeRemain.text = fragment.requireContext().getString(R.string.group_buy_item_group_ended)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Truncates to whole seconds: for example, 3,725,000 ms gives 3725 s, which is hours 1,
        // minutes 2 and seconds 5, shown as "01", "02", "05".
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        // Under an hour, the hours field is left out and a two-value format string is used.
        if (hours < 1) {
            fragment.binding.layoutWebuyTier.tvTimeRemain.text = String.format(
                    fragment.requireContext().getString(R.string.group_buy_thank_you_remaining_no_hours),
                    String.format("%02d", minutes), String.format("%02d", seconds % 60))
        } else {
            fragment.binding.layoutWebuyTier.tvTimeRemain.text = String.format(
                    fragment.requireContext().getString(R.string.group_buy_thank_you_remaining_2),
                    String.format("%02d", hours),
                    String.format("%02d", minutes),
                    String.format("%02d", seconds % 60))
        }

    }
}
