package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

internal class ScrollingFilterListener(
    @Transient private val fragment: DiscoveryFragment?
) : CommunityFilterFragment.ActionListener {
    override fun confirm(
        searchText: String,
        selectedCampaigns: List<Int>,
        selectedJtbds: List<Int>,
        selectedBrandAll: List<Int>,
        selectedBrandProduct: List<Int>,
        selectedBrandTreatment: List<Int>
    ) {
        // The fragment is not serialized with the dialog's arguments, so a listener read back from
        // saved state does nothing.
        fragment ?: return
        // Halt any in-progress fling before showing the tabs, so the list stays put while the
        // search updates.
        fragment.binding!!.recyclerView.stopScroll()
        fragment.tabsVisible = true
        fragment.viewModel.updateSearch(
            searchText,
            selectedCampaigns,
            selectedJtbds,
            selectedBrandAll,
            selectedBrandProduct,
            selectedBrandTreatment
        )
    }
}
