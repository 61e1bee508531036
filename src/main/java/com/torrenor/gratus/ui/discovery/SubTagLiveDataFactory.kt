/*
 * Builds the row of sub-tag chips shown under the currently selected filter/sorting tag, as a
 * LiveData that emits one list of ComposeModel for a given DiscoveryViewState. It finds the
 * selected tag in the filter-sorting section and maps each of its sub-tags to a
 * TextWidthWrapDelegate.Model whose style and background follow the sub-tag's selection. Each
 * model carries a click handler that dispatches an action and records a click, plus a visibility
 * callback that records impressions.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import kotlinx.coroutines.Dispatchers

/**
 * application is used only for dp sizing, and viewModel supplies the fragmentTracker that click
 * tracking reports to.
 */
class SubTagLiveDataFactory(
    private val application: Application,
    private val viewModel: DiscoveryViewModel
) : (DiscoveryViewState) -> LiveData<List<ComposeModel>> {

    /**
     * The liveData builder runs this block on Dispatchers.IO once the LiveData becomes active;
     * each view state gets its own LiveData.
     */
    override fun invoke(viewState: DiscoveryViewState): LiveData<List<ComposeModel>> = liveData(Dispatchers.IO) {

        val subTagModels = mutableListOf<ComposeModel>()

        // Only the first tag with isTagSelected is used; a missing section, missing tags or no
        // selected tag leaves this null, which leads to the empty list below.
        val selectedFilterSortingTag = getFilterSortingSection(viewState.controllerItems)?.articleTags?.find { it.isTagSelected }
        val subArticleTags = selectedFilterSortingTag?.subArticleTags
        // On click, the first ComposeActionViewModel among the controller context's repositories
        // receives a CommunityArticleSubTagClickAction carrying both the parent tag id and the
        // sub-tag id; if none is registered, only the click is tracked.
        subTagModels.addAll(
            if (selectedFilterSortingTag != null && subArticleTags != null) {
                // Ids combine tag id and position, e.g. tagId 12 at index 0 gives "sub_tag_12_0",
                // so repeated tag ids still get distinct ids; an isTagSelected of null is styled
                // as unselected.
                subArticleTags.mapIndexed { index, subTag ->
                    TextWidthWrapDelegate.Model(
                        id = "sub_tag_${subTag.tagId}_${index}",
                        title = subTag.tagName,
                        style = if (subTag.isTagSelected == true) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes = if (subTag.isTagSelected == true) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                        textMinWidth = application.dp(70),
                        onClick = { composeController: IComposeController ->
                            composeController.context.listOfRepo.find { it is ComposeActionViewModel }?.let {
                                (it as ComposeActionViewModel).onComposeAction(
                                    composeController.context, CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickAction(
                                        tagId = selectedFilterSortingTag.tagId,
                                        subTagId = subTag.tagId
                                    )
                                )
                            }
                            viewModel.fragmentTracker.trackClick(
                                ClickTrackedSubject(
                                    "sub_tag",
                                    subTag.clickTrackingObject,
                                    40114,
                                    viewModel.fragmentTracker.trackingProperties.spawn()
                                ))
                        },
                        rootViewDecorator = SubTagButtonStyler,
                        visibilityChangeCallbackBuilder = { id ->
                            ComposeVisibilityChangeCallback(id) { tracker, visible ->
                                val trackedSubject = ImpressionTrackedSubject(
                                    "sub_tag",
                                    subTag.impressionTrackingObject,
                                    40114,
                                    tracker.trackingProperties.spawn()
                                )
                                // Entering and leaving view are both logged with a subject built
                                // from this sub-tag's impression tracking object.
                                if (visible) tracker.trackViewEnter(trackedSubject)
                                else tracker.trackViewLeave(trackedSubject)
                            }
                        }
                    )
                }
            } else {
                // With no selected tag or no sub-tags, an empty list is still emitted rather than
                // nothing.
                emptyList()
            }
        )

        emit(subTagModels)
    }
}
