/*
 * Launches TreatmentBookingActivity with fixed extras: a work order GUID, an invoice number, the
 * campaign cart type, and the form type that combines payment with treatment booking.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.torrenor.gratus.config.FormTypeId
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity

class OpenTreatmentBookingAction(
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        activity.startActivity(
            Intent(activity, TreatmentBookingActivity::class.java).apply {
                // The bundle keys are plain strings, so they have to match the exact names the
                // receiving activity looks up.
                putExtras(
                    bundleOf(
                        "work_order_guid" to "F55BBC06-42F5-407F-B6CE-4A5B71A6C6E2",
                        "invoice_no" to "GR20200424163935896",
                        "shopping_cart_type_id" to ShoppingCartTypeId.CAMPAIGN,
                        "form_type_id" to FormTypeId.WITH_PAYMENT_WITH_TREATMENT_BOOKING
                    )
                )
            }
        )
    }
}
