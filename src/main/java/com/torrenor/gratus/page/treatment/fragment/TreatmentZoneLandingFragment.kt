/*
 * Shows a landing screen with three entries for treatment bookings and logs a page-view event when
 * its view is created. onCreateView inflates the binding, and onViewCreated then uses it to wire
 * each entry's click stream. Reservation opens EBookingActivity with booking type 4; booked and
 * record push fragments through fragmentFlowManager, so they stack within the same flow.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentZoneLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.activity.EBookingActivity
import com.torrenor.gratus.utils.RxViewUtils
import javax.inject.Inject

class TreatmentZoneLandingFragment : BaseFragment() {

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTreatmentZoneLandingBinding

    override fun allowBackPress() = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentTreatmentZoneLandingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so a recreated view logs the event again.
        analyticsManager.logViewEnterEvent(
            screenNameKey = "myaccount_treatment_zone_landing",
            module = "treatment_booking",
            appPageId = 15201,
            action = "page"
        )

        with(binding) {

            // All three entries are enabled here, whatever the layout sets.
            maivReservation.isEnabled = true
            maivBooked.isEnabled = true
            maivRecord.isEnabled = true

            RxViewUtils.clicks(maivReservation).subscribe {
                // A click that arrives while the fragment has no activity does nothing.
                activity?.let { activity ->
                    startActivity(
                        EBookingActivity.newIntent(
                            context = activity,
                            eBookingType = 4
                        )
                    )
                }
            }

            RxViewUtils.clicks(maivBooked).subscribe {
                fragmentFlowManager.addFragment(TreatmentZoneBookedFragment.Builder().build())
            }

            RxViewUtils.clicks(maivRecord).subscribe {
                // The record entry reuses the reservation fragment, built with
                // setAllowBook(false).
                fragmentFlowManager.addFragment(TreatmentZoneReservationFragment.Builder().setAllowBook(false).build())
            }
        }
    }

    /**
     * Sets the title and a back icon on the shared navigation bar.
     */
    override fun initNavigationBar() {

        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_treatment_balance_title), R.drawable.btn_back)
    }
}
