/*
 * Shows the result screen for a treatment booking. The injected view model pushes a loading flag
 * and a booking record through Rx subjects, and the fragment fills label and value rows from them,
 * hiding any row whose value is missing. It places a map marker when coordinates allow.
 * Subscriptions for data live in disposables for the whole fragment lifetime, while dialog
 * subscriptions live in dialogDisposables only between onResume and onPause. The embedded MapView
 * gets each lifecycle callback forwarded by hand. The calendar button reads back the shown name
 * and location and hands them to the view model, which may answer with a confirmation or a
 * permission dialog.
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
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.PackageHelper
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentEBookingThankYouBinding
import com.torrenor.gratus.model.GetMemberTreatmentAccountPocketForMemberTreatmentResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmCancelDialogFragment
import com.torrenor.gratus.page.common.view.dialogfragment.ConfirmDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingRebookThankYouFragmentViewModel
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.toSpannableString

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EBookingRebookThankYouFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: EBookingRebookThankYouFragmentViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var deepLinkManager: DeepLinkManager
    @Inject
    lateinit var packageHelper: PackageHelper
    @Inject
    lateinit var regionManager: RegionManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Created in onCreate and disposed in onDestroy, so loading and booking updates are received
     * across view pauses.
     */
    lateinit var disposables: CompositeDisposable
    /**
     * Filled in onResume and emptied with clear() in onPause, so dialog signals are only acted on
     * while the fragment is resumed. clear() keeps the container usable for the next onResume,
     * unlike dispose(), which is only called in onDestroy.
     */
    lateinit var dialogDisposables: CompositeDisposable
    private lateinit var binding: FragmentEBookingThankYouBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment Zone Rebook Thank You", "15102")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        dialogDisposables = CompositeDisposable()
        // Each booking emission rebinds every row, so a later emission fully replaces what an
        // earlier one showed.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe(::setIsLoading),
            viewModel.treatmentDetailSubject.subscribe(::bindTreatmentBooking))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEBookingThankYouBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        dialogDisposables.dispose()
        disposables.dispose()
        // A MapView needs each host lifecycle event forwarded to it, which is why every lifecycle
        // override here calls the matching googleMapView method.
        binding.googleMapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.googleMapView.onLowMemory()
    }

    override fun onPause() {
        // Cleared before super.onPause so a signal arriving during pausing does not try to show a
        // dialog.
        dialogDisposables.clear()
        super.onPause()
        binding.googleMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A message id of 0 is dropped because getString cannot resolve it, and the permission
        // subject only acts on true, so false values reset nothing here.
        dialogDisposables.addAll(
            viewModel.showConfirmDialogSubject
                .filter { it != 0 }
                .map(::getString)
                .subscribe(::showConfirmDialog),
            viewModel.showNoPermissionDialogSubject
                .filter { it }
                .subscribe { showCalendarPermissionDialog() })
        binding.googleMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.googleMapView.onStart()
    }

    override fun onStop() {
        binding.googleMapView.onStop()
        super.onStop()
    }

    override fun allowBackPress(): Boolean = false

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_ebooking_title),
            0,
            R.drawable.close)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(screenNameKey = "treatment_history_booking_thankyou",
            module = "treatment_booking",
            appPageId = 15102,
            action = "page")
        viewModel.getAppPageSectionsForAppPage()
        // The map is created here rather than in onCreate because the binding only exists after
        // onCreateView.
        binding.googleMapView.onCreate(savedInstanceState)
        // Called after the map's onCreate, so a booking emitted in response can already use
        // getMapAsync.
        viewModel.onViewCreated()

        binding.tvButton.setOnClickListener(::onAddToCalendarClick)
    }

    /**
     * Title texts come from model.content. If content is null, the rows still appear but their
     * titles are set to null.
     */
    private fun bindTreatmentBooking(model: GetMemberTreatmentAccountPocketForMemberTreatmentResponse.TreatmentBooking) {
        val content = model.content

        binding.tvTitle.text = content?.title

        val itemTypeNameDisplay = model.itemTypeNameDisplay
        if (!itemTypeNameDisplay.isNullOrBlank()) {
            binding.tvNameTitle.visibility = View.VISIBLE
            binding.tvNameTitle.text = content?.subtitleReservedTreatment
            binding.tvName.visibility = View.VISIBLE
            binding.tvName.text = itemTypeNameDisplay
        } else {
            binding.tvNameTitle.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvName.text = ""
        }

        val bookingDateDisplay = model.bookingDateDisplay
        if (!bookingDateDisplay.isNullOrBlank()) {
            binding.tvDateTimeTitle.visibility = View.VISIBLE
            binding.tvDateTimeTitle.text = content?.subtitleReservedTime
            binding.tvDateTime.visibility = View.VISIBLE
            binding.tvDateTime.text = bookingDateDisplay
        } else {
            binding.tvDateTimeTitle.visibility = View.GONE
            binding.tvDateTime.visibility = View.GONE
        }

        // For example, centreName "Central" and locationDesc "2/F" give "Central\n2/F". The row is
        // hidden only when this combined text is blank, such as when both parts are empty.
        val location = "${model.centreName}\n${model.locationDesc}"
        if (location.isNotBlank()) {
            binding.tvLocationTitle.visibility = View.VISIBLE
            binding.tvLocationTitle.text = content?.subtitleReservedLocation
            binding.tvLocation.visibility = View.VISIBLE
            binding.tvLocation.text = location
        } else {
            binding.tvLocationTitle.visibility = View.GONE
            binding.tvLocation.visibility = View.GONE
        }

        // Only null hides the phone row; an empty tel string still shows both the title and an
        // empty value.
        model.tel?.let {
            binding.tvTelTitle.visibility = View.VISIBLE
            binding.tvTelTitle.text = content?.subtitleContact
            binding.tvTel.visibility = View.VISIBLE
            binding.tvTel.text = it
        } ?: run {
            binding.tvTelTitle.visibility = View.GONE
            binding.tvTel.visibility = View.GONE
        }

        val tncContent = content?.textNoticeDescription
        val tncButton = content?.textNoticeDescriptionButton
        // The notice needs both its text and its button text. When shown, tapping it goes through
        // onTncClick.
        if (tncContent != null && tncButton != null) {
            binding.tvTnc.visibility = View.VISIBLE
            binding.tvTnc.text = tncContent.toSpannableString(tncButton)
            binding.tvTnc.setOnClickListener(::onTncClick)
        } else {
            binding.tvTnc.visibility = View.GONE
        }

        val lat: Double? = model.geometryLatitudeGoogleMap
        val lng: Double? = model.geometryLongitudeGoogleMap
        // The map needs the Google Maps app installed, a non-CN region and both coordinates.
        // Missing any one hides the map view.
        if (packageHelper.isAppInstalled("com.google.android.apps.maps")
            && !regionManager.isCN()
            && lat != null
            && lng != null
        ) {
            binding.googleMapView.visibility = View.VISIBLE
            // lat and lng are captured after their null checks, so the callback can pass them as
            // non-null Doubles.
            binding.googleMapView.getMapAsync { googleMap ->
                addMapMarker(lat, lng, model, googleMap)
            }
        } else {
            binding.googleMapView.visibility = View.GONE
        }
    }

    private fun addMapMarker(
        lat: Double,
        lng: Double,
        model: GetMemberTreatmentAccountPocketForMemberTreatmentResponse.TreatmentBooking,
        googleMap: GoogleMap
    ) {
        val latLng = LatLng(lat, lng)
        googleMap.addMarker(
            MarkerOptions()
                .position(latLng)
                .title(model.locationDesc))
        // Centres the camera on the marker at zoom level 16 with an animation rather than a jump.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    private fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onAddToCalendarClick(view: View) {
        // Uses the text currently on screen. If the name row was hidden, tvName holds an empty
        // string.
        viewModel.addToCalendar(
            binding.tvName.text.toString(),
            binding.tvLocation.text.toString())
    }

    private fun onTncClick(view: View) {
        // Routes through the deep link relay instead of opening a fragment directly, so navigation
        // is handled wherever that relay is observed.
        deepLinkManager.deepLinkReceiveRelay.accept("/member/purchasehistory")
    }

    private fun showConfirmDialog(message: String) {
        // The view model is told first; the dialog is then shown in the parent fragment manager
        // under the tag confirm_dialog.
        viewModel.confirmDialogSeen()
        ConfirmDialogFragment.Builder()
            .setMessage(message)
            .build()
            .show(parentFragmentManager, "confirm_dialog")
    }

    private fun showCalendarPermissionDialog() {
        viewModel.noPermissionDialogSeen()
        val dialog = ConfirmCancelDialogFragment.Builder()
            .setMessage(getString(R.string.calendar_no_permission_aos))
            .build()
        // Confirming opens the app settings page and pops this fragment off the back stack, so the
        // user does not return to this screen.
        dialog.setConfirmAction {
            IntentUtils.configAppSetting(activity)
            fragmentFlowManager.popBackStackFragment()
        }
        dialog.show(parentFragmentManager, "config_app_setting_dialog")
    }

    /**
     * Takes no options; build() only creates a new instance.
     */
    class Builder {
        fun build(): EBookingRebookThankYouFragment = EBookingRebookThankYouFragment()
    }
}
