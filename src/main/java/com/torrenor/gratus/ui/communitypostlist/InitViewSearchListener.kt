package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

class InitViewSearchListener(@Transient val fragment: CommunityPostListFragment?) : CommunityFilterFragment.ActionListener {
    override fun confirm(
            searchText: String,
            selectedCampaigns: List<Int>,
            selectedJtbds: List<Int>,
            selectedBrandAll: List<Int>,
            selectedBrandProduct: List<Int>,
            selectedBrandTreatment: List<Int>) {
        // The fragment is not serialized with the dialog's arguments, so a listener read back from
        // saved state does nothing.
        fragment ?: return
        // Scrolling is halted and tabs are shown before the search update, so the new results
        // arrive on a still list with visible tabs.
        fragment.binding.recyclerView.stopScroll()
        fragment.tabsVisible = true
        fragment.viewModel.updateSearch(searchText, selectedCampaigns, selectedJtbds, selectedBrandAll, selectedBrandProduct, selectedBrandTreatment)
    }
}
