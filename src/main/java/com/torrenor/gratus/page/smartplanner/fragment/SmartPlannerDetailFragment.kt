/*
 * Shows a brand's smart planner: brand name and picker, category tabs, type tags under the chosen
 * tab, the treatment list for the chosen tag, and cross-sell offers, then lets the user pick
 * treatments and go on to booking. Rendering runs as a chain: brand feeds setTabView, a tab feeds
 * showRecommendTypes, a tag feeds showRecommendType and the view model's setTag, and the
 * treatments stream feeds setTreatmentView. Selections live in the injected EBookingParams, which
 * is shared outside this fragment, together with a cache of conflicting item type ids. Booking
 * happens in two steps: proceed asks the view model to save, and the view model's reply relay then
 * calls proceedToBooking.
 */
package com.torrenor.gratus.page.smartplanner.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesSameDayConflictResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesTrResponseModel
import com.torrenor.gratus.api.model.response.RecommendTypeResponseModel
import com.torrenor.gratus.api.model.response.TreatmentResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory
import com.torrenor.gratus.databinding.FragmentSmartPlannerDetailBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.toMergedTrackingObject
import com.torrenor.gratus.model.GetTreatmentsForCrossSellOfferResponse
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.fragment.SmartPlannerEBookingFragment
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity
import com.torrenor.gratus.page.payment.activity.TreatmentBookingActivity.Companion.FragmentName
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerCrossSellView
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerTabView
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerTagView
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerTreatmentItemView
import com.torrenor.gratus.page.smartplanner.viewmodel.SmartPlannerDetailViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.formatDate
import com.torrenor.gratus.utils.fromHtml
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.isVisible
import com.torrenor.gratus.utils.observe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Every ViewModelProvider(this, viewModelFactory).get call in this class uses the same owner and
 * class, so each returns the same SmartPlannerDetailViewModel instance that the viewModel field
 * holds.
 */
class SmartPlannerDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentSmartPlannerDetailBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var gson: Gson

    /**
     * Holds the cached brands, the selected brand and the selected treatments; this fragment
     * writes to it while picking and clears the selection fields in onDestroy.
     */
    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var accessLogManager: AccessLogManager

    /**
     * Null until onViewCreated assigns it, so an onResume before that does nothing through the
     * safe call.
     */
    private var viewModel: SmartPlannerDetailViewModel? = null

    /**
     * Null when newInstance got a null id, because the argument key is then never written.
     */
    private var brandId: Int? = null

    /**
     * Item type ids collected from the itemTypesSameDayConflict lists of the selected treatments,
     * duplicates included; isTreatmentBookable rejects any treatment whose itemTypesTr hits one of
     * them.
     */
    private var itemTypeIds: MutableList<Int?> = mutableListOf()

    /**
     * Holds the subscriptions to view-model streams (brands, cross-sells, save reply) so they can
     * be dropped together when the view is recreated or the fragment is destroyed.
     */
    private val disposables = CompositeDisposable()

    companion object {
        // Puts brand_id only for a non-null id; onCreate reads it back with getIntOrNull, so a
        // missing key becomes a null brandId.
        @JvmStatic
        fun newInstance(brandId: Int?): SmartPlannerDetailFragment = SmartPlannerDetailFragment().apply {
            arguments = Bundle().apply {
                brandId?.let {
                    putInt("brand_id", it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment zone smart planner treatments", "15120")
        super.onCreate(savedInstanceState)
        brandId = arguments?.getIntOrNull("brand_id")
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.treatment_zone_waiting), R.drawable.btn_back)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmartPlannerDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Resets the selection state in the shared params so a later screen does not start with these
     * picks; brands and selectedBrand stay, so a later instance finds brands cached and skips the
     * brand request.
     */
    override fun onDestroy() {
        eBookingParams.apply {
            selectedTreatments.clear()
            selectedConsultant = null
            selectedShop = null
            selectedTime = null
            name = null
        }

        disposables.clear()
        super.onDestroy()
    }

    /**
     * Reloads when coming back to the screen, but not while the progress bar shows, because
     * setLoadingView ties it to the view model's isLoading and a load is then already running.
     */
    override fun onResume() {
        super.onResume()
        if (!binding.progressBar.isVisible()) {
            viewModel?.onViewCreated(eBookingParams.selectedBrand, brandId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops subscriptions made for an earlier view before new ones are added, so stream
        // handlers are not doubled after the view is recreated.
        disposables.clear()

        analyticsManager.logViewEnterEvent(
            screenNameKey = "treatment_history_smart_planner",
            module = "treatment_booking",
            appPageId = 15120,
            action = "page"
        )

        // With brands already cached, only the brand picker is wired. Otherwise they are
        // requested, and the reply is cached, used to pick the brand whose id equals brandId, and
        // wired to the picker. With a null brandId the selected brand is left unchanged.
        eBookingParams.brands.isNotEmpty().let { hasBrands ->
            if (hasBrands) {
                subscribeBrandClicks(eBookingParams.brands)
            } else {
                ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java).apply {
                    disposables += brandsRelay.preventMultipleClicks().subscribe { brands ->
                        eBookingParams.brands = brands

                        if (brandId != null) {
                            eBookingParams.selectedBrand = brands.firstOrNull { it.brandId == brandId }
                        }

                        subscribeBrandClicks(brands)
                    }

                    requestBrands(brandId)
                }
            }
        }

        // Starts the loads first and then attaches observers that drive the screen: loading
        // overlay, retry view, brand name, tabs, preselection and the treatment list.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java).apply {

            getAppPageSectionsForAppPage()

            onViewCreated(eBookingParams.selectedBrand, brandId)

            observe(isLoading, ::setLoadingView)
            // loadSuccess drives two views: retry visibility, and a rebuild of the tabs from the
            // current brand on success.
            observe(loadSuccess, ::setRetryView)
            observe(loadSuccess, ::setDetailView)
            observe(brand, ::setBrandName)
            observe(brand, ::setTabView)
            observe(preselectedTreatments, ::setPreselectedTreatments)
            observe(treatments, ::setTreatmentView)

            // The retry button repeats the same load call that onResume makes.
            binding.retryView.btnRetry.apply {
                RxViewUtils.clicks(this).subscribe {
                    onViewCreated(eBookingParams.selectedBrand, brandId)
                }
            }

            RxViewUtils.clicks(binding.tvProceed).subscribe {
                proceed()
            }

            disposables += allCrossSellTreatments.preventMultipleClicks()
                .subscribe { crossSells ->
                    showCrossSells(crossSells)
                }

            // proceed only starts the save; navigation waits until the view model emits on this
            // relay, and then proceedToBooking reads the brand from this same view model.
            disposables += prGotSaveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson.preventMultipleClicks()
                .subscribe {
                    proceedToBooking(this)
                }
        }
    }

    /**
     * Only a true value rebuilds the tabs; false and null leave the current tabs in place.
     */
    private fun setDetailView(loadSuccess: Boolean?) {
        if (loadSuccess == true) {
            setTabView(ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java).brand.value)
        }
    }

    /**
     * Replaces the selection with a mutable copy of the list (empty for null) and rebuilds the
     * conflict ids from it. Example: conflict lists [5] and [5, 8] give itemTypeIds [5, 5, 8]; the
     * duplicate does not change the contains checks.
     */
    private fun setPreselectedTreatments(treatments: List<TreatmentResponseModel>?) {
        eBookingParams.selectedTreatments = treatments?.toMutableList() ?: ArrayList()
        itemTypeIds.clear()

        itemTypeIds = eBookingParams.selectedTreatments.filter { it.itemTypesSameDayConflict != null }
                .flatMap { it.itemTypesSameDayConflict!! }
                .map { it.itemTypeId }.toMutableList()
    }

    /**
     * Rebuilds the cross-sell container on every emission. It logs one section view, then an item
     * view and an image view for each offer. proceed later reads the offers back from these child
     * views, so the container's children are the cross-sell source for booking.
     */
    private fun showCrossSells(crossSells: List<GetTreatmentsForCrossSellOfferResponse.CrossSell>) {
        binding.llCrossSellTreatments.removeAllViews()
        analyticsManager.logViewEnterEvent(
            screenNameKey = "treatment_history_smart_planner"
            , module = "treatment_booking"
            , appPageId = 15120
            , appPageSectionId = 15071
            , action = "section"
        )


        crossSells.forEach {
            activity?.also { activity ->
                val smartPlannerCrossSellView = SmartPlannerCrossSellView(activity)

                // A null tracking object still logs the event, with no JSON attached.
                val itemCrossSell = it.trackingObject
                analyticsManager.logViewEnterEvent(
                    screenNameKey = "treatment_history_smart_planner"
                    , module = "treatment_booking"
                    , appPageId = 15120
                    , appPageSectionId = 15071
                    , action = "item_cross_sell"
                    , trackingJson = itemCrossSell?.asJsonObject()
                )

                val imageCrossSell = it.multiMedias?.firstOrNull()?.trackingObject
                analyticsManager.logViewEnterEvent(
                    screenNameKey = "treatment_history_smart_planner"
                    , module = "treatment_booking"
                    , appPageId = 15120
                    , appPageSectionId = 15071
                    , action = "image_cross_sell"
                    , trackingJson = imageCrossSell?.asJsonObject()
                )

                binding.llCrossSellTreatments.addView(smartPlannerCrossSellView)

                smartPlannerCrossSellView.updateUI(
                    parentFragmentManager,
                    fragmentFlowManager,
                    analyticsManager,
                    it
                )
            }
        }
    }

    /**
     * Shows or hides the blocking layer and progress bar together; null leaves both as they are.
     */
    private fun setLoadingView(isLoading: Boolean?) {
        isLoading?.let {
            binding.blockingLayer.visibility = if (it) View.VISIBLE else View.GONE
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * The retry view is shown only on an explicit false; null leaves it unchanged.
     */
    private fun setRetryView(loadSuccess: Boolean?) {
        loadSuccess?.let {
            binding.retryView.root.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * Any brand emission reveals the container, even a null brand, which just clears the name
     * text.
     */
    private fun setBrandName(brand: BrandResponseModel?) {
        binding.llContainer.visibility = View.VISIBLE
        binding.tvBrand.text = brand?.brandName
    }

    /**
     * Rebuilds the category tabs. A row is built only when more than one category has a non-blank
     * name. Each tab gets width 0 and weight 1, so tabs share the row equally. Example: two named
     * categories give two half-width tabs; a single named one gives no tab row, but its types are
     * still shown below.
     */
    private fun setTabView(brand: BrandResponseModel?) {
        binding.llTreatmentTabs.removeAllViews()

        this.activity?.let { activity ->
            brand?.recommend?.filter { !it.recommendCatName.isNullOrBlank() }?.takeIf { it.size > 1 }?.forEachIndexed { index, recommend ->
                val smartPlannerTabView = SmartPlannerTabView(activity)
                val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f)

                smartPlannerTabView.setText(recommend.recommendCatName)
                smartPlannerTabView.layoutParams = layoutParams
                binding.llTreatmentTabs.addView(smartPlannerTabView)

                // The handlers run in order: select the tapped tab only, log the tab name, then
                // show that category's types. index is the position in the filtered list, and it
                // equals the child index because only tabs are added to this row.
                RxViewUtils.clicks(smartPlannerTabView).doOnNext {
                    val tabCount = binding.llTreatmentTabs.childCount

                    (0 until tabCount).forEach {
                        binding.llTreatmentTabs.getChildAt(it).also {
                            it.isSelected = false
                        }
                    }

                    binding.llTreatmentTabs.getChildAt(index).also {
                        it.isSelected = true
                    }
                }.doOnNext {
                    analyticsManager.logEvent("treatment_zone_detail_select_tab", Bundle().apply {
                        putString("name", recommend.recommendCatName)
                    })
                }.subscribe {
                    showRecommendTypes(recommend.recommendType)
                }
            }
        }

        // Marks the first tab as selected to match the content shown by the call below.
        if (binding.llTreatmentTabs.childCount > 0) {
            binding.llTreatmentTabs.getChildAt(0)
                    .also {
                        it.isSelected = true
                    }
        }

        // The first content comes from the first entry of the unfiltered recommend list, whether
        // or not a tab was drawn.
        showRecommendTypes(brand?.recommend?.firstOrNull()?.recommendType)
        binding.tvBrandRemark.text = brand?.remarkBrand.fromHtml()
    }

    /**
     * Builds a title followed by one tag per type with a non-blank name, then shows the first
     * type. In the CN region the row is hidden but still filled, and the first type is still
     * passed on, so its treatments load anyway.
     */
    private fun showRecommendTypes(recommendTypes: List<RecommendTypeResponseModel>?) {
        val margin = resources.getDimensionPixelSize(R.dimen.padding_m)

        binding.llTreatmentTags.visibility = if (regionManager.isCN()) View.GONE else View.VISIBLE
        binding.llTreatmentTags.removeAllViews()

        activity?.also { activity ->
            recommendTypes?.filter { !it.recommendTypeName.isNullOrBlank() }?.takeIf { it.isNotEmpty() }?.also { data ->
                val titleView = TextView(activity)
                titleView.setText(R.string.smart_planner_choose_title)
                titleView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(margin, margin, margin, margin)
                }
                binding.llTreatmentTags.addView(titleView)

                data.forEachIndexed { index, recommend ->
                    val smartPlannerTagView = SmartPlannerTagView(activity)
                    smartPlannerTagView.setText(recommend.recommendTypeName)

                    smartPlannerTagView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    ).also {
                        it.setMargins(margin, margin, margin, margin)
                    }

                    binding.llTreatmentTags.addView(smartPlannerTagView)

                    RxViewUtils.clicks(smartPlannerTagView).doOnNext {
                        val tabCount = binding.llTreatmentTags.childCount

                        (1 until tabCount).forEach {
                            binding.llTreatmentTags.getChildAt(it).also {
                                it.isSelected = false
                            }
                        }

                        /*
                            Treatment tags index should plus 1 because there is a textview(index = 0) at first
                         */
                        binding.llTreatmentTags.getChildAt(index + 1).also {
                            // Example: with three tags the children are title 0 and tags 1 to 3,
                            // so the tag at data index 2 is child 3.
                            it.isSelected = true
                        }

                    }.doOnNext {
                        analyticsManager.logClickEvent(
                            screenNameKey = "treatment_history_smart_planner"
                            , module = "treatment_booking"
                            , appPageId = 15120
                            , appPageSectionId = 15071
                            , action = "jtbd_select"
                            , trackingJson = recommend.trackingObject
                        )
                    }.subscribe {
                        showRecommendType(recommend)
                    }
                }
            }
        }

        // More than one child means the title plus at least one tag; with no named types nothing
        // is added and nothing is selected.
        if (binding.llTreatmentTags.childCount > 1) {
            binding.llTreatmentTags.getChildAt(1).also {
                it.isSelected = true
            }
        }

        showRecommendType(recommendTypes?.firstOrNull())
    }

    /**
     * Switching type starts over: the old selection and conflict ids are dropped before the view
     * model's setTag gets the new type, because the earlier picks belong to the previous list.
     */
    private fun showRecommendType(recommendType: RecommendTypeResponseModel?) {
        binding.tvNoBrandMessage.text = recommendType?.recommendTypeAbsenceMsg.fromHtml()
        binding.tvTabContent.text = recommendType?.remarkTackleProblem.fromHtml()
        eBookingParams.selectedTreatments.clear()
        itemTypeIds.clear()

        ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java).setTag(recommendType)
    }

    /**
     * Proceed starts disabled and is enabled only if some rendered treatment is already selected.
     * For visibility, null hides all three texts, an empty list shows only the no-brand message,
     * and a non-empty list shows the tab content and brand remark.
     */
    private fun setTreatmentView(treatments: List<TreatmentResponseModel>?) {
        binding.tvProceed.isEnabled = false

        if (treatments == null) {
            binding.tvTabContent.visibility = View.GONE
            binding.tvNoBrandMessage.visibility = View.GONE
            binding.tvBrandRemark.visibility = View.GONE
        } else if (treatments.isEmpty()) {
            binding.tvTabContent.visibility = View.GONE
            binding.tvNoBrandMessage.visibility = View.VISIBLE
            binding.tvBrandRemark.visibility = View.GONE
        } else {
            binding.tvTabContent.visibility = View.VISIBLE
            binding.tvNoBrandMessage.visibility = View.GONE
            binding.tvBrandRemark.visibility = View.VISIBLE
        }

        binding.llTreatments.removeAllViews()

        activity?.also { activity ->

            treatments?.forEach { treatment ->
                val smartPlannerTreatmentItemView = SmartPlannerTreatmentItemView(activity)

                // The duration badge appears only when durationTr is set.
                treatment.durationTr?.let {
                    smartPlannerTreatmentItemView.binding.ctvDuration.setDuration(it)
                    smartPlannerTreatmentItemView.binding.flDuration.visibility = View.VISIBLE
                }
                smartPlannerTreatmentItemView.binding.tvTitle.text = treatment.itemTypeName.fromHtml()

                smartPlannerTreatmentItemView.binding.tvSubtitle.visibility = View.VISIBLE
                val bookFalseMessage = treatment.allowBookFalseMsg
                // A non-bookable treatment with a message shows that message in place of the
                // subtitle; without a message it falls through to the date subtitle.
                if (treatment.isAllowBook == false && !bookFalseMessage.isNullOrBlank()) {
                    smartPlannerTreatmentItemView.binding.tvBookFalseMessage.also {
                        it.text = treatment.allowBookFalseMsg
                        it.visibility = View.VISIBLE
                    }
                    smartPlannerTreatmentItemView.binding.tvSubtitle.visibility = View.GONE
                } else {
                    smartPlannerTreatmentItemView.binding.tvBookFalseMessage.visibility = View.GONE
                    smartPlannerTreatmentItemView.binding.tvSubtitle.visibility = View.VISIBLE

                    // Up to two lines: next booking date, then expiry date. Example: both dates
                    // set give two lines; neither gives an empty but visible subtitle.
                    val count = ArrayList<String>(2)
                    treatment.bookingAvailDateEarliest?.let { date ->
                        count.add(getString(R.string.my_account_acb_ebooking_next_booking_date, date.formatDate("yyyy-MM-dd")))
                    }

                    treatment.expiryDate?.let { date ->
                        count.add(getString(R.string.treatment_zone_expiry_message, date.formatDate("yyyy-MM-dd")))
                    }

                    smartPlannerTreatmentItemView.binding.tvSubtitle.text = count.joinToString("\n")
                }

                // Selection is matched by bookingId, so a rebuilt list with new objects still
                // shows the earlier picks.
                val selected = eBookingParams.selectedTreatments.map { it.bookingId }.contains(treatment.bookingId)

                // Enabled state depends on the current selection and conflict ids, so every item
                // must be redrawn when the selection changes.
                smartPlannerTreatmentItemView.isEnabled = isTreatmentBookable(treatment)
                smartPlannerTreatmentItemView.isSelected = selected

                if (selected) {
                    binding.tvProceed.isEnabled = true
                }

                binding.llTreatments.addView(smartPlannerTreatmentItemView)

                // Taps on disabled items are dropped before logging.
                RxViewUtils.clicks(smartPlannerTreatmentItemView).filter {
                    smartPlannerTreatmentItemView.isEnabled
                }.doOnNext {
                    analyticsManager.logClickEvent(
                        screenNameKey = "treatment_history_smart_planner"
                        , module = "treatment_booking"
                        , appPageId = 15120
                        , appPageSectionId = 15071
                        , action = "treatment"
                        , trackingJson = treatment.trackingObject
                    )
                }.subscribe {
                    // Passes the toggled state to the shared selection, then flips the view.
                    // updateSelectedTreatments reposts the list through postValue, which is
                    // delivered later on the main thread, and the whole list is then rebuilt with
                    // fresh enabled states.
                    updateSelectedTreatments(treatment, !smartPlannerTreatmentItemView.isSelected)
                    smartPlannerTreatmentItemView.isSelected = !smartPlannerTreatmentItemView.isSelected
                }
            }
        }
    }

    /**
     * Null names become empty strings so the dialog rows keep the same indices as brands, and
     * which indexes back into that list.
     */
    private fun showBrandPicker(brands: List<BrandResponseModel>) {
        val brandNames = brands.map { it.brandName ?: "" }

        this.activity?.also { activity ->
            AlertDialog.Builder(activity).setItems(brandNames.toTypedArray(), { _, which ->
                with(ViewModelProvider(this@SmartPlannerDetailFragment, viewModelFactory).get(SmartPlannerDetailViewModel::class.java)) {
                    analyticsManager.logClickEvent(
                        screenNameKey = "treatment_history_smart_planner",
                        module = "treatment_booking",
                        appPageId = 15120,
                        appPageSectionId = 15070,
                        action = "change_brand",
                        trackingJson = brands[which].trackingObject
                    )
                    setBrand(brands[which])
                }
            }).create().show()
        }
    }

    /**
     * Flattens itemTypesTr of every selected treatment into one list for the booking screen; a
     * null list adds nothing. Example: selections with two and one entries give three.
     */
    private fun proceedToBooking(viewModel: SmartPlannerDetailViewModel) {
        // Stores the view model's current brand so the next booking screens read the brand that
        // was shown here.
        eBookingParams.selectedBrand = viewModel.brand.value

        var c_reservation = ArrayList<ItemTypesTrResponseModel>()
        eBookingParams.selectedTreatments.forEach {
            val result: List<ItemTypesTrResponseModel> = it.itemTypesTr ?: emptyList()
            c_reservation!!.addAll(result)
        }

        // CN with any treatment flagged isShowLocationImage: clear this flow and open
        // TreatmentBookingActivity in TreatmentZone mode.
        if (regionManager.isCN() && eBookingParams.selectedTreatments.any { it.isShowLocationImage == true }) {
            fragmentFlowManager.clearBackStack()

            Intent(activity, TreatmentBookingActivity::class.java).apply {
                putExtra("item_types_trs", c_reservation)
                putExtra("brand_id", eBookingParams.selectedBrand?.brandId)
                putExtra("fragment_name", FragmentName.TreatmentZone)
            }.also {
                activity?.startActivity(it)
            }
        } else {
            if (regionManager.isCN()) {
                // Other CN bookings stay in this flow and push the e-booking fragment, which reads
                // its data from the shared params, not from extras.
                fragmentFlowManager.addFragment(SmartPlannerEBookingFragment.Builder().build())
            } else {
                // Outside CN, this flow is popped when it has entries, otherwise the host activity
                // is finished, and then the booking activity starts in DEFAULT mode.
                if (fragmentFlowManager.backStackEntryCount > 0) {
                    fragmentFlowManager.clearBackStack()
                } else {
                    activity?.finish()
                }
                Intent(activity, TreatmentBookingActivity::class.java).apply{
                    putExtra("item_types_trs", c_reservation)
                    putExtra("brand_id", eBookingParams.selectedBrand?.brandId)
                    putExtra("fragment_name",  FragmentName.DEFAULT )
                }.also{
                    activity?.startActivity(it)
                }
            }
        }
    }

    /**
     * Does nothing without a selection. Tracking failures are swallowed so booking still goes on.
     */
    private fun proceed() {
        if (eBookingParams.selectedTreatments.isEmpty()) {
            return
        }

        try {
            val logContentJsons = eBookingParams.selectedTreatments.map {
                it.trackingObject
            }

            analyticsManager.logClickEvent(
                screenNameKey = "treatment_history_smart_planner"
                , module = "treatment_booking"
                , appPageId = 15120
                , appPageSectionId = 15071
                , action = "book_now"
                , trackingJson = logContentJsons.toMergedTrackingObject()
            )
        } catch (e: Exception) {
        }

        // Fills the view model's selectedItems with a JSON copy of each selected treatment and of
        // each cross-sell offer now shown, then starts the save whose reply triggers
        // proceedToBooking. The local Gson hides the injected one.
        with(ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java)) {
            val gson = Gson()

            this.selectedItems.clear()
            this.selectedItems.addAll(eBookingParams.selectedTreatments.map {
                gson.fromJson(gson.toJson(it), JsonElement::class.java)
            })

            /*
                Add the cross-sell offers shown below the treatments to selectedItems
             */
            for (i in 0 until binding.llCrossSellTreatments.childCount) {
                val child = binding.llCrossSellTreatments.getChildAt(i)

                if (child is SmartPlannerCrossSellView) {
                    child.vm.crossSell?.also {
                        this.selectedItems.add(gson.fromJson(gson.toJson(it), JsonElement::class.java))
                    }
                }
            }
            saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson()
        }
    }

    /**
     * Adds only when absent and removes only when present, so repeated calls with the same state
     * change nothing. contains and remove use the model's equals.
     */
    private fun updateSelectedTreatments(treatment: TreatmentResponseModel, isSelected: Boolean) {
        if (isSelected && !eBookingParams.selectedTreatments.contains(treatment)) {
            eBookingParams.selectedTreatments.add(treatment)
        } else if (!isSelected && eBookingParams.selectedTreatments.contains(treatment)) {
            eBookingParams.selectedTreatments.remove(treatment)
        }

        // Rebuilds the conflict ids from the new selection in the same way as
        // setPreselectedTreatments.
        itemTypeIds = eBookingParams.selectedTreatments.filter { it.itemTypesSameDayConflict != null }
                .fold(mutableListOf<ItemTypesSameDayConflictResponseModel>(), { acc, next ->
                    acc.also {
                        it.addAll(next.itemTypesSameDayConflict!!)
                    }
                }).let { model -> model.map { it.itemTypeId } }.toMutableList()

        with(ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java)) {
            // Reposts the current list unchanged only to rerun setTreatmentView, so every item's
            // enabled state is recomputed against the new selection.
            treatments.postValue(treatments.value)
        }
    }

    /**
     * Checks run in order and the first match decides. Not allowed means false. Already selected
     * means true, so a picked item can always be unpicked. A treatment with brandId 17 is allowed
     * only when nothing is selected yet. Then the collision rule and the duration limit apply.
     */
    private fun isTreatmentBookable(treatment: TreatmentResponseModel): Boolean {
        if (treatment.isAllowBook == false) {
            return false
        }

        if (eBookingParams.selectedTreatments.contains(treatment)) {
            return true
        }

        // Once anything is selected, every unselected treatment with this brandId is disabled, and
        // picking one of them first disables all others that reach this rule.
        if (treatment.brandId != null && treatment.brandId == 17) {
            if (eBookingParams.selectedTreatments.isEmpty()) {
                return true
            } else {
                return false
            }
        }

        /* COLLISION RULE */
        if (itemTypeIds.isNotEmpty()) {
            // Any itemTypeIdTr that matches a conflict id from the selected treatments disables
            // this treatment.
            treatment.itemTypesTr?.forEach { itemTypesTr ->
                if (itemTypeIds.contains(itemTypesTr.itemTypeIdTr)) {
                    return false
                }
            }
        }

        /* LIMITATION TIME RULE */
        if (with(ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java)) { this.maxDuration.value != null }
        ) {
            // Null durations count as 0. Main durations are summed, while pre/post durations are
            // summed only over distinct values. Example: selected 30+45 with pre/post 10 and 10,
            // and a candidate 20 with pre/post 15, give 95 + (10+15) = 120, which is allowed under
            // a max of 120 and rejected under 110.
            val currentSelectedTreatmentsDuration = eBookingParams.selectedTreatments.fold(0, { acc, next -> acc + (next.durationTr ?: 0) })
            val newTreatmentDuration = currentSelectedTreatmentsDuration + (treatment.durationTr ?: 0)
            val currentPrePostDuration = eBookingParams.selectedTreatments.map { it.durationTrPrePost ?: 0 }
            val mergedPrePostDuration = (currentPrePostDuration + (treatment.durationTrPrePost
                    ?: 0)).distinct().sumBy { it }
            val maxDuration = with(ViewModelProvider(this, viewModelFactory).get(SmartPlannerDetailViewModel::class.java)) {
                this.maxDuration.value ?: 0
            }

            return !(newTreatmentDuration + mergedPrePostDuration > maxDuration)
        }

        return true
    }

    /**
     * A null list wires nothing. Otherwise each tap on the brand name logs an event and opens the
     * picker for this list.
     */
    private fun subscribeBrandClicks(brands: List<BrandResponseModel>?) {
        if (brands != null) {
            RxViewUtils.clicks(binding.tvBrand).doOnNext {
                analyticsManager.logEvent("treatment_zone_detail_select_brand", Bundle.EMPTY)
            }.subscribe {
                showBrandPicker(brands)
            }
        }
    }
}
