/*
 * Shows a grid of products that a member's existing subscription contract can be switched to, and
 * hands a tapped product to SubscriptionCoordinator. onCreate subscribes to the view model's
 * loading, retry and remark streams, and their handlers write into the view binding. onViewCreated
 * reads the contract ids from the arguments, wires the adapter callbacks and asks the view model
 * to load with page id 15153. Builder puts the ids into the arguments bundle that onViewCreated
 * reads back.
 */
package com.torrenor.gratus.page.product.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypesAllResponseModel
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentProductSubscriptionListBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.product.view.adapter.ProductListRecyclerViewAdapter
import com.torrenor.gratus.page.product.viewmodel.SubscriptionChangePlanListFragmentViewModel
import com.torrenor.gratus.utils.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SubscriptionChangePlanListFragment : BaseFragment() {

    @Inject
    lateinit var subChangePlanListFragmentViewModel: SubscriptionChangePlanListFragmentViewModel

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var productListRecyclerViewAdapter: ProductListRecyclerViewAdapter

    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var rxBus: RxBus

    private lateinit var binding: FragmentProductSubscriptionListBinding

    private var memberContractId: Int = -1 //original member contract to be changed plan
    private var memberContractDtlId: Int = -1 //original member contract detail id to be changed plan

    private lateinit var disposables: CompositeDisposable

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        // The CN region gets a bar without the cart icon, but the cart item count is still
        // requested in both cases.
        if (regionManager.isCN()) {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                R.drawable.btn_back
            )
        } else {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                R.drawable.btn_back,
                R.drawable.ic_cart
            )
        }

        navigationBarViewModel.requestShoppingCartItemCount()
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the page id is already in place while
        // BaseFragment's onCreate runs.
        setAppPageId("15153")

        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        // These handlers touch binding, which is only assigned in onCreateView, so they rely on
        // emissions arriving once the view exists. They stay subscribed until onDestroy, across
        // view recreation.
        disposables.addAll(
            subChangePlanListFragmentViewModel.isLoadingSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // true shows the progress bar and false removes it from layout.
                    binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
                },

            subChangePlanListFragmentViewModel.retryViewVisibilitySubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The stream carries a View visibility constant, which is applied to the retry
                    // view as it is.
                    setRetryViewVisibility(it)
                },

            subChangePlanListFragmentViewModel
                .remarkRelay
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // An empty remark hides the text view instead of showing a blank line.
                    if (it.isNotEmpty()) {
                        binding.tvRemark.text = it
                        binding.tvRemark.visibility = View.VISIBLE
                    } else {
                        binding.tvRemark.visibility = View.GONE
                    }
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductSubscriptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected GridLayoutManager lives as long as the fragment, and a LayoutManager can be
        // attached to only one RecyclerView. Detaining it here lets a recreated view attach it
        // again.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposal pairs with the CompositeDisposable created in onCreate, not with the view
        // lifecycle.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logViewEnterEvent(
            screenNameKey = "subscription_change_plan",
            module = "subscription",
            appPageId = 15153,
            action = "page"
        )

        // -1 is used when arguments is null or a key is absent; Builder leaves a key out when
        // its id is null.
        memberContractId = arguments?.getInt("MEMBER_CONTRACT_ID", -1) ?: -1
        memberContractDtlId = arguments?.getInt("MEMBER_CONTRACT_DTL_ID", -1) ?: -1

        // The favourite control is turned off for this list.
        productListRecyclerViewAdapter.showFavourite = false

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = productListRecyclerViewAdapter

        // Each bound item logs an impression under section 15445 with that item's tracking data.
        productListRecyclerViewAdapter.onBindViewHolder = {
            analyticsManager.logViewEnterEvent(
                screenNameKey = "subscription_change_plan",
                module = "subscription",
                appPageId = 15153,
                appPageSectionId = 15445,
                action = "item",
                trackingJson = it.trackingObject
            )
        }

        productListRecyclerViewAdapter.onProductItemClick = {
            if (it.isSubscribed != true) {
                analyticsManager.logClickEvent(
                    screenNameKey = "subscription_change_plan",
                    module = "subscription",
                    appPageId = 15153,
                    appPageSectionId = 15445,
                    action = "item",
                    trackingJson = it.trackingObject
                )
                startSubscriptionFlow(it)

                accessLogManager.saveAccessLogForUserClick(it, "click")
            }
        }

        // Retry repeats the same load call as the initial one, with the same page id and contract
        // ids.
        binding.retryView.btnRetry.setOnClickListener {
            subChangePlanListFragmentViewModel.onViewCreated(
                15153,
                memberContractId,
                memberContractDtlId
            )
        }

        subChangePlanListFragmentViewModel.onViewCreated(
            15153,
            memberContractId,
            memberContractDtlId
        )
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Collects the ids of the contract whose plan is being changed and turns them into fragment
     * arguments.
     */
    class Builder {
        private var memberContractId: Int? = null
        private var memberContractDtlId: Int? = null

        fun setMemberContract(memberContractId: Int?, memberContractDtlId: Int?): Builder {
            this@Builder.memberContractId = memberContractId
            this@Builder.memberContractDtlId = memberContractDtlId
            return this
        }

        fun build(): SubscriptionChangePlanListFragment {
            val fragment = SubscriptionChangePlanListFragment()
            val bundle = Bundle()
            // A null id is left out of the bundle, so onViewCreated falls back to -1 for it. For
            // example, setMemberContract(42, null) stores only MEMBER_CONTRACT_ID, and
            // memberContractDtlId then reads as -1.
            memberContractId?.let {
                bundle.putInt("MEMBER_CONTRACT_ID", it)
            }
            memberContractDtlId?.let {
                bundle.putInt("MEMBER_CONTRACT_DTL_ID", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun startSubscriptionFlow(
        productItem: ItemTypesAllResponseModel
    ) {
        // Passes the stored contract ids, not the product's own, so the coordinator knows which
        // contract is being changed.
        subscriptionCoordinator.startSubscription(
            fragmentFlowManager = fragmentFlowManager,
            itemTypeId = productItem.itemTypeId?.toInt() ?: -1,
            memberContractId = memberContractId,
            memberContractDtlId = memberContractDtlId
        )
    }
}
