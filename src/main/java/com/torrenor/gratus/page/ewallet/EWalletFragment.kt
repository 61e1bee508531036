/*
 * Shows a wallet screen as tabs over a view pager, driven by an EWalletViewModel that is built
 * from the Parcelable Request stored in the arguments. Each list of tab models the view model
 * emits rebuilds both the tab layout and the pager adapter. Its index LiveData then selects a tab,
 * while tab selections and custom-view clicks go back through switchIndex, so selection passes
 * through the view model. A FragmentTracker, built lazily from the Request, follows resume, pause
 * and view destruction, and reports the section view entry and each click event the view model
 * emits. Callers must use newInstance, because the tracker dereferences the Request with !!.
 */
package com.torrenor.gratus.page.ewallet

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentEwalletBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.ewallet.clubpoint.ClubPointEWalletFragment
import com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.utils.ShaderUtils
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class EWalletFragment : BaseFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var tracker: Tracker

    private lateinit var binding: FragmentEwalletBinding

    /**
     * Read from the arguments on every access, and null when the fragment was created without
     * newInstance.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    /**
     * Built on first use from the Request's screen name, module and page id, and throws if no
     * Request was supplied.
     */
    private val fragmentTracker: FragmentTracker by lazy {
        request!!.run {
            FragmentTracker(
                tracker,
                screenNameKey,
                module,
                appPageId
            )
        }
    }

    /**
     * The factory lambda runs only when the view model is first created, and it also forces
     * fragmentTracker to be built, so the Request must already be in the arguments.
     */
    private val viewModel: EWalletViewModel by viewModels { viewModelFactory.create(request, fragmentTracker.trackingProperties) }
    @Inject
    lateinit var viewModelFactory: EWalletViewModelFactory

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEwalletBinding.inflate(inflater, container, false)
        binding.vTabLayout.background = ShaderUtils.getGratusBackground()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reported on each view creation, so recreating the view reports the section again.
        fragmentTracker.trackViewEnter(
            SectionTrackedSubject(
                "section",
                null,
                "E_WALLET_TAB",
                17629,
                fragmentTracker.trackingProperties.spawn()
            ),
            false
        )

        // Every emission rebuilds the tabs and adapter from scratch. The listener is detached
        // first so that clearing and recreating tabs does not send stray indexes to the view
        // model, and it is reattached at the end.
        viewModel.listOfTabModel.observe(viewLifecycleOwner) { tabModels ->

            binding.vTabLayout.removeOnTabSelectedListener(tabSelectedListener)
            binding.vTabLayout.removeAllTabs()

            // Pages are chosen by position alone: 0 is the dollar page, 1 the credit page, and
            // every later position a club point page. The count and titles come from tabModels, so
            // four tab models would give two club point pages.
            binding.vViewPager.adapter =
                object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    override fun getItem(position: Int): Fragment {
                        return when (position) {
                            0 -> GratusDollarEWalletFragment()
                            1 -> GratusCreditEWalletFragment()
                            else -> ClubPointEWalletFragment()
                        }
                    }

                    override fun getCount(): Int {
                        return tabModels.size
                    }

                    override fun getPageTitle(position: Int): CharSequence? {
                        // Out-of-range positions yield a null title instead of throwing.
                        return tabModels.getOrNull(position)?.let { getString(it.titleResId) }
                    }
                }
            // Keeps every page alive, so switching tabs does not recreate them.
            binding.vViewPager.offscreenPageLimit = tabModels.size

            // This call creates the tabs from the adapter's titles, so the custom views below can
            // only be attached after it.
            binding.vTabLayout.setupWithViewPager(binding.vViewPager)
            tabModels.forEachIndexed { index, tabModel ->
                val tab: TabLayout.Tab = binding.vTabLayout.getTabAt(index) ?: return@forEachIndexed
                tab.customView =
                    LayoutInflater.from(context).inflate(R.layout.design_layout_tab_text, null)
                tab.customView?.run {
                    (this as? TextView)?.let { TextViewCompat.setTextAppearance(it, R.style.Tab_Ewallet) }
                    (this as? TextView)?.setTextColor(binding.vTabLayout.tabTextColors)
                    // Clicks on the custom view go straight to switchIndex, and the tab is then
                    // selected by the index observer below.
                    setOnClickListener { viewModel.switchIndex(index) }
                }
            }
            binding.vTabLayout.addOnTabSelectedListener(tabSelectedListener)
        }

        // getTabAt returns null for an index with no tab.
        viewModel.index.observe(viewLifecycleOwner) { newIndex ->
            binding.vTabLayout.selectTab(binding.vTabLayout.getTabAt(newIndex))
        }

        viewModel.actionOfClickTracking.observeEvent(viewLifecycleOwner) { clickTrackedSubject ->
            onClickTracked(clickTrackedSubject)
        }

    }

    private fun onClickTracked(
        clickTrackedSubject: ClickTrackedSubject
    ) {

        fragmentTracker.trackClick(clickTrackedSubject)
    }

    /**
     * Uses the layout's selectedTabPosition rather than the tab argument, and ignores unselect and
     * reselect.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {

            val index = binding.vTabLayout.selectedTabPosition

            viewModel.switchIndex(index)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }


    /**
     * Only the last three fields feed the tracker here; the whole Request, initialPageIndex
     * included, is passed to the view model factory.
     */
    @Parcelize
    data class Request(
        val initialPageIndex: Int,
        val screenNameKey: String = "e_wallet",
        val module: String = "e_wallet",
        val appPageId: Int = 15682
    ) : Parcelable


    companion object {

        @JvmStatic
        fun newInstance(request: Request) = EWalletFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST to request
            )
        }

        private const val ARG_REQUEST = "ARG_REQUEST"
    }
}
