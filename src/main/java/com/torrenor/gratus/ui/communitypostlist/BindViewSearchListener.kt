package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

class BindViewSearchListener(val fragment: CommunityPostListFragment) : CommunityFilterFragment.ActionListener {
    override fun confirm(
            searchText: String,
            selectedCampaigns: List<Int>,
            selectedJtbds: List<Int>,
            selectedBrandAll: List<Int>,
            selectedBrandProduct: List<Int>,
            selectedBrandTreatment: List<Int>) {
        // Passes the selections straight through; unlike InitViewSearchListener it neither stops
        // scrolling nor changes tab visibility.
        fragment.viewModel.updateSearch(searchText, selectedCampaigns, selectedJtbds, selectedBrandAll, selectedBrandProduct, selectedBrandTreatment)
    }
}
