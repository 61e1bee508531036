/*
 * Runs the first step of a booking flow: the user picks a brand, then one or more treatments, then
 * a shop, and then moves on to date and time selection. Subscriptions made in onCreate feed
 * view-model emissions into three expandable sections. Each emission rebuilds a section's radio
 * views, and their clicks call back into the view model. The selected brand and treatments are
 * read back from the injected EBookingParams when treatments are redrawn. A treatment or brand id
 * passed through Builder preselects the brand, and on the first treatment load it also preselects
 * that treatment.
 */
package com.torrenor.gratus.page.ebooking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ShopListResponseModel
import com.torrenor.gratus.api.model.response.TreatmentBrandResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentEBookingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.ebooking.view.EBookingRadioView
import com.torrenor.gratus.page.ebooking.viewmodel.EBookingFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StringUtils
import com.torrenor.gratus.utils.formatDate
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class EBookingFragment : BaseFragment() {

    override fun isBottomBarShown(): Boolean = false
    override fun allowBackPress(): Boolean = false

    @Inject
    lateinit var viewModel: EBookingFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var eBookingParams: EBookingParams

    private lateinit var binding: FragmentEBookingBinding
    /**
     * Cleared on the first treatments emission, so the initial treatment is auto-selected once
     * only and later emissions keep whatever the user has chosen.
     */
    private var isFirstTreatmentLoad = true
    /**
     * When both are present, the treatment's brandId is used for preselecting the brand and
     * initialBrandId is ignored.
     */
    private var initialTreatment: TreatmentResponseModel? = null
    private var initialBrandId: Int? = null
    private lateinit var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Zone Book Select Treatment And Shop")

        super.onCreate(savedInstanceState)

        // These subscriptions live until onDestroy, and their handlers write to binding, which is
        // assigned in onCreateView.
        disposables = CompositeDisposable()
        // The two error subjects reach different showErrorDialog overloads: one takes a string
        // resource id and the other a ready message.
        disposables.addAll(
                viewModel.isBlockingLoadingSubject.subscribe(this::setIsBlockingView),
                viewModel.showErrorMessageSubject.subscribe(this::showErrorDialog),
                viewModel.showErrorMessageByResourceIdSubject.subscribe(this::showErrorDialog),
                viewModel.retryViewVisibilitySubject.subscribe(this::setRetryViewVisibility),
                viewModel.brandsSubject.subscribe(this::setBrandsView),
                viewModel.treatmentsSubject.subscribe(this::setTreatmentsView),
                viewModel.shopsSubject.subscribe(this::setShopsView)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentEBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialTreatment = arguments?.getParcelable(ARG_TREATMENT)
        // The containsKey check is needed because getInt returns 0 for a missing key, which would
        // otherwise be taken as brand id 0.
        if (arguments?.containsKey(ARG_BRAND_ID) == true)
            initialBrandId = arguments?.getInt(ARG_BRAND_ID)

        // Only the brand section starts enabled; the treatment and location sections stay disabled
        // until their data arrives.
        binding.viewBrand
                .setAsNotSelectedEnabledView(R.string.ebooking_select_brand_title)
        binding.viewTreatment
                .setAsNotSelectedDisabledView(R.string.ebooking_select_treatment_title)
        binding.viewLocation
                .setAsNotSelectedDisabledView(R.string.ebooking_select_location_title)

        // Filters ignore taps on a disabled section or one with no options yet; otherwise the tap
        // toggles the section open or closed.
        RxViewUtils.clicks(binding.viewBrand.binding.llContainer)
                .filter { binding.viewBrand.isEnabled }
                .filter { binding.viewBrand.binding.llSelection.childCount > 0 }
                .subscribe {
                    binding.viewBrand.apply {
                        // Inside apply, binding means the section view's own binding, which is why
                        // the fragment's binding needs the this@EBookingFragment qualifier below.
                        if (binding.elExtra.isExpanded) {
                            collapse()
                        } else {
                            expand()
                            // Opening brands closes treatments, and opening treatments closes
                            // brands; opening location closes only treatments.
                            this@EBookingFragment.binding.viewTreatment.collapse()
                        }
                    }
                }
        RxViewUtils.clicks(binding.viewTreatment.binding.llContainer)
                .filter { binding.viewTreatment.isEnabled }
                .filter { binding.viewTreatment.binding.llSelection.childCount > 0 }
                .subscribe {
                    binding.viewTreatment.apply {
                        if (binding.elExtra.isExpanded) {
                            collapse()
                        } else {
                            expand()
                            this@EBookingFragment.binding.viewBrand.collapse()
                        }
                    }
                }
        RxViewUtils.clicks(binding.viewLocation.binding.llContainer)
                .filter { binding.viewLocation.isEnabled }
                .filter { binding.viewLocation.binding.llSelection.childCount > 0 }
                .subscribe {
                    binding.viewLocation.apply {
                        if (binding.elExtra.isExpanded) {
                            collapse()
                        } else {
                            expand()
                            this@EBookingFragment.binding.viewTreatment.collapse()
                        }
                    }
                }
        // Retry repeats the same initial load that onViewCreated starts.
        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    viewModel.onViewCreated()
                }
        RxViewUtils.clicks(binding.tvChoose)
                .filter { binding.tvChoose.isEnabled }
                .subscribe {
                    openSelectDateTime()
                }

        // Called after all click handlers are wired, so the sections can react to whatever data
        // the load emits.
        viewModel.onViewCreated()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_acb_ebooking_title), R.drawable.btn_back)
    }

    fun setIsBlockingView(isBlocking: Boolean) {
        if (isBlocking) showBlockingProgressDialog() else hideBlockingProgressDialog()
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Rebuilds the brand list as single-choice radios. For example, with initialBrandId 5 and
     * brands with ids 3 and 5, only the radio for 5 is marked and onBrandSelected is called for
     * it. If neither initial value is set, the section is expanded instead so the user must
     * choose.
     */
    private fun setBrandsView(brands: List<TreatmentBrandResponseModel>) {
        binding.llContainer.visibility = View.VISIBLE
        binding.viewBrand.binding.llSelection.removeAllViews()
        brands.forEach { brand ->
            val radioView = EBookingRadioView(activity!!)
            radioView.binding.tvTitle.text = brand.brandName
            binding.viewBrand.binding.llSelection.addView(radioView)

            if (initialTreatment != null) {
                if (initialTreatment?.brandId == brand.brandId) {
                    radioView.isSelected = true
                    viewModel.onBrandSelected(brand)
                }
            } else if (initialBrandId != null) {
                if (initialBrandId == brand.brandId) {
                    radioView.isSelected = true
                    viewModel.onBrandSelected(brand)
                }
            } else {
                binding.viewBrand.expand()
            }

            RxViewUtils.clicks(radioView).subscribe {
                // Clearing every sibling before marking this one keeps at most one brand selected.
                for (index in 0 until binding.viewBrand.binding.llSelection.childCount) {
                    binding.viewBrand.binding.llSelection.getChildAt(index).isSelected = false
                }
                radioView.isSelected = true
                viewModel.onBrandSelected(brand)
                binding.viewLocation.collapse()
                binding.tvChoose.isEnabled = false
            }
        }
    }

    /**
     * Redraws the headers from EBookingParams: the treatment header lists the selected treatment
     * names one per line, and the brand header shows the selected brand. Location is reset to
     * disabled until shops arrive. An empty list leaves the treatment section disabled and skips
     * building radios.
     */
    private fun setTreatmentsView(treatments: List<TreatmentResponseModel>) {
        if (eBookingParams.selectedTreatments.isEmpty()) {
            binding.viewTreatment.setAsNotSelectedEnabledView(R.string.ebooking_select_treatment_title)
        } else {
            binding.viewTreatment.setAsSelectedEnabledView(
                    R.string.ebooking_selected_treatment,
                    eBookingParams.selectedTreatments.joinToString("\n") {
                        it.itemTypeName ?: ""
                    }
            )
        }
        binding.viewBrand.setAsSelectedEnabledView(
                R.string.ebooking_selected_brand,
                eBookingParams.selectedBrand?.brandName
        )
        binding.viewLocation.setAsNotSelectedDisabledView(R.string.ebooking_select_location_title)
        binding.threeStepsView.setActiveStep(1)
        binding.viewTreatment.binding.llSelection.removeAllViews()

        if (treatments.isEmpty()) {
            binding.viewTreatment.setAsNotSelectedDisabledView(R.string.ebooking_select_treatment_title)
            return
        } else {
            binding.viewBrand.collapse()
        }

        treatments.forEach { treatment ->
            val radioView = EBookingRadioView(activity!!)
            treatment.durationTr?.let {
                radioView.binding.ctvDuration.setDuration(it)
                radioView.binding.flDuration.visibility = View.VISIBLE
            }
            radioView.binding.tvTitle.text = StringUtils.fromHtml(treatment.itemTypeName)

            // An expiry date takes priority over the earliest booking date; with neither, the
            // subtitle keeps its default visibility.
            if (treatment.expiryDate != null) {
                radioView.binding.tvSubtitle.text = getString(
                        R.string.treatment_zone_expiry_message,
                        DateUtils.getFormatString(treatment.expiryDate)
                )
                radioView.binding.tvSubtitle.visibility = View.VISIBLE
            } else if (treatment.bookingAvailDateEarliest != null) {
                radioView.binding.tvSubtitle.text = getString(
                        R.string.my_account_acb_ebooking_next_booking_date,
                        treatment.bookingAvailDateEarliest
                                .formatDate("yyyy/MM/dd")
                )
                radioView.binding.tvSubtitle.visibility = View.VISIBLE
            }

            // Bookability is evaluated against the current selection, so each emission can enable
            // or disable different rows.
            radioView.isEnabled = isTreatmentBookable(treatment)
            radioView.isSelected = eBookingParams.selectedTreatments.contains(treatment)

            binding.viewTreatment.binding.llSelection.addView(radioView)

            RxViewUtils.clicks(radioView).filter { radioView.isEnabled }.subscribe {
                // The view model gets the intended new state, the inverse of the current one,
                // before the radio itself flips.
                viewModel.onTreatmentSelected(treatment, !radioView.isSelected)
                radioView.isSelected = !radioView.isSelected
            }
        }
        binding.viewTreatment.expand()

        if (isFirstTreatmentLoad) {
            isFirstTreatmentLoad = false
            // Only a matching treatment with isAllowBook true is auto-selected. The view model is
            // told directly, and no radio is marked here.
            treatments.firstOrNull { it.itemTypeId == initialTreatment?.itemTypeId }
                    ?.takeIf { it.isAllowBook == true }
                    ?.let { viewModel.onTreatmentSelected(it, true) }
        }
    }

    /**
     * Checks in order. A treatment with isAllowRebook false is never bookable. One already
     * selected stays enabled so it can be deselected. Brand 17 skips the conflict and duration
     * checks. Otherwise any of the candidate's itemTypesTr ids found in conflictIds disables it.
     * The remaining check compares durations against the candidate's durationTrTotalMax.
     */
    private fun isTreatmentBookable(treatment: TreatmentResponseModel): Boolean {
        return when {
            treatment.isAllowRebook == false -> false
            eBookingParams.selectedTreatments.contains(treatment) -> true
            // Treatments of brand 17 can only be booked on their own
            treatment.brandId == 17 -> eBookingParams.selectedTreatments.isEmpty()
            else -> {
                if (!CollectionUtils
                                .isEmptyOrNull(viewModel.conflictIds)) {
                    treatment.itemTypesTr?.forEach {
                        if (viewModel.conflictIds?.contains(it.itemTypeIdTr) == true) {
                            return false
                        }
                    }
                }
                // Sums main durations with nulls as 0. For example, selected 30 and 20 plus
                // candidate 40 gives 90.
                val treatmentDuration = eBookingParams.selectedTreatments.map { it.durationTr
                        ?: 0 }.plus(treatment.durationTr ?: 0).sum()
                // Pre/post time is counted once, as the largest value rather than a sum. For
                // example, 10, 15 and 5 give 15, so the total from the previous example is 105.
                val treatmentPrePostDuration = eBookingParams.selectedTreatments.map { it.durationTrPrePost
                        ?: 0 }.plus(treatment.durationTrPrePost ?: 0).maxOrNull() ?: 0
                // Only the candidate's own maximum is used: 105 against a maximum of 120 is
                // bookable. A null maximum means no limit.
                treatment.durationTrTotalMax?.let { (treatmentDuration + treatmentPrePostDuration) <= it } ?: true
            }
        }
    }

    /**
     * Rebuilds the shop list as single-choice radios. Picking a shop stores it in the view model,
     * shows it in the header and enables the continue button.
     */
    private fun setShopsView(shops: List<ShopListResponseModel>) {
        binding.viewLocation.setAsNotSelectedEnabledView(R.string.ebooking_select_location_title)
        binding.viewLocation.binding.llSelection.removeAllViews()

        shops.forEach { shop ->
            val radioView = EBookingRadioView(activity!!)
            radioView.binding.tvTitle.text = shop.locationDesc
            binding.viewLocation.binding.llSelection.addView(radioView)

            RxViewUtils.clicks(radioView).subscribe {
                for (index in 0 until binding.viewLocation.binding.llSelection.childCount) {
                    binding.viewLocation.binding.llSelection.getChildAt(index).isSelected = false
                }
                radioView.isSelected = true
                viewModel.onShopSelected(shop)
                binding.viewLocation.setAsSelectedEnabledView(
                        R.string.ebooking_selected_location,
                        shop.locationDesc
                )
                binding.tvChoose.isEnabled = true
            }
        }

        binding.viewLocation.expand()

        // With exactly one shop, performClick runs the same handler a tap would, so that shop is
        // selected and the continue button is enabled automatically. With any other count the
        // button stays disabled until the user picks.
        if (binding.viewLocation.binding.llSelection.childCount == 1) {
            binding.viewLocation.binding.llSelection.getChildAt(0).performClick()
        } else {
            binding.tvChoose.isEnabled = false
        }
    }

    private fun openSelectDateTime() {
        // The next fragment is built with no arguments.
        fragmentFlowManager.addFragment(
                EBookingSelectDateTimeFragment.Builder().build()
        )
    }

    /**
     * Null values are left out of the bundle, so onViewCreated sees those keys as absent rather
     * than holding empty values.
     */
    class Builder() {
        private var treatment: TreatmentResponseModel? = null
        private var brandId: Int? = null

        fun setTreatment(treatment: TreatmentResponseModel?): Builder {
            this.treatment = treatment
            return this
        }

        fun setBrandId(brandId: Int?): Builder {
            this.brandId = brandId
            return this
        }

        fun build(): EBookingFragment {
            return EBookingFragment().apply {
                arguments = Bundle().apply {
                    treatment?.let { putParcelable(ARG_TREATMENT, it) }
                    brandId?.let { putInt(ARG_BRAND_ID, it) }
                }
            }
        }
    }

    /**
     * Resolves the resource id to text and reuses the string overload.
     */
    private fun showErrorDialog(@StringRes error: Int) {
        showErrorDialog(getString(error))
    }

    /**
     * No dialog is shown when fragmentManager is null. Every message, whatever its cause, uses the
     * same title and dialog tag.
     */
    private fun showErrorDialog(error: String) {
        fragmentManager?.let {
            CommonDialogFragment.newInstance(
                    title = getString(R.string.ebooking_earliest_date_error_title),
                    message = error,
                    cancelBtnText = getString(R.string.common_button_close),
                    isShowCloseIcon = true
            ).apply {
                isCancelable = true
            }.show(it, "e_booking_no_earliest_dialog")
        }
    }

    companion object {
        /**
         * These keys are shared by Builder.build and onViewCreated, so changing one must keep both
         * in step.
         */
        private const val ARG_TREATMENT = "treatment"
        private const val ARG_BRAND_ID = "brand_id"
    }
}
