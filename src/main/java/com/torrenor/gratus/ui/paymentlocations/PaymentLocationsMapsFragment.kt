/*
 * Shows offline payment locations as markers on a Google map above an Epoxy list of shops, with
 * both driven by view states from the view model. onViewCreated sets up observers and
 * subscriptions, requests the map asynchronously, then starts loading locations, so a state may be
 * rendered before or after the map is ready. render keeps the latest state, and onMapReady replays
 * its markers. Marker taps, list clicks and the first-location relay all animate the camera to a
 * point the view model shifts using the shop card's measured height, so the spot stays visible
 * above the card. Rx subscriptions are cleared in onDestroyView.
 */
package com.torrenor.gratus.ui.paymentlocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPaymentLocationsMapsBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class PaymentLocationsMapsFragment : GratusFragment<PaymentLocationsMapsViewModel, PaymentLocationsMapsViewState>(
    PaymentLocationsMapsViewModel::class.java,
    "payment_center_map",
    "checkout",
    15267
), OnMapReadyCallback {
    companion object {
        fun newInstance(): PaymentLocationsMapsFragment = PaymentLocationsMapsFragment()
    }

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentPaymentLocationsMapsBinding

    @Inject
    lateinit var controller: PaymentLocationController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Null until onMapReady runs, and every later map call uses a safe call, so map work before
     * then is skipped.
     */
    private var map: GoogleMap? = null
    /**
     * Cached so onMapReady can add markers from a state that was rendered before the map was
     * ready.
     */
    private var lastViewState: PaymentLocationsMapsViewState? = null
    private val viewDisposables = CompositeDisposable()
    /**
     * Shared by the first camera move, marker taps and both relay-driven zooms.
     */
    private val defaultZoom: Float = 16f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentLocationsMapsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun applyPageTitle(pair: Pair<String, CharSequence>) {
        navigationBarViewModel.setNavigationBar(pair.first, R.drawable.btn_back)
        binding.tvTitle.text = pair.second
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose leaves the composite usable, so a recreated view on the same
        // fragment instance can subscribe again.
        viewDisposables.clear()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The listener returns onMarkerClick's result, which decides whether the map's default tap
        // handling also runs.
        googleMap.setOnMarkerClickListener { marker -> onMarkerClick(googleMap, marker) }
        // Replays markers that render could not place while map was still null.
        lastViewState?.markers?.forEach { markerOptions: MarkerOptions -> googleMap.addMarker(markerOptions) }

        // Hong Kong
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(22.3964272, 114.1094971), defaultZoom))
    }

    /**
     * Returning true consumes the tap, so the map's default camera move does not run and the info
     * window is shown by hand instead.
     */
    private fun onMarkerClick(googleMap: GoogleMap, marker: Marker): Boolean {
        viewModel.apply {
            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    getLatLongToUpperScreen(
                        marker.position.latitude,
                        marker.position.longitude,
                        binding.shopCard.measuredHeight,
                        map?.projection
                    ), defaultZoom
                )
            )
            marker.showInfoWindow()
        }

        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // The map child comes from the layout; if it is missing, onMapReady never runs and markers
        // stay only in lastViewState.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // Runs after initView so the title observer and relays are subscribed before results can
        // arrive.
        viewModel.getLocationsForPayOffline()
    }

    override val gratusController: PaymentLocationController get() {
        return controller
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.rvShopList
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {}

    override fun render(viewState: PaymentLocationsMapsViewState) {
        lastViewState = viewState
        binding.run {
            // INVISIBLE keeps the indicator's layout space, so nothing shifts when loading ends.
            pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

            controller.setData(viewState.controllerItems)

            //show places in google map
            map?.clear()
            // The map is cleared first so repeated renders do not stack duplicate markers.
            viewState.markers.forEach {markerOptions: MarkerOptions ->  map?.addMarker(markerOptions) }

            viewState.errorMessage?.let { message ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                // Resetting the message stops the same toast from showing again on the next
                // render.
                viewModel.resetErrorMessage()
            }
        }
    }


    private fun initView() {
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
        viewModel.setPageTitle.observeEvent(viewLifecycleOwner) {
            applyPageTitle(it)
        }

        // No scheduler is set, so the camera work runs on whatever thread the relay emits on.
        viewDisposables += viewModel
            .firstLocationZoomRelay
            .subscribe { pair: Pair<Double, Double> ->
                pair.run {
                    val zoomPoint =
                        viewModel.getLatLongToUpperScreen(
                            first,
                            second,
                            binding.shopCard.measuredHeight,
                            map?.projection
                        )
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(zoomPoint, defaultZoom))
                }
            }


        // List item clicks pass through preventMultipleClicks before they zoom the map, like
        // marker taps do.
        viewDisposables += controller
            .locationClickRelay
            .preventMultipleClicks()
            .subscribe { pair: Pair<Double, Double> ->
                pair.run {
                    val zoomPoint =
                        viewModel.getLatLongToUpperScreen(
                            first,
                            second,
                            binding.shopCard.measuredHeight,
                            map?.projection
                        )
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(zoomPoint, defaultZoom))
                }
            }

        binding.run {
            // Attached after the click subscription, so the controller's clicks already have a
            // subscriber once the list appears.
            rvShopList.setController(controller)
        }
    }
}
