/*
 * Shows purchase history as a tabbed pager with a back-button navigation bar and no bottom bar.
 * The injected adapter and page-change listener drive the pager, and the tab strip is linked to
 * that pager. The Builder stores a starting tab index in the arguments bundle. onViewCreated reads
 * that index only after the adapter is attached, so it can select the first page shown.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentPurchaseHistoryTabBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.myaccount.viewpager.adapter.PurchaseHistoryTabViewPagerAdapter
import com.torrenor.gratus.page.myaccount.viewpager.listener.PurchaseHistoryTabOnPageChangeListener
import javax.inject.Inject

class PurchaseHistoryTabFragment : BaseFragment() {

    private lateinit var binding: FragmentPurchaseHistoryTabBinding

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var purchaseHistoryTabViewPagerAdapter: PurchaseHistoryTabViewPagerAdapter

    @Inject
    lateinit var purchaseHistoryTabOnPageChangeListener: PurchaseHistoryTabOnPageChangeListener

    override fun initNavigationBar() {
        with(navigationBarViewModel) {
            setNavigationBar(getString(R.string.account_menu_invoice), R.drawable.btn_back)
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPurchaseHistoryTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            tlTabBar.apply {
                // The tab strip shows only for two or more pages; with 0 or 1 page it is GONE and
                // takes no space.
                visibility = if (purchaseHistoryTabViewPagerAdapter.count > 1) View.VISIBLE else View.GONE
                // The tabs mirror the pager linked here, whose adapter is assigned just below.
                setupWithViewPager(viewPager)
            }
            viewPager.apply {
                // Keeps up to three pages on each side of the current one alive, so with four tabs
                // none is rebuilt when switching.
                offscreenPageLimit = 3
                adapter = purchaseHistoryTabViewPagerAdapter
                addOnPageChangeListener(purchaseHistoryTabOnPageChangeListener)
            }
        }

        // Arguments are null when the fragment is made without the Builder, and the pager then
        // stays on its first page.
        arguments?.let {
            binding.viewPager.currentItem = it.getInt(ARGUMENT_KEY_DEFAULT_TAB, 0)
        }
    }

    companion object {

        private const val ARGUMENT_KEY_DEFAULT_TAB = "default_tab"
    }

    class Builder {
        /**
         * Stays 0, the first tab, unless setDefaultTab is called.
         */
        private var defaultTab: Int = 0

        fun setDefaultTab(defaultTab: Int): Builder {
            this.defaultTab = defaultTab
            return this
        }

        /**
         * For example, Builder().setDefaultTab(2).build() stores 2 under the default-tab key, and
         * onViewCreated then opens the third page.
         */
        fun build(): PurchaseHistoryTabFragment {
            val fragment = PurchaseHistoryTabFragment()
            val bundle = Bundle()
            bundle.putInt(ARGUMENT_KEY_DEFAULT_TAB, defaultTab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
