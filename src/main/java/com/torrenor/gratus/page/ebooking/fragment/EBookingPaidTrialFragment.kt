/*
 * Screen where the user picks a shop location for the treatments already chosen in the e-booking
 * flow, then moves on to date and time selection. In onCreate it subscribes to the view model's
 * loading, retry and location streams. onViewCreated then starts the view model, fills the intro
 * text and wires the book-later and search buttons. The injected EBookingParams is the shared
 * state: the shop picker dialog writes selectedShop, and the search button reads it before adding
 * the date-time fragment through FragmentFlowManager.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentEBookingPaidTrialBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.module.EBookingPaidTrialFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EBookingPaidTrialFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView, so it can be read only once the view exists.
     */
    private lateinit var binding: FragmentEBookingPaidTrialBinding

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModel: EBookingPaidTrialFragmentViewModel

    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Holds the three view-model subscriptions made in onCreate, so onDestroy can dispose them
     * together.
     */
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Cart Select Location")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable().apply {
            addAll(
                viewModel.isLoadingSubject.subscribe(::setIsLoading),
                viewModel.retryViewVisibilitySubject.subscribe(::setRetryViewVisibility),
                viewModel.locationsSubject.subscribe { showLocations(it) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEBookingPaidTrialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        // Only the first selected treatment's remark is used. If there is no treatment or no
        // remark, tvIntro keeps its layout text.
        eBookingParams.selectedTreatments.firstOrNull()?.remark?.fromHtml()?.let {
            binding.tvIntro.text = it
        }
        // doOnNext logs the analytics event before the subscriber finishes the activity, so each
        // tap is logged first.
        RxViewUtils.clicks(binding.tvBookLater).doOnNext {
            analyticsManager.logEvent("treatment_cart_book_later", Bundle.EMPTY)
        }.subscribe {
            activity?.finish()
        }
        RxViewUtils.clicks(binding.tvSearch).subscribe {
            navigateToSelectDateTime()
        }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private fun navigateToSelectDateTime() {
        // selectedShop stays null until a row is picked in the shop dialog, so searching before
        // that only shows the error toast.
        if (eBookingParams.selectedShop == null) {
            showToast(R.string.treatment_booking_search_error)
        } else eBookingParams.selectedTreatments.firstOrNull()?.brandId?.toInt()?.let { brandId ->
            fragmentFlowManager.addFragment(
                EBookingSelectDateTimeFragment.Builder().build()
            )
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.my_account_acb_ebooking_title),
            R.drawable.btn_back
        )
    }

    /**
     * The blocking layer and the progress bar are shown and hidden together. GONE removes them
     * from layout rather than just hiding them.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.blockingLayer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a raw View visibility constant straight from the view model's stream.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The container becomes visible on every emission. The filter checks the captured list, so
     * with an empty list clicks never open the picker.
     */
    private fun showLocations(locations: List<ShopListResponseModel>) {
        binding.llContainer.visibility = View.VISIBLE
        RxViewUtils.clicks(binding.csvLocations)
            .filter { locations.isNotEmpty() }
            .subscribe {
                showShopPicker(locations)
            }
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun showShopPicker(shops: List<ShopListResponseModel>) {
        // No dialog is shown while the fragment has no activity.
        activity?.let {
            // Dialog rows follow the order of shops, so the tapped index maps straight back. For
            // example, tapping the second row shows shops[1].locationDesc as the title and stores
            // shops[1] as selectedShop.
            AlertDialog.Builder(it)
                .setItems(
                    shops.map {
                        it.locationDesc
                    }.toTypedArray()
                ) { _, index ->
                    binding.csvLocations.binding.tvTitle.text = shops[index].locationDesc
                    eBookingParams.selectedShop = shops[index]
                }.create().show()
        }
    }

    /**
     * build takes no arguments; the fragment gets its state through injection.
     */
    class Builder {
        fun build(): EBookingPaidTrialFragment = EBookingPaidTrialFragment()
    }
}
