/*
 * Hosts the affiliate tutorial as a tabbed view pager. onViewCreated links the tab bar to the
 * pager, plugs in the injected adapter and page-change listener, and picks the starting page from
 * the fragment arguments. The nested Builder creates the fragment with a chosen tab by storing its
 * index in the arguments bundle. It also sets a titled navigation bar with a back button and hides
 * the bottom bar.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentAffiliateTutorialTabBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateTutorialTabViewPagerAdapter
import com.torrenor.gratus.page.affiliate.viewpager.listener.AffiliateTutorialTabOnPageChangeListener
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class AffiliateTutorialTabFragment : BaseFragment() {

  private lateinit var binding: FragmentAffiliateTutorialTabBinding

  @Inject
  lateinit var navigationBarViewModel: NavigationBarViewModel

  @Inject
  lateinit var affiliateTutorialTabViewPagerAdapter: AffiliateTutorialTabViewPagerAdapter

  @Inject
  lateinit var affiliateTutorialTabOnPageChangeListener: AffiliateTutorialTabOnPageChangeListener

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return FragmentAffiliateTutorialTabBinding.inflate(inflater, container, false).also { binding = it }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Linked before the adapter is set. TabLayout watches for the pager's adapter change and
    // builds its tabs from that adapter.
    binding.tlTabBar.setupWithViewPager(binding.viewPager)

    binding.viewPager.apply {
      adapter = affiliateTutorialTabViewPagerAdapter
      addOnPageChangeListener(affiliateTutorialTabOnPageChangeListener)
      // Fragments created without the Builder have no arguments and open on the first page.
      // setDefaultTab(1) opens the second page.
      if (arguments != null) {
        // The index goes to the pager with no range check. A missing key falls back to 0.
        currentItem = arguments?.getInt(ARG_DEFAULT_TAB, 0) ?: 0
      }
    }
  }

  override fun initNavigationBar() {
    navigationBarViewModel.setNavigationBar(
      title = getString(R.string.my_account_affiliate_title),
      leftButtonDrawableResId = R.drawable.btn_back
    )
  }

  override fun allowBackPress(): Boolean {
    return true
  }

  override fun isBottomBarShown(): Boolean {
    return false
  }

  class Builder {

    /**
     * Defaults to 0, so build() without setDefaultTab always writes the first tab.
     */
    private var defaultTab: Int = 0

    fun setDefaultTab(defaultTab: Int): Builder {
      this.defaultTab = defaultTab
      return this
    }

    fun build(): AffiliateTutorialTabFragment {
      val fragment = AffiliateTutorialTabFragment()

      val args = Bundle()
      args.putInt(ARG_DEFAULT_TAB, defaultTab)
      fragment.arguments = args

      return fragment
    }
  }

  companion object {
    /**
     * Private key shared by Builder.build, which writes it, and onViewCreated, which reads it.
     */
    private const val ARG_DEFAULT_TAB = "default_tab"
  }
}
