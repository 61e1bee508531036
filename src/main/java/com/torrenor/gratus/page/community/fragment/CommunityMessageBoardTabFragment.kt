/*
 * Shows a message-board screen for one item as pager tabs, built from arguments that the nested
 * Builder writes. When the view is created, the id and tracking string are read back from those
 * arguments, and a missing id makes the fragment leave the back stack. Otherwise the tab bar is
 * linked to the pager and the injected adapter is filled or reused. The region decides whether a
 * second tab is added and whether the tab bar shows.
 */
package com.torrenor.gratus.page.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentCommunityMessageBoardTabBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.community.viewpager.adapter.CommunityMessageBoardTabViewPagerAdapter
import com.torrenor.gratus.page.community.viewpager.listener.CommunityMessageBoardTabOnPageChangeListener
import com.torrenor.gratus.utils.RxBus
import javax.inject.Inject

class CommunityMessageBoardTabFragment : BaseFragment() {

    @Inject internal lateinit var layoutInflater: LayoutInflater
    @Inject internal lateinit var rxBus: RxBus

    @Inject internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject internal lateinit var communityMessageBoardTabOnPageChangeListener: CommunityMessageBoardTabOnPageChangeListener
    @Inject internal lateinit var communityMessageBoardTabViewPagerAdapter: CommunityMessageBoardTabViewPagerAdapter
    @Inject internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject internal lateinit var regionManager: RegionManager

    /**
     * Filled from the arguments in onViewCreated. Null means the screen closes itself without
     * building any tabs.
     */
    var itemId: Int? = null

    var strTrackingObject: String? = null

    private lateinit var binding: FragmentCommunityMessageBoardTabBinding

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The binding is inflated with the injected layoutInflater, not the inflater parameter. It
     * must exist before onViewCreated touches the tab bar and pager.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCommunityMessageBoardTabBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt yields 0, not null, when "item_id" is absent, so the key is checked first
        // and itemId is null whenever no id was given, even when the fragment has arguments.
        itemId = arguments?.takeIf { it.containsKey("item_id") }?.getInt("item_id")
        strTrackingObject = arguments?.getString("tracking_object_string")

        // Returning here skips the analytics event and all pager setup, so an id-less fragment
        // never shows tabs.
        if (itemId == null) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        // Logged each time the view is created with a valid id, including when existing pages are
        // reused.
        analyticsManager.logViewEnterEvent(null, null, "community_message_board", "community", 15203, null, "page")

        // TabLayout follows the adapter set on the pager, so the tabs fill in once the adapter is
        // assigned below.
        binding.tlTabBar.setupWithViewPager(binding.viewPager)
        // A count of zero means no pages have been added yet. A non-zero count means the adapter
        // already holds pages, so it is only reattached and no duplicate tabs are added.
        if (communityMessageBoardTabViewPagerAdapter.count == 0) {
            setupTabs()
        } else {
            binding.viewPager.adapter = communityMessageBoardTabViewPagerAdapter
            binding.viewPager.addOnPageChangeListener(communityMessageBoardTabOnPageChangeListener)
            // Repeats the region check from setupTabs, because the tab bar in a new view starts
            // visible.
            if (regionManager.isCN()) binding.tlTabBar.visibility = View.GONE
        }

    }

    /**
     * Always adds the message-board page, and adds the comment page only outside CN. For example,
     * outside CN the adapter ends with 2 pages, and in CN with 1 page and a hidden tab bar.
     */
    private fun setupTabs() {
        val messageBoardFragment = CommunityMessageBoardFragment
                .Builder()
                .setItemId(itemId)
                .setTrackingObjectString(strTrackingObject)
                .build()
        // No tracking string is passed to this page, only the item id.
        val fbMessageBoardFragment = CommunityMessageBoardFbFragment
                .Builder()
                .setItemId(itemId)
                .build()

        communityMessageBoardTabViewPagerAdapter.addFragment(getString(R.string.community_message_board), messageBoardFragment)

        if (!regionManager.isCN()) {
            communityMessageBoardTabViewPagerAdapter.addFragment(getString(R.string.community_facebook_comment), fbMessageBoardFragment)
        } else {
            binding.tlTabBar.visibility = View.GONE
        }

        binding.viewPager.adapter = communityMessageBoardTabViewPagerAdapter
        binding.viewPager.addOnPageChangeListener(communityMessageBoardTabOnPageChangeListener)
    }

    /**
     * Titles the bar with the message-board string and a back icon, allows finishing and disables
     * the left menu.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.community_message_board), R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Each setter returns the same builder, so calls chain before build().
     */
    class Builder {
        var itemId: Int? = null
        var strTrackingObject: String? = null

        fun setItemId(itemId: Int?): Builder {
            this.itemId = itemId
            return this
        }

        fun setTrackingObjectString(strTrackingObject: String?): Builder {
            this.strTrackingObject = strTrackingObject
            return this
        }

        /**
         * Keys are written only for non-null values. An unset itemId therefore has no key in the
         * arguments.
         */
        fun build(): CommunityMessageBoardTabFragment {
            val fragment = CommunityMessageBoardTabFragment()

            val args = Bundle()
            itemId?.let { args.putInt("item_id", it) }
            strTrackingObject?.let { args.putString("tracking_object_string", it) }
            fragment.arguments = args

            return fragment
        }
    }
}
