package com.torrenor.gratus.ui.explore

class TreatmentFilterActionListener(@Transient private val fragment: ExploreFragment?) : TreatmentZoneFilterFragment.ActionListener {
    /**
     * A null selection is passed on to the view model as -1. The fragment is not serialized with
     * the dialog's arguments, so a listener read back from saved state passes nothing on.
     */
    override fun confirm(selectedJtbds: Int?, selectedTreatment: Int?) {
        fragment?.viewModel?.filterTreatment(
            selectedJtbds ?: -1,
            selectedTreatment ?: -1
        )
    }
}
