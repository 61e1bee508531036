/*
 * Shows the confirmation screen after a treatment booking. When the view is created it fills the
 * name, location and date/time labels from the injected EBookingParams. It shows the shop on an
 * embedded map only when the maps app is installed and the region is not CN, and it forwards each
 * fragment lifecycle callback to that MapView. While resumed, it listens to two view-model
 * subjects that open either a message dialog or a calendar-permission dialog. The add-to-calendar
 * button logs a click and passes the displayed name and location text to the view model.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentEBookingThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingThankYouFragmentViewModel
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EBookingThankYouFragment : BaseFragment() {

    /**
     * Takes no arguments: all booking data reaches the fragment through injected fields, not
     * through a Bundle.
     */
    class Builder {

        fun build(): EBookingThankYouFragment {
            return EBookingThankYouFragment()
        }
    }

    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var packageHelper: PackageHelper

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Created in onCreate. onPause clears it so that onResume can add fresh subscriptions to the
     * same container, and onDestroy disposes it for good.
     */
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: EBookingThankYouFragmentViewModel

    private lateinit var binding: FragmentEBookingThankYouBinding

    private fun showConfirmDialog(message: String) {
        // The view model is told the dialog was seen before the dialog is added to the parent
        // fragment manager under the tag confirm_dialog.
        viewModel.confirmDialogSeen()
        ConfirmDialogFragment.Builder()
            .setMessage(message)
            .build().show(parentFragmentManager, "confirm_dialog")
    }

    private fun showCalendarPermissionDialog() {
        viewModel.noPermissionDialogSeen()
        ConfirmCancelDialogFragment.Builder()
            .apply { setMessage(getString(R.string.calendar_no_permission_aos)) }
            .build()
            .apply {
                // Confirming opens this app's system settings and then pops this screen off the
                // flow, so the user does not come back to the thank-you page.
                setConfirmAction {
                    IntentUtils.configAppSetting(this@EBookingThankYouFragment.activity)
                    fragmentFlowManager.popBackStackFragment()
                }
            }.show(parentFragmentManager, "config_app_setting_dialog")
    }

    /**
     * Back presses are refused; the navigation bar set below shows a close icon instead of a back
     * arrow.
     */
    override fun allowBackPress(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_ebooking_title),
            0,
            R.drawable.close
        )
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Zone Book Thank You", "15102")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEBookingThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        binding.googleMapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    override fun onPause() {
        // clear() drops the current subscriptions but keeps the container usable, unlike
        // dispose(). Without this, each pause and resume cycle would stack duplicate dialog
        // subscriptions.
        disposables.clear()
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A value of 0 from the first subject means no message and is filtered out; any other
        // value is treated as a string resource id and resolved before the dialog opens. The
        // second subject opens the permission dialog only on true.
        disposables.addAll(
            viewModel.showConfirmDialogSubject.filter { it != 0 }.map { getString(it) }
                .subscribe { message ->
                    showConfirmDialog(message)
                },
            viewModel.showNoPermissionDialogSubject.filter { it }.subscribe {
                showCalendarPermissionDialog()
            }
        )
        this.binding.googleMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        this.binding.googleMapView.onStart()
    }

    override fun onStop() {
        this.binding.googleMapView.onStop()
        super.onStop()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "treatment_history_booking_thankyou",
            module = "treatment_booking",
            appPageId = 15102,
            action = "page"
        )

        viewModel.getAppPageSectionsForAppPage()

        // The MapView must get onCreate with the saved state here, before the onStart and onResume
        // calls that are forwarded to it later.
        binding.googleMapView.onCreate(savedInstanceState)
        binding.let {
            it.tvTitle.setText(R.string.ebooking_select_success_title)
            it.tvNameTitle.visibility = View.VISIBLE
            it.tvNameTitle.setText(R.string.treatment_booking_thank_you_treatment_name)
            it.tvName.visibility = View.VISIBLE
            it.tvLocationTitle.visibility = View.VISIBLE
            it.tvLocationTitle.setText(R.string.treatment_booking_thank_you_treatment_address)
            it.tvLocation.visibility = View.VISIBLE
            it.tvDateTimeTitle.visibility = View.VISIBLE
            it.tvDateTimeTitle.setText(R.string.treatment_booking_thank_you_treatment_date_time)
            it.tvDateTime.visibility = View.VISIBLE
            // Each treatment name is parsed from HTML, with null becoming an empty string. The
            // names are then joined one per line, so two treatments give two lines.
            it.tvName.text = eBookingParams.selectedTreatments.joinToString("\n") { item ->
                item.itemTypeName.fromHtml() ?: ""
            }
            it.tvLocation.text = eBookingParams.selectedShop?.locationDesc

            // Date and start time are joined with a space so that one string can feed both the
            // weekday formatter and the HH:mm formatter below.
            val eBookingDateTime = eBookingParams.selectedTime?.bookingDate +
                    " " +
                    eBookingParams.selectedTime?.bookingStartTime
            // Produces text of the form "<weekday string> | HH:mm", both parts taken from the same
            // combined date-time string.
            it.tvDateTime.text =
                DateUtils.getFormatStringWeekday(eBookingDateTime) +
                        " | " +
                        eBookingDateTime.formatDate("HH:mm")

            // Google Map
            if (packageHelper.isAppInstalled("com.google.android.apps.maps") && !regionManager.isCN()) {
                // If either condition fails, the map keeps its visibility from the layout.
                // getMapAsync calls back once the map is ready, and only then can the marker be
                // placed.
                binding.googleMapView.apply {
                    this.visibility = View.VISIBLE
                    getMapAsync {
                        showShopMarker(it)
                    }
                }
            }

            // Add to calendar
            binding.tvButton.setOnClickListener(this::onAddToCalendarClicked)
        }
    }

    private fun showShopMarker(googleMap: GoogleMap) {
        eBookingParams.selectedShop?.let {
            // If either coordinate is missing, the method returns without adding a marker or
            // moving the camera.
            if (it.geometryLatitudeGoogleMap == null || it.geometryLongitudeGoogleMap == null) {
                return
            }

            val shopLatLng =
                LatLng(it.geometryLatitudeGoogleMap!!, it.geometryLongitudeGoogleMap!!)

            val markerOptions = MarkerOptions()
                .position(shopLatLng)

            googleMap.addMarker(
                markerOptions.title(it.locationDesc)
            )
            // Animates the camera to centre on the shop at zoom level 16.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(shopLatLng, 16F))
        }
    }

    private fun onAddToCalendarClicked(view: View) {
        // trackingJson is null when the saved booking or its location is null.
        analyticsManager.logClickEvent(
            screenNameKey = "treatment_history_booking_thankyou",
            module = "treatment_booking",
            appPageId = 15102,
            appPageSectionId = 15326,
            action = "thank_you_add_to_calendar",
            trackingJson = eBookingParams.saveMemberTreatmentForBookingV3
                ?.location?.trackingObject
        )
        // Passes the text currently shown in the views, so the calendar entry matches the screen,
        // including the multi-line treatment names.
        viewModel.addToCalendar(
            binding.tvName.text.toString(),
            binding.tvLocation.text.toString()
        )
    }
}
