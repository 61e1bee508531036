/*
 * Launches the treatment booking activity from the held activity, passing a fixed work order GUID
 * string and a location model as intent extras.
 */
package com.torrenor.gratus.core

import android.app.Activity
import android.content.Intent

import com.torrenor.gratus.api.model.response.LocationResponseModel
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity

internal class OpenTreatmentBooking(
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        // apply returns the intent itself once both extras are set, so the launch below carries
        // them.
        val intent = Intent(activity, TreatmentBookingActivity::class.java).apply {
            putExtra(
                "work_order_guid",
                "D01C2C47-B290-4A58-A936-950A4B599893"
            )
            // This putExtra call compiles only if LocationResponseModel is Parcelable or
            // Serializable; the receiver reads the two extras back by the keys work_order_guid and
            // location.
            putExtra(
                "location",
                LocationResponseModel(
                    facilityGuid = "abc",
                    equipmentGuid = "def",
                    facilityCode = 287
                )
            )
        }
        // The booking screen's result returns to this activity's onActivityResult with this request
        // code, so that handler must check for it.
        activity.startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY)
    }
}
