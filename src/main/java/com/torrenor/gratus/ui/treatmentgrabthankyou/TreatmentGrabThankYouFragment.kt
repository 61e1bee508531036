/*
 * Shows a booking confirmation screen. It fills text views from fragment arguments, optionally
 * places a map marker, and lets the user add the booking to the device calendar. newInstance packs
 * the details into a Bundle. onCreateView sets up the MapView, whose lifecycle every later
 * callback forwards. onViewCreated binds the text and subscribes two BehaviorSubjects that open
 * dialogs. addToCalendar requests calendar permissions and reports each outcome by pushing into
 * those subjects, so dialogs are only shown from the subscriptions.
 */
package com.torrenor.gratus.ui.treatmentgrabthankyou

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CalendarManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentGrabThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.EnumFragmentName
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.toDate
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class TreatmentGrabThankYouFragment : BaseFragment() {

    lateinit var binding: FragmentTreatmentGrabThankYouBinding
    /**
     * Created anew in each onCreateView and disposed in onDestroyView, because a disposed
     * CompositeDisposable disposes anything added to it afterwards.
     */
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var packageHelper: PackageHelper

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var calendarManager: CalendarManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Carries a string resource id to show in a confirm dialog; 0 means nothing pending. Being a
     * BehaviorSubject, it replays its latest value to each new subscription made in onViewCreated.
     */
    val showConfirmDialogSubject = BehaviorSubject.create<Int>()
    /**
     * true asks for the app-settings dialog and false means nothing pending; like the subject
     * above, it replays its last value to new subscribers.
     */
    val showNoPermissionDialogSubject = BehaviorSubject.create<Boolean>()

    companion object {

        const val KEY_TREATMENT_NAME_STR = "key_treatment_name"
        const val KEY_LOCATION_STR = "key_location_desc"
        const val KEY_BOOKING_START_TIME_STR = "key_booking_time_str"
        const val KEY_DOCTOR_NAME_STR = "key_doctor_name"
        const val KEY_GEOMETRY_LATITUDE_DOUBLE = "key_geometry_latitude"
        const val KEY_GEOMETRY_LONGITUDE_DOUBLE = "key_geometry_longitude"

        // Only the coordinates are required. A null string is stored as an explicit null, which
        // Bundle.getString(key, "") in onViewCreated turns into an empty string.
        fun newInstance(
            treatmentName: String? = null,
            doctorName: String? = null,
            locationDesc: String? = null,
            startTimeStr: String? = null,
            latitude: Double,
            longitude: Double
        ): TreatmentGrabThankYouFragment {

            val fragment = TreatmentGrabThankYouFragment()
            val bundle = Bundle()
            bundle.putString(KEY_TREATMENT_NAME_STR, treatmentName)
            bundle.putString(KEY_DOCTOR_NAME_STR, doctorName)
            bundle.putString(KEY_LOCATION_STR, locationDesc)
            bundle.putString(KEY_BOOKING_START_TIME_STR, startTimeStr)
            bundle.putDouble(KEY_GEOMETRY_LATITUDE_DOUBLE, latitude)
            bundle.putDouble(KEY_GEOMETRY_LONGITUDE_DOUBLE, longitude)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title),
                0,
                R.drawable.close)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        disposables = CompositeDisposable()
        binding = FragmentTreatmentGrabThankYouBinding.inflate(inflater, container, false)

        // MapView needs onCreate before its other lifecycle calls. It runs even when the map stays
        // hidden, so the forwarding in onStart, onResume and the rest is always preceded by it.
        binding.googleMapView.onCreate(savedInstanceState)

        // The map is only shown when the Google Maps app is installed and the region is not CN.
        if (packageHelper.isAppInstalled("com.google.android.apps.maps") && !regionManager.isCN()) {
            binding.googleMapView.visibility = View.VISIBLE
            // The marker title is read from tvLocation when this callback runs, not from the
            // location argument directly.
            binding.googleMapView.getMapAsync { googleMap ->  // OnMapReadyCallback
                val lat = arguments?.getDouble(KEY_GEOMETRY_LATITUDE_DOUBLE) ?: 0.0
                val lon = arguments?.getDouble(KEY_GEOMETRY_LONGITUDE_DOUBLE) ?: 0.0
                val locationLatLng = LatLng(lat, lon)
                googleMap.addMarker(MarkerOptions().position(locationLatLng).title(binding.tvLocation.text.toString()))
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16f))
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the dialog and permission subscriptions together with the view, so a late
        // permission result cannot touch a destroyed binding.
        disposables.dispose()
        binding.googleMapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.googleMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.googleMapView.onStart()
    }

    override fun onStop() {
        // The map is stopped before super.onStop, the reverse of onStart, where super runs first.
        binding.googleMapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filters drop the reset values (0 and false) that the dialog methods push. Without
        // them, resubscribing after a view is recreated would replay the last request and reopen
        // the same dialog.
        disposables.addAll(
                showConfirmDialogSubject
                        .filter { i -> i != 0 }
                        .map { getString(it) }
                        .subscribe(this::showConfirmDialog),
                showNoPermissionDialogSubject
                        .filter { b -> b }
                        .subscribe {
                            showConfigAppSettingDialog()
                        }
        )

        binding.tvTitle.setText(R.string.ebooking_select_success_title)
        // With arguments present, a missing or null value becomes an empty string; with no
        // arguments at all, the text is set to null.
        binding.tvName.text = arguments?.getString(KEY_TREATMENT_NAME_STR, "")
        binding.tvLocation.text = arguments?.getString(KEY_LOCATION_STR, "")
        val doctorStr = arguments?.getString(KEY_DOCTOR_NAME_STR, "")
        // The doctor row is shown only when a non-empty name was passed; null and "" both hide it.
        if (doctorStr.isNullOrEmpty()) {
            binding.containerDoctorName.visibility = View.GONE
        } else {
            binding.tvDoctor.text = doctorStr
            binding.containerDoctorName.visibility = View.VISIBLE
        }
        binding.tvDateTime.text = arguments?.getString(KEY_BOOKING_START_TIME_STR, "")
        binding.ultvCheckHistory.setOnClickListener {
            val callingActivity = activity as? TreatmentBookingActivity
            // The result goes to the hosting activity only when it is a TreatmentBookingActivity;
            // otherwise the click does nothing.
            callingActivity?.finishResultOK(EnumFragmentName.PRODUCT_HISTORY_TAB,
                    Bundle().apply { putInt("default_tab", 2) })
        }

        disposables += RxViewUtils.clicks(binding.tvButton).subscribe {
            // The date is parsed back from the displayed text, so it must stay in the format
            // toDate accepts. When parsing yields null, the click is silently ignored.
            val startDate = binding.tvDateTime.text.toString().toDate()
            if (startDate != null) {
                addToCalendar(binding.tvName.text.toString(), binding.tvLocation.text.toString(), startDate, null)
            }
        }
    }

    /**
     * Permission is requested on every call. endTime is passed through as given, and the only
     * caller in this class passes null.
     */
    fun addToCalendar(title: String, address: String, startTime: Date, endTime: Date?) {
        disposables += rxPermissions.request(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
                .subscribe { granted ->
                    if (!granted) { // not allowed
                        showNoPermissionDialogSubject.onNext(true)
                    } else { // allowed

                        // The key is Date.toString() followed by the title. Clicking twice for the
                        // same booking gives the same key, so the second click skips addEvent and
                        // only repeats the success message.
                        val uniqueEventId = "${startTime}${title}" // prevent to duplicate record calendar event
                        if (!calendarManager.hasEvent(uniqueEventId)) {
                            val result = calendarManager.addEvent(uniqueEventId, title, address, startTime, endTime, TimeZone.getDefault())
                            // A negative result from addEvent is treated as failure and routed to
                            // the same settings dialog as a denied permission.
                            if (result >= 0) { // success
                                showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                            } else {
                                showNoPermissionDialogSubject.onNext(true)
                            }
                        } else {
                            showConfirmDialogSubject.onNext(R.string.calendar_event_has_been_added)
                        }
                    }
                }
    }

    private fun showConfirmDialog(message: String) {
        // Resets the subject before showing, so a later resubscription does not replay this
        // message.
        showConfirmDialogSubject.onNext(0)
        ConfirmDialogFragment.Builder()
                .setMessage(message)
                .build()
                .show(parentFragmentManager, "confirm_dialog")
    }

    private fun showConfigAppSettingDialog() {
        // Same reset as in showConfirmDialog, here back to false.
        showNoPermissionDialogSubject.onNext(false)
        ConfirmCancelDialogFragment.Builder()
                .setMessage(getString(R.string.calendar_no_permission_aos))
                .build().apply {
                    // Confirming opens the app's system settings and also pops this fragment off
                    // the back stack.
                    setConfirmAction {
                        IntentUtils.configAppSetting(this@TreatmentGrabThankYouFragment.activity)
                        fragmentFlowManager.popBackStackFragment()
                    }
                    show(this@TreatmentGrabThankYouFragment.parentFragmentManager, "config_app_setting_dialog")
                }
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = false
}
