package com.torrenor.gratus.ui.discovery

import com.torrenor.gratus.ui.communityfilter.CommunityFilterFragment

internal class FilterSearchListener(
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
        // Only forwards the filter choices; unlike ScrollingFilterListener, it leaves the list
        // scroll and tab visibility as they are. The fragment is not serialized with the dialog's
        // arguments, so a listener read back from saved state passes nothing on.
        fragment?.viewModel?.updateSearch(
                searchText,
                selectedCampaigns,
                selectedJtbds,
                selectedBrandAll,
                selectedBrandProduct,
                selectedBrandTreatment)

    }
}
