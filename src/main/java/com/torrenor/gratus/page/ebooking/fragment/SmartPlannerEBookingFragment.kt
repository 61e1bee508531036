/*
 * Shows the brand and treatments already held in the injected booking parameters as fixed,
 * non-clickable rows, then asks the view model for shops and lists them as single-choice rows
 * under an expandable location view. Picking a shop writes it into the same parameters object and
 * enables the choose button, which logs a click and adds the date-time screen through the flow
 * manager. Loading, success, consultant and shop values from the view model are observed into the
 * view, and the consultant is also copied into the parameters. When exactly one shop arrives it is
 * picked automatically.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory
import com.torrenor.gratus.databinding.FragmentEBookingBinding
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.view.EBookingRadioView
import com.torrenor.gratus.page.ebooking.viewmodel.SmartPlannerEBookingViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.observe
import javax.inject.Inject

class SmartPlannerEBookingFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var accessLogManager: AccessLogManager

    /**
     * Builds an instance with no arguments, because all input comes from the injected booking
     * parameters.
     */
    class Builder {
        fun build(): SmartPlannerEBookingFragment {
            return SmartPlannerEBookingFragment()
        }
    }

    private lateinit var binding: FragmentEBookingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the screen name and page id are already set when the base
        // class's onCreate runs.
        setScreenAndAppPageId("Treatment Zone Book Select Treatment And Shop", "15827")
        super.onCreate(savedInstanceState)
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is lateinit and every later method reads it, so none of them may run before
        // this assignment.
        binding = FragmentEBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(screenNameKey = "treatment_history_booking_selection", module = "treatment_booking", appPageId = 15827, action = "page")

        with (binding) {
            viewBrand.binding.ivIndicator.isVisible = false
            // With no brand selected, the row shows an empty name instead of failing.
            viewBrand.setAsSelectedDisabledView(R.string.ebooking_selected_brand, eBookingParams.selectedBrand?.brandName ?: "")
            viewTreatment.binding.ivIndicator.isVisible = false
            // Each treatment gets its own line, and a null name becomes a blank line: treatments
            // "A" and null give "A\n".
            viewTreatment.setAsSelectedDisabledView(R.string.ebooking_selected_treatment, eBookingParams.selectedTreatments.joinToString("\n") { it.itemTypeName ?: "" })
        }

        (ViewModelProvider(this, viewModelFactory).get(SmartPlannerEBookingViewModel::class.java)).run {
            getAppPageSectionsForAppPage()
            requestShops(eBookingParams)
            this@SmartPlannerEBookingFragment.observe(isLoading, ::setLoadingView)
            this@SmartPlannerEBookingFragment.observe(loadSuccess, ::setRetryView)
            this@SmartPlannerEBookingFragment.observe(consultant) { _consultant ->
                eBookingParams.selectedConsultant = _consultant
            }
            this@SmartPlannerEBookingFragment.observe(shops, ::setShopsView)

            // A retry tap repeats the shop request with the same parameters; the resulting shops
            // emission rebuilds the list through setShopsView.
            RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    requestShops(eBookingParams)
                }

            // The location view toggles only while it is enabled and holds at least one shop row,
            // so with zero shops a tap does nothing.
            RxViewUtils.clicks(binding.viewLocation.binding.llContainer)
                .filter {
                    binding.viewLocation.isEnabled
                }
                .filter {
                    binding.viewLocation.binding.llSelection.childCount > 0
                }
                .subscribe {
                    if (binding.viewLocation.binding.elExtra.isExpanded) {
                        binding.viewLocation.collapse()
                    } else {
                        binding.viewLocation.expand()
                    }
                }

            RxViewUtils.clicks(binding.tvChoose)
                .filter {
                    // The button stays disabled until a shop row is tapped or picked
                    // automatically, so the next screen is not opened without a shop.
                    binding.tvChoose.isEnabled
                }
                .subscribe {
                    openSelectDateTimeScreen()
                }
        }
    }

    private fun openSelectDateTimeScreen() {
        // Brand, the merged treatments and the selected shop are merged into one tracking object;
        // a missing brand or shop enters the list as null.
        analyticsManager.logClickEvent(screenNameKey = "treatment_history_booking_selection", module = "treatment_booking", appPageId = 15827, appPageSectionId = 18054, action = "confirm_booking_select_shop", trackingJson = arrayListOf(
                eBookingParams.selectedBrand?.trackingObject,
                eBookingParams.selectedTreatments.map(TreatmentResponseModel::trackingObject).toMergedTrackingObject(),
                eBookingParams.selectedShop?.trackingObject
        ).toMergedTrackingObject())

        fragmentFlowManager.addFragment(
                EBookingSelectDateTimeFragment.Builder().build()
        )
    }

    private fun setLoadingView(isLoading: Boolean?) {
        // A null value is ignored and leaves the progress bar as it was.
        isLoading?.let {
            binding.progressBar.isVisible = isLoading
        }
    }

    private fun setRetryView(loadSuccess: Boolean?) {
        loadSuccess?.let {
            // The retry view is shown only when loading reported failure.
            binding.retryView.root.isVisible = !loadSuccess
        }
    }

    @SuppressLint("CheckResult")
    private fun setShopsView(shopList: List<ShopListResponseModel>?) {
        // The container is shown even for a null or empty list. The location view is then left
        // with no rows, and the choose button is disabled by the branch at the end.
        binding.llContainer.isVisible = true

        binding.viewLocation.setAsNotSelectedEnabledView(R.string.ebooking_select_location_title)

        // Clearing first keeps repeated emissions, such as after a retry, from stacking duplicate
        // rows.
        binding.viewLocation.binding.llSelection.removeAllViews()
        shopList?.forEach { shop ->
            val view = EBookingRadioView(activity!!)
            // The shop name falls back from locName to locationDesc, then to an empty string.
            val name = if (shop.locName != null) {
                shop.locName!!
            } else if (shop.locationDesc != null) {
                shop.locationDesc!!
            } else {
                ""
            }
            view.binding.tvTitle.text = name
            binding.viewLocation.binding.llSelection.addView(view)
            RxViewUtils.clicks(view).subscribe {
                analyticsManager.logClickEvent(screenNameKey = "treatment_history_booking_selection", module = "treatment_booking", appPageId = 15827, appPageSectionId = 18054, action = "change_location", trackingJson = shop.trackingObject)
                val child = binding.viewLocation.binding.llSelection.childCount
                // Every row is deselected before the tapped one is selected, so at most one row is
                // marked at a time.
                for (x in 0 until child) {
                    binding.viewLocation.binding.llSelection.getChildAt(x).isSelected = false
                }
                view.isSelected = true
                // The chosen shop is stored in the shared parameters, where
                // openSelectDateTimeScreen reads it for tracking.
                eBookingParams.selectedShop = shop
                binding.viewLocation.setAsSelectedEnabledView(R.string.ebooking_selected_location, name)
                binding.tvChoose.isEnabled = true
            }
        }
        binding.viewLocation.expand()
        // A single shop is selected automatically
        if (binding.viewLocation.binding.llSelection.childCount == 1) {
            // Goes through the same click path as a tap, so the shop is stored, the change is
            // logged and the button is enabled.
            binding.viewLocation.binding.llSelection.getChildAt(0).performClick()
        } else {
            // With zero or several shops the user must tap a row before the button works.
            binding.tvChoose.isEnabled = false
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }
}
