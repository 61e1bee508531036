/*
 * Shows the wish list as a tabbed pager with a region-dependent navigation bar. The injected
 * adapter supplies the pages, and a WishListViewModel from the injected factory loads the list.
 * Its observed loading, success and add-to-cart values drive a progress bar, a retry panel, and a
 * toast with a cart-count refresh. The retry button sends the same load request again. The binding
 * is created in onCreateView and must exist before onViewCreated and the observers use it.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentWishListTabBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewmodel.WishListViewModel
import com.torrenor.gratus.page.myaccount.viewpager.adapter.WishListTabViewPagerAdapter
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.observe

import javax.inject.Inject

class WishListTabFragment : BaseFragment() {

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var wishListTabViewPagerAdapter: WishListTabViewPagerAdapter
    @Inject
    lateinit var regionManager: RegionManager

    private lateinit var binding: FragmentWishListTabBinding

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        // In the CN region the bar shows the care title with only a back icon and no cart-count
        // request. Other regions get a cart icon and also request the cart item count.
        if (regionManager.isCN()) {
            navigationBarViewModel.setNavigationBar(getString(R.string.my_account_landing_my_care),
                R.drawable.btn_back)
        } else {
            navigationBarViewModel.setNavigationBar(getString(R.string.wish_list_title),
                R.drawable.btn_back, R.drawable.ic_cart)
            navigationBarViewModel.requestShoppingCartItemCount()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Wish List")
        super.onCreate(savedInstanceState)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWishListTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tab strip is shown only when the adapter has more than one page. A count of 1 hides
        // it; a count of 2 shows it.
        binding.tlTabBar.visibility = if (wishListTabViewPagerAdapter.count > 1) View.VISIBLE else View.GONE
        binding.tlTabBar.setupWithViewPager(binding.viewPager)

        binding.viewPager.adapter = wishListTabViewPagerAdapter

        // The provider is scoped to this fragment, so one view model is kept per fragment. The
        // list request is still sent on every onViewCreated.
        val wishListViewModel = ViewModelProvider(this, viewModelFactory).get(WishListViewModel::class.java)
        wishListViewModel.requestWishList()

        observe(wishListViewModel.isLoading(), ::setLoadingView)

        observe(wishListViewModel.loadSuccess, ::setRetryView)

        // The Boolean is ignored, so every value this observer receives, true or false, shows the
        // toast and refreshes the cart count.
        observe(wishListViewModel.addToProductCartSuccess) { _: Boolean? ->
            showToast(R.string.product_shopping_cart_dialog_message)
            navigationBarViewModel.requestShoppingCartItemCount()
        }

        // Each tap repeats the wish-list request, and the loading and retry observers then update
        // the views.
        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { wishListViewModel.requestWishList() }
    }

    private fun setLoadingView(isLoading: Boolean?) {
        // A null value leaves the progress bar as it was.
        isLoading?.let {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setRetryView(loadSuccess: Boolean?) {
        // A non-null false shows the retry panel and true hides it. A null value changes nothing.
        loadSuccess?.let {
            binding.retryView.root.visibility = if (it) View.GONE else View.VISIBLE
        }
    }

    /**
     * The builder takes no settings, so build returns a new fragment with no arguments.
     */
    class Builder {

        fun build(): WishListTabFragment {
            return WishListTabFragment()
        }
    }
}
