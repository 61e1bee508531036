/*
 * Shows treatment items in a two-column grid with a sort popup, a filter badge and a retry view,
 * and logs item views and clicks. The view model pushes loading state, retry visibility, sort
 * options and the filter count through subjects that are subscribed in onCreate and disposed in
 * onDestroy. Once the view exists, onViewCreated reads the arguments written by Builder and starts
 * the load through viewModel.onViewCreated. It then wires the adapters and the click streams.
 * Filter results come back through onActivityResult and go to the view model.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel
import com.torrenor.gratus.api.model.response.GetTagsForItemTypeFilterResponseModel
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.config.analytics.PREFIX
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentTreatmentListBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.filter.recyclerview.adapter.SortingListRecyclerViewAdapter
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentListRecyclerViewAdapter
import com.torrenor.gratus.page.treatment.viewmodel.TreatmentListFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TreatmentListFragment : BaseFragment() {

    private lateinit var binding: FragmentTreatmentListBinding

    /**
     * Holds the four view-model subscriptions made in onCreate, and all are disposed together in
     * onDestroy.
     */
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModel: TreatmentListFragmentViewModel

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var treatmentListRecyclerViewAdapter: TreatmentListRecyclerViewAdapter

    @Inject
    lateinit var sortingListRecyclerViewAdapter: SortingListRecyclerViewAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var gson: Gson

    /**
     * Stays null unless the arguments hold "tag_id". The same value is passed to both the first
     * load and every retry.
     */
    private var tagId: Int? = null

    /** track the guid we have seen before */
    private fun trackItemView(item: ItemTypesAllResponseModel) {
        "${item.itemTypeId}_${item.itemTypeIdPacking}".takeUnless { viewModel.viewedGUIDs.contains(it) }
            ?.let { viewModel.viewedGUIDs.add(it) }
            ?.also { viewModel.logEvent(PREFIX.VIEW_ENTER, "item", item.trackingObject, 40019) }
    }

    override fun initNavigationBar() {
        // Only an explicit false skips the bar. If Builder never called setIsSetNavigationBar, the
        // key is absent, getBoolean on a missing key yields null, and null is not false, so the
        // title and back icon are set.
        if (arguments?.getBoolean("is_set_navigation_bar") == false) {
            return
        }

        navigationBarViewModel.setNavigationBar(
            getString(R.string.treatment_title),
            R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs ahead of super.onCreate, so the screen name and page id are already set when
        // the base onCreate runs.
        setScreenAndAppPageId("Treatment List", "10532")
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // This stream and the retry stream are moved to the main thread before touching views. The
        // sorting and filter-count streams below have no observeOn, so they run on whatever thread
        // emits.
        val loadingSubscription = viewModel.isLoadingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }

        val retryViewVisibilitySubscription = viewModel.retryViewVisibilitySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setRetryViewVisibility(it)
            }

        val sortingSubscription = viewModel.sortingSubject.subscribe(this::applySortingFilters)

        val updateFilterCountSubscription =
            viewModel.updateFilterCountSubject.subscribe(this::updateFilterCount)

        disposables.addAll(
            loadingSubscription,
            retryViewVisibilitySubscription,
            sortingSubscription,
            updateFilterCountSubscription)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment's root is attached to the container by the
        // fragment machinery, not by the inflater.
        binding = FragmentTreatmentListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking the key first keeps tagId null when no tag was given, rather than taking the -1
        // default.
        if (arguments?.containsKey("tag_id") == true) {
            tagId = arguments?.getInt("tag_id", -1)
        }

        val itemBundle = Bundle().apply {
            putString("item_category", "Treatment")
        }
        analyticsManager.logEvent("view_item_list", itemBundle)

        // 10532 matches the page id set in onCreate.
        viewModel.onViewCreated(10532, tagId)

        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@TreatmentListFragment.context, 2)
            treatmentListRecyclerViewAdapter.run {
                // A tapped item opens its detail screen. Every bound item goes through
                // trackItemView, which logs a view only the first time its id pair is seen.
                onTreatmentItemClick = {
                    openTreatmentDetail(it)
                }
                onBindView = this@TreatmentListFragment::trackItemView
            }
            adapter = treatmentListRecyclerViewAdapter
        }

        // The adapter records the selected position and the popup closes. The view model only gets
        // a new sort order when the item has a filterId, converted with toInt.
        sortingListRecyclerViewAdapter.onSortItemClick = { fitem, pos ->
            sortingListRecyclerViewAdapter.selectedPosition = pos
            binding.sortingPopupView.visibility = View.GONE
            fitem.filterId?.let {
                viewModel.setSortBy(it.toInt())
                viewModel.logEvent(PREFIX.CLICK, "sorting", fitem.trackingObject, 40017)
            }
        }

        binding.sortingPopupView.binding.rvSorting.apply {
            layoutManager = LinearLayoutManager(this@TreatmentListFragment.context)
            adapter = sortingListRecyclerViewAdapter
        }

        // Retry repeats the initial load with the same page id and tag.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated(10532, tagId)
        }

        RxViewUtils.clicks(binding.filterSortingView.flFilter).preventMultipleClicks()
            .filter { viewModel.getTagsForItemTypeFilterResponseModel != null }
            .subscribe { }

        // The sort button only opens the popup. It closes on a background tap or when an item is
        // chosen.
        RxViewUtils.clicks(binding.filterSortingView.llSort).preventMultipleClicks().subscribe {
            binding.sortingPopupView.visibility = View.VISIBLE
        }

        RxViewUtils.clicks(binding.sortingPopupView.binding.flBackground).subscribe {
            binding.sortingPopupView.visibility = View.GONE
        }
        viewModel.logEvent(PREFIX.VIEW_ENTER, "page", null, null)
    }

    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the filter request carries the filter result; every other code goes to the base class.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_FILTER_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                // The filter screen returns its selection as JSON in "tag_ids" and tracking data
                // in "tracking_object". The selection is logged, then handed to the view model,
                // and the badge is refreshed from "tags_count", which defaults to 0.
                val tagIds = gson.fromJson(data?.getStringExtra("tag_ids"), GetTagsForItemTypeFilterResponseModel::class.java)
                val trackingObject = gson.fromJson(data?.getStringExtra("tracking_object"), JsonObject::class.java)
                viewModel.logEvent(PREFIX.CLICK, "filter", trackingObject, 40018)
                viewModel.setFilterTagTypeList(tagIds!!)
                updateFilterCount(data?.getIntExtra("tags_count", 0) ?: 0)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * A null filter list leaves the sort items as they were.
     */
    private fun applySortingFilters(model: GetFiltersForFilterListResponseModel) {
        model.filter?.let {
            sortingListRecyclerViewAdapter.setSortingItems(it)
        }
    }

    private fun updateFilterCount(selectedSize: Int) {
        // For example, 3 shows "(3)", while 0 or less clears the badge text.
        binding.filterSortingView.tvFilterCount.text = if (selectedSize > 0) "($selectedSize)" else null
    }

    private fun openTreatmentDetail(treatmentItem: ItemTypesAllResponseModel) {
        viewModel.logEvent(PREFIX.CLICK, "item", treatmentItem.trackingObject, 40019)
        // A missing itemTypeId is passed on as -1.
        treatmentCoordinator.detail(fragmentFlowManager, treatmentItem.itemTypeId ?: -1)
    }

    /**
     * Builds the fragment with an arguments bundle. Any option left unset is omitted from the
     * bundle, so the fragment's absence checks apply. With no tag, "tag_id" is missing and the
     * fragment's tagId stays null. With no navigation flag, the bar is shown. The title is stored
     * under "title".
     */
    class Builder {
        private var tagId: Int? = null
        private var title: String? = null
        private var isSetNavigationBar: Boolean? = null

        fun setTagId(tagId: Int?): Builder {
            this.tagId = tagId
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setIsSetNavigationBar(isSetNavigationBar: Boolean): Builder {
            this.isSetNavigationBar = isSetNavigationBar
            return this
        }

        fun build() : TreatmentListFragment {
            val fragment = TreatmentListFragment()

            val args = Bundle()

            // The tag id is logged before the bundle is filled, including when it is null.
            Logger.d("tagId: $tagId")
            tagId?.let {
                args.putInt("tag_id", it)
            }
            title?.let {
                args.putString("title", it)
            }
            isSetNavigationBar?.let {
                args.putBoolean("is_set_navigation_bar", it)
            }

            fragment.arguments = args
            return fragment
        }
    }
}
