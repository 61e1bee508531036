package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.ui.aibodysnapreport.AIBodySnapReportControllerItem.Skulpt3DImageSection

/**
 * Selects the report at a given index within the Skulpt 3D-image section.
 * It:
 *  - marks the report at that index as selected and all others as not selected
 *  - copies its list of files into the section's [Skulpt3DImageSection.files]
 *  - stores its reportDate into the section's [Skulpt3DImageSection.reportDate]
 */
internal class SelectSkulpt3DImageReportReducer(private val selectedIndex: Int) :
    (AIBodySnapReportViewState) -> AIBodySnapReportViewState {

    override fun invoke(previousViewState: AIBodySnapReportViewState): AIBodySnapReportViewState {
        // Find the Skulpt3DImageSection and its items
        val items = previousViewState.controllerItems.toMutableList()
        // Only the first Skulpt3DImageSection is updated; without one, the state comes back with
        // the same items.
        val secIndex = items.indexOfFirst { it is Skulpt3DImageSection }
        if (secIndex != -1) {
            val section = items[secIndex] as Skulpt3DImageSection
            // A selectedIndex outside the list, including a negative one, leaves every report
            // unselected, so the section gets no files and an empty reportDate.
            val updatedReports = section.list.mapIndexed { idx, report ->
                report.copy(isSelected = idx == selectedIndex)
            }

            // pick the selected report (if any) to pull out its files/date
            val selected = updatedReports.firstOrNull { it.isSelected }
            // At most one report can be selected, because each index matches only once.
            val newFiles = selected?.files ?: emptyList()
            val newReportDate = selected?.reportDate ?: ""

            // rebuild just that section
            items[secIndex] = section.copy(
                list = updatedReports,
                selectedReportFiles = newFiles,
                selectedReportDate = newReportDate
            )
        }

        return previousViewState.copy(
            controllerItems = items
        )
    }
}
