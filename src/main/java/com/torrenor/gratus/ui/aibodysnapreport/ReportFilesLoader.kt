/*
 * Fills in the files of the selected report in a view state's first 3D image section, as an RxJava
 * step that returns an observable of the next state. If there is no such section or no selected
 * report, the state passes through unchanged. If the selected report has no files yet, the
 * repository's file list is fetched and turned into video or 3D image files, and the section is
 * copied with its updated list, selected files and date. If files are already present, only an
 * authorization check runs and the same state is emitted again. Repository calls run on the io
 * scheduler, and results arrive on the Android main thread.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import com.torrenor.gratus.epoxy.SkulptFile
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportFilesLoader(
    private val model: AIBodySnapReportViewModel
) : Function1<AIBodySnapReportViewState, ObservableSource<out AIBodySnapReportViewState>> {

    override fun invoke(viewState: AIBodySnapReportViewState): ObservableSource<out AIBodySnapReportViewState> {
        // Only the first Skulpt3DImageSection is used, both here and in the update below.
        val image3dSection = viewState.controllerItems
            .filterIsInstance<AIBodySnapReportControllerItem.Skulpt3DImageSection>()
            .firstOrNull()
        if (image3dSection == null) {
            return Observable.just(viewState)
        } else {
            // If several reports are flagged as selected, the first one wins, and a null list
            // counts as no selection.
            val selectedReport = image3dSection.list?.firstOrNull { it.isSelected }
            if (selectedReport == null) {
                return Observable.just(viewState)
            } else if (selectedReport.files.isEmpty()) {
                val authGuid = image3dSection.authGuid
                val reportGuid = selectedReport.reportGuid
                // The fetched tuples are applied to the state captured by this call, not to any
                // newer state emitted in the meantime.
                return model.aiBodySnapRepository
                        .getAiBodySnapFileListFor3dImage(authGuid, reportGuid)
                        .map { octuples ->
                            viewState.copy(
                                controllerItems = viewState.controllerItems.toMutableList().also { controllerItems ->
                                    val skulpt3dImageSectionIndex = controllerItems.indexOfFirst { it is AIBodySnapReportControllerItem.Skulpt3DImageSection }
                                    // The section is replaced at its own index in a mutable copy,
                                    // so it keeps its position among the controller items.
                                    if (skulpt3dImageSectionIndex != -1) {
                                        val skulpt3dImageSection = controllerItems[skulpt3dImageSectionIndex] as AIBodySnapReportControllerItem.Skulpt3DImageSection
                                        controllerItems[skulpt3dImageSectionIndex] = skulpt3dImageSection.let { section ->
                                            val reportList = section.list.toMutableList()
                                            val selectedReportIndex = reportList.indexOfFirst { it.isSelected }
                                            // If no report is selected, the list stays unchanged
                                            // and only the derived fields below are recomputed.
                                            if (selectedReportIndex != -1) {
                                                val selectedReport = reportList[selectedReportIndex]
                                                // Each fetched file becomes a video or a 3D image file depending on its media type
                                                reportList[selectedReportIndex] = selectedReport.copy(
                                                    files = octuples.map { (_, mediaType, fileName, fileGuid, reportGuid, authGuid, thumbnail, base64String) ->
                                                        if (mediaType.equals("video", true)) {
                                                            // Any media type equal to "video" ignoring case,
                                                            // such as "VIDEO", takes this branch. The video file
                                                            // gets no base64 data, only the GUIDs and thumbnail
                                                            // from its own tuple.
                                                            SkulptFile.SkulptVideoFile(
                                                                fileName,
                                                                fileGuid,
                                                                authGuid,
                                                                reportGuid,
                                                                thumbnail,
                                                                "",
                                                                "Media",
                                                                null,
                                                                section.appPageSectionId,
                                                                trackingProperties = model.getTrackingProperties()
                                                            )
                                                        } else {
                                                            // Every other media type, including an unrecognised
                                                            // one, becomes a 3D image file that holds the
                                                            // tuple's base64 string.
                                                            SkulptFile.Skulpt3DImageFile(
                                                                fileName,
                                                                fileGuid,
                                                                base64String,
                                                                "Media",
                                                                null,
                                                                section.appPageSectionId,
                                                                trackingProperties = model.getTrackingProperties()
                                                            )
                                                        }
                                                    }
                                                )
                                            }
                                            // selectedReportFiles and selectedReportDate are read
                                            // again from the updated list, so they match the newly
                                            // filled report. With no selection they become an
                                            // empty list and an empty string.
                                            section.copy(
                                                list = reportList,
                                                selectedReportFiles = reportList.firstOrNull { it.isSelected }?.files ?: emptyList(),
                                                selectedReportDate = reportList.firstOrNull { it.isSelected }?.reportDate ?: ""
                                            )
                                        }
                                    }
                                }
                            )
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            } else {
                // Files are already loaded, so only the repository's authorization check runs.
                // Whatever it emits is replaced by the unchanged state, and any error it signals
                // ends this stream.
                val authGuid = image3dSection.authGuid
                val reportGuid = selectedReport.reportGuid
                return model.aiBodySnapRepository
                        .checkAiBodySnapFileListFor3dImageForAuth(authGuid, reportGuid)
                        .map {
                            viewState
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }
}
