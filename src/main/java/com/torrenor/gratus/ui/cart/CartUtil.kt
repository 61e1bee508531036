/*
 * Builds the redeem countdown remark for a campaign cart line from the time left before its redeem
 * end date. The gap is split into days, hours and minutes. A string resource is chosen by whether
 * a whole day remains, and the parts and the text are packed into Model.
 */
package com.torrenor.gratus.ui.cart

import android.content.Context
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetShoppingCartForCampaignResponse
import com.torrenor.gratus.utils.toDate
import java.math.RoundingMode
import java.util.Date

object CartUtil {

    /**
     * Returns null when toDate gives no time for redeemEndDt; otherwise it returns a Model, even
     * after expiry.
     */
    fun getRedeemRemark(context: Context, dtl: GetShoppingCartForCampaignResponse.ShoppingCartDtl): Model? {
        val now = System.currentTimeMillis()
        val redeemEndTime = dtl.redeemEndDt.toDate()?.time
        if (redeemEndTime != null) {
            val t1 = Date(now)
            val t2 = Date(redeemEndTime)
            val diff = t2.time - t1.time
            // Uses a strict after, so at the exact end millisecond timesUp is false and diff is 0.
            val timesUp = t1.after(t2)
            // Hours 0–23 and minutes 0–59 are remainders; days is the whole count. For
            // 90,061,000 ms, all three are 1. After expiry they are negative, because / and % keep
            // the dividend's sign.
            val hourDiff = diff / (60 * 60 * 1000) % 24
            val minsDiff = diff / (60 * 1000) % 60
            val dayDiff = diff / (24 * 60 * 60 * 1000)
            // Hours are a remainder below 24, so the hour-and-minute text is used whenever dayDiff
            // is 0. For example, 5,400,000 ms gives 1 hour 30 minutes, while two days and three
            // hours fills the day text with 2.
            return Model(
                isTimesUp = timesUp,
                diff,
                hourDiff,
                minsDiff,
                dayDiff,
                dayDiff == 0L && hourDiff <= 24,
                display = if (dayDiff == 0L && hourDiff <= 24) {
                    context.getString(
                        R.string.shopping_cart_reward_exp_ht,
                        hourDiff.toString(),
                        minsDiff.toString()
                    )
                } else {
                    // setScale(0, DOWN) on a whole number only prints it without decimals.
                    context.getString(
                        R.string.shopping_cart_reward_exp_day,
                        dayDiff.toBigDecimal().setScale(0, RoundingMode.DOWN).toPlainString()
                    )
                }
            )
        } else {
            return null
        }
    }

    data class Model(
        val isTimesUp: Boolean,
        val difference: Long,
        val differenceWithHours: Long,
        val differenceWithMinutes: Long,
        val differenceWithDay: Long,
        val isWith24Hours: Boolean,
        val display: String
    )
}
