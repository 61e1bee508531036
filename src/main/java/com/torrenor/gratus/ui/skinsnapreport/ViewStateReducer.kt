/*
 * Merges newly built items into the current view state held in the model's LiveData. New items are
 * inserted only if the selected setting ids in the current items still equal selectedIds;
 * otherwise the current items stay as they are. isScrollToTop is set from the incoming flag in
 * both cases. Each read of the LiveData value uses !!, so a state must already be present.
 */
package com.torrenor.gratus.ui.skinsnapreport

internal class ViewStateReducer(
    private val model: SkinSnapReportViewModel,
    private val selectedIds: List<Int>
) : Function1<Pair<MutableList<SkinSnapReportControllerItem>, Boolean>, SkinSnapReportViewState> {

    override fun invoke(pair: Pair<MutableList<SkinSnapReportControllerItem>, Boolean>): SkinSnapReportViewState {

        val (list, scrollToTop) = pair

        // If the selection no longer equals selectedIds, the results are treated as stale and not
        // inserted.
        val selectedSkinSnapIndicatorSettingIds = model.viewStateLiveData().value!!.controllerItems.getSelectedSkinSnapIndicatorSettingIds()

        val oldViewState = model.viewStateLiveData().value!!

        return oldViewState.copy(
            controllerItems = if (selectedSkinSnapIndicatorSettingIds == selectedIds) {
                // A copy is edited, so the list in the old state object is left unchanged.
                model.viewStateLiveData().value!!.controllerItems.toMutableList().apply {
                    // Insert before the first consultation or other-concerns section, else append
                    val index = indexOfFirst {
                        it is SkinSnapReportControllerItem.ConsultationSection ||
                                it is SkinSnapReportControllerItem.OtherConcernsSection
                    }
                    // Example: current [A, Consultation, B] with new [X, Y] gives [A, X, Y,
                    // Consultation, B]; with neither section present, X and Y are appended at the
                    // end.
                    if (index != -1) addAll(index, list) else addAll(list)
                }

            } else {
                // The new list is dropped here, and only the scroll flag changes.
                model.viewStateLiveData().value!!.controllerItems
            },
            isScrollToTop = scrollToTop
        )
    }
}
