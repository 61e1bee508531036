/*
 * Shows a paged list of member reviews for one item type id passed in through the fragment
 * arguments. onCreate reads the id, and onViewCreated gets the view model, wires the controller's
 * retry and report relays, requests the first page and observes the view state. Each state shown
 * toggles the progress bar and hands the items to the controller, and scrolling to the bottom asks
 * for the next page. All Rx subscriptions go into the injected CompositeDisposable, which is
 * cleared when the view is destroyed and disposed when the fragment is destroyed.
 */
package com.torrenor.gratus.ui.reviews

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentReviewsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ReviewsFragment : BaseFragment() {

    companion object {
        /**
         * Bundle key written by newInstance and read back in onCreate.
         */
        private const val ITEM_TYPE_ID = "ITEM_TYPE_ID"

        @JvmStatic
        fun newInstance(itemTypeId: Int): ReviewsFragment {
            return ReviewsFragment().apply {
                arguments = Bundle().apply { putInt(ITEM_TYPE_ID, itemTypeId) }
            }
        }
    }

    lateinit var binding: FragmentReviewsBinding

    @Inject
    lateinit var controller: ReviewsController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ReviewsViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Stays -1 when the fragment has no arguments, and is then passed as is to every
     * getMoreReviews call.
     */
    private var itemTypeId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Member Review List")
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            itemTypeId = arguments?.getInt(ITEM_TYPE_ID) ?: -1
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        val view = FragmentReviewsBinding.inflate(inflater, container, false)
        binding = view
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the current subscriptions but keeps the container usable, so a recreated
        // view can add new ones.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After dispose, anything later added to the container is disposed at once, so this waits
        // until the fragment itself ends.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment rather than the view, so the same view model and its state
        // survive view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewsViewModel::class.java)

        initView()
        // Requested before observing; LiveData hands the latest state to the observer once it
        // becomes active, so no result is missed.
        viewModel.getMoreReviews(itemTypeId)

        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            // Null states are ignored, so the screen keeps its previous rendering.
            if (it != null) {
                renderViewState(it)
            }

        })

        // Load the next page once the list is scrolled to the bottom
        disposables += binding.recyclerView
                .scrollStateChanges()
                .filter { !binding.recyclerView.canScrollVertically(1) }
                .filter { viewModel.viewStateLiveData().value?.isLoading == false && viewModel.viewStateLiveData().value?.hasMorePage == true }
                .subscribe {
                    // Runs on a scroll state change only when the list cannot scroll further down
                    // and the current state has isLoading false and hasMorePage true. A null state
                    // fails both checks, so no extra page is requested while a load is running.
                    viewModel.getMoreReviews(itemTypeId)
                }

    }

    private fun renderViewState(viewState: ReviewsViewState) {
        // The spinner follows isLoading only, so it also shows over already loaded items during
        // paging.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        // The full item list is passed each time, not just the new page.
        controller.setData(viewState.controllerItems)

    }

    private fun initView() {
        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // Retry asks again for the same item type, with the second argument set to
                    // true.
                    viewModel.getMoreReviews(itemTypeId, true)
                }

        disposables += controller.reportRelay
                .preventMultipleClicks()
                .subscribe {

                    // Logged-out users are sent to login instead, and the tapped report is not
                    // kept.
                    if (userManager.isLoggedIn()) {

                        // The relay emits a Triple of item type id, review id and member id, in
                        // that order.
                        ReportForUgcFragment.newInstance(
                                ReportForUgcFragment.Request(
                                        formId = FormId.REPORT_FOR_UGC_FORM_PRODUCT_REVIEW_PAGE.id,
                                        formIdForBlock = FormId.BLOCK_FOR_UGC_FORM_PRODUCT_REVIEW_PAGE.id,
                                        thankYouStringId = R.string.report_ugc_thank_you_product_review_page,
                                        memberId = it.third,
                                        itemTypeMemberReviewId = it.second,
                                        itemTypeId = it.first,
                                        actionListener = object : ReportForUgcFragment.ActionListener {
                                            override fun confirm(isFinishBlock: Boolean) {
                                                // After the report dialog confirms, the list is
                                                // requested again with useCache true, whatever
                                                // isFinishBlock says.
                                                viewModel.getMoreReviews(itemTypeId, useCache = true)
                                            }
                                        })
                        ).show(parentFragmentManager, "report_for_ugc")


                    } else {
                        val intent = Intent(activity, LoginActivity::class.java)
                        startActivity(intent)
                    }

                }

        // Attached after the relay subscriptions, so clicks from the first rendered items are
        // already handled.
        binding.recyclerView.setController(controller)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // Title is the member review string, with the back icon.
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_common_member_review),
                R.drawable.btn_back
        )
    }
}
