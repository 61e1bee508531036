package com.torrenor.gratus.ui.explore

class TreatmentFilterActionListener(private val fragment: ExploreFragment) : TreatmentZoneFilterFragment.ActionListener {
    /**
     * A null selection is passed on to the view model as -1.
     */
    override fun confirm(selectedJtbds: Int?, selectedTreatment: Int?) {
        fragment.viewModel.filterTreatment(
            selectedJtbds ?: -1,
            selectedTreatment ?: -1
        )
    }
}
