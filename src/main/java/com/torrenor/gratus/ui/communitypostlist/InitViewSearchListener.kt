package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

class InitViewSearchListener(val fragment: CommunityPostListFragment) : CommunityFilterFragment.ActionListener {
    override fun confirm(
            searchText: String,
            selectedCampaigns: List<Int>,
            selectedJtbds: List<Int>,
            selectedBrandAll: List<Int>,
            selectedBrandProduct: List<Int>,
            selectedBrandTreatment: List<Int>) {
        // Scrolling is halted and tabs are shown before the search update, so the new results
        // arrive on a still list with visible tabs.
        fragment.binding.recyclerView.stopScroll()
        fragment.tabsVisible = true
        fragment.viewModel.updateSearch(searchText, selectedCampaigns, selectedJtbds, selectedBrandAll, selectedBrandProduct, selectedBrandTreatment)
    }
}
