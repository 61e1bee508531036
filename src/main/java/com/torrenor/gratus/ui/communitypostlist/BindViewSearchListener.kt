package com.torrenor.gratus.ui.communitypostlist

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

class BindViewSearchListener(@Transient val fragment: CommunityPostListFragment?) : CommunityFilterFragment.ActionListener {
    override fun confirm(
            searchText: String,
            selectedCampaigns: List<Int>,
            selectedJtbds: List<Int>,
            selectedBrandAll: List<Int>,
            selectedBrandProduct: List<Int>,
            selectedBrandTreatment: List<Int>) {
        // Passes the selections straight through; unlike InitViewSearchListener it neither stops
        // scrolling nor changes tab visibility. The fragment is not serialized with the dialog's
        // arguments, so a listener read back from saved state passes nothing on.
        fragment?.viewModel?.updateSearch(searchText, selectedCampaigns, selectedJtbds, selectedBrandAll, selectedBrandProduct, selectedBrandTreatment)
    }
}
