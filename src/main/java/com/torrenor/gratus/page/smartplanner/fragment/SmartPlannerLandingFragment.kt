/*
 * Shows a list of brands, drives its loading, retry and empty states from view model values, and
 * opens a detail page when a brand is tapped. In onViewCreated the fragment gets its view model,
 * observes isLoading, loadSuccess and brands, and then calls checkGn04; the same check runs again
 * on resume and on back navigation. When the view model emits on showGn04Subject, a Gn04Fragment
 * is pushed with the emitted title and list; an emission on backFragmentSubject finishes the
 * activity. A tapped brand is written, with the whole list, into the injected eBookingParams
 * before the detail fragment is added.
 */
package com.torrenor.gratus.page.smartplanner.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.BrandResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.dagger.viewmodel.ViewModelFactory
import com.torrenor.gratus.databinding.FragmentSmartPlannerLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ebooking.model.EBookingParams
import com.torrenor.gratus.page.smartplanner.recyclerview.SmartPlannerLandingRecyclerViewAdapter
import com.torrenor.gratus.page.smartplanner.viewmodel.SmartPlannerLandingViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.isVisible
import com.torrenor.gratus.utils.observe
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SmartPlannerLandingFragment : BaseFragment() {

    class Builder() {

        fun build(): SmartPlannerLandingFragment {
            return SmartPlannerLandingFragment()
        }
    }

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set in onViewCreated and cleared in onDestroy, so every call goes through ?. and does
     * nothing outside that window.
     */
    private var viewModel: SmartPlannerLandingViewModel? = null

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var eBookingParams: EBookingParams

    @Inject
    lateinit var smartPlannerLandingRecyclerViewAdapter: SmartPlannerLandingRecyclerViewAdapter

    @Inject
    lateinit var accessLogManager: AccessLogManager

    // RxJava things
    private lateinit var disposables: CompositeDisposable

    /**
     * Assigned in onCreateView; any read before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentSmartPlannerLandingBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.treatment_zone_waiting), R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * Runs checkGn04 again whenever the base class signals a return to this page.
     */
    override fun onBackResume() {
        super.onBackResume()
        viewModel?.checkGn04()
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreenAndAppPageId("Treatment zone smart planner brands", "15119")
        super.onCreate(savedInstanceState)
        // The composite is created once per fragment but cleared in onDestroyView; clear, unlike
        // dispose, leaves it usable, so a recreated view can add new subscriptions.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmartPlannerLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drop the view model reference; the page's subscriptions were already cleared in
        // onDestroyView.
        viewModel = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Skips the check while the progress bar shows, so a request already running is not
        // started a second time.
        if (!binding.progressBar.isVisible()) {
            viewModel?.checkGn04()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            null,
            null,
            "treatment_history_brand",
            "treatment_booking",
            15119,
            null,
            "page"
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = smartPlannerLandingRecyclerViewAdapter
        }

        // Scoped to this fragment, so the provider returns the same instance while the fragment
        // lives, including across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmartPlannerLandingViewModel::class.java).apply {

            // Reset before checkGn04 runs at the end of this block.
            isCheckedGn04 = false
            getAppPageSectionsForAppPage()

            this@SmartPlannerLandingFragment.observe(isLoading, ::setLoadingView)
            this@SmartPlannerLandingFragment.observe(loadSuccess, ::setRetryView)
            this@SmartPlannerLandingFragment.observe(brands, ::setBrands)

            // Reads brands.value at tap time, so the list passed on is the one current at the
            // click, not the one present when the handler was set.
            smartPlannerLandingRecyclerViewAdapter.onItemClick = {
                openBrandDetail(brands.value, it)
            }

            // Retry re-runs the whole checkGn04 path rather than only reloading brands.
            RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { checkGn04() }

            // Cleared in onDestroyView, so each new view subscribes afresh and no handler outlives
            // its view.
            disposables.addAll(
                showGn04Subject?.subscribe { showGn04Page(it) }
                , backFragmentSubject?.subscribe { finishActivity() }
            )

            checkGn04()
        }
    }

    /**
     * A null value is ignored and the progress bar keeps its current visibility.
     */
    private fun setLoadingView(isLoading: Boolean?) {
        isLoading?.let {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * true hides the retry view, false shows it, and null leaves it as it is.
     */
    private fun setRetryView(loadSuccess: Boolean?) {
        loadSuccess?.let {
            binding.retryView.root.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * first becomes the page title and second the list of terms; a null pair adds no page.
     */
    private fun showGn04Page(pair: Pair<String, List<TermAndConditionResponseModel>>?) {
        pair?.let {
            fragmentFlowManager.addFragment(
                Gn04Fragment.Builder()
                    .setTitle(it.first)
                    .setList(it.second)
                    .build()
            )
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Null and empty both show the no-item container. A null value does not reach the adapter, so
     * it keeps whatever list it held before: if three brands were showing and null arrives, the
     * empty state appears over an adapter that still holds three.
     */
    private fun setBrands(brands: List<BrandResponseModel>?) {
        brands?.let {
            smartPlannerLandingRecyclerViewAdapter.brands = it
            if (it.isEmpty()) {
                binding.flNoItemContainer.visibility = View.VISIBLE
                binding.llContent.visibility = View.GONE
            } else {
                binding.flNoItemContainer.visibility = View.GONE
                binding.llContent.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            binding.flNoItemContainer.visibility = View.VISIBLE
            binding.llContent.visibility = View.GONE
        }
    }

    /**
     * Page id 15119 matches the one passed to setScreenAndAppPageId and to the enter event.
     */
    private fun openBrandDetail(brands: List<BrandResponseModel>?, brand: BrandResponseModel) {
        analyticsManager.logClickEvent(
            null, null,
            "treatment_history_brand",
            "treatment_booking",
            15119,
            15069,
            "brand",
            brand.trackingObject
        )

        eBookingParams.apply {
            // A null list is stored as an empty one, so eBookingParams never holds a null brand
            // list.
            setBrands(brands ?: mutableListOf())
            selectedBrand = brand
        }

        // eBookingParams is filled before this call, and the detail fragment is created with a
        // null argument.
        fragmentFlowManager.addFragment(
            SmartPlannerDetailFragment.newInstance(null)
        )
    }
}
