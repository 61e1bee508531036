package com.torrenor.gratus.ui.skinsnapreport

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.model.GetContentsForSkinSnapResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.utils.add
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.get
import com.torrenor.gratus.utils.toDate
import java.util.Calendar
import java.util.Locale

class SkinSnapReportViewModel : GratusViewModel<SkinSnapReportViewState>() {

    companion object {

        // Refreshes the report detail section with the currently selected indicators.
        private fun updateReportDetailSection(viewModel: SkinSnapReportViewModel): SkinSnapReportViewState {
            // Requires a current view state and fails if it is null.
            val viewState = viewModel.viewStateLiveData().value!!
            val items = viewModel.viewStateLiveData().value!!.controllerItems.toMutableList()
            val index = items.indexOfFirst { it is SkinSnapReportControllerItem.ReportDetailSection }

            // Without a detail section, the state is returned with the same items.
            if (index != -1) {
                val selectedSkinSnapIndicatorItems = getSelectedSkinSnapIndicatorItems(viewModel.viewStateLiveData().value!!.controllerItems)
                val oldItem = items[index] as SkinSnapReportControllerItem.ReportDetailSection
                // Tracking comes from the first selected indicator and is null when none is
                // selected.
                val selectedSkinSnapIndicatorsTrackingObject = getSelectedSkinSnapIndicatorItems(viewModel.viewStateLiveData().value!!.controllerItems).firstOrNull()
                val newItem = oldItem.copy(
                    selectedSkinSnapIndicatorItems = selectedSkinSnapIndicatorItems,
                    selectedSkinSnapIndicatorsTrackingObject = selectedSkinSnapIndicatorsTrackingObject?.clickTrackingObject
                )

                items[index] = newItem
            }

            return viewState.copy(controllerItems = items)
        }

        /**
         * Drops every other-concerns item and sets both flags so the section stays hidden.
         */
        private fun withoutOtherConcerns(viewModel: SkinSnapReportViewModel): SkinSnapReportViewState {
            val viewState = viewModel.viewStateLiveData().value!!
            val items = viewModel.viewStateLiveData().value!!.controllerItems

            return viewState.copy(
                isOtherConcernsSectionRemoved = true,
                controllerItems = items.filter {
                    it !is SkinSnapReportControllerItem.OtherConcernsSection
                },
                hideOtherConcernsSection = true
            )
        }

    }

    private fun toArticleItems(it: GetContentsForSkinSnapResponse.GetContentsForSkinSnap): List<SkinSnapReportControllerItem.ArticleItem> {
        // A null content list gives no articles. Ids append the position, as in "article_42_0", so
        // a repeated contentId still gets distinct ids.
        return it.mContents?.mapIndexed { i, it ->
            SkinSnapReportControllerItem.ArticleItem(
                id = "article_${it.contentId}_$i",
                contentId = it.contentId,
                coverImage = it.multiMedias?.find { media -> media.multimediaName == "thumbnail" }?.filePath.orEmpty(),
                articleName = it.multiMedias?.find { media -> media.multimediaName == "post_title" }?.multimediaDesc.orEmpty(),
                introduction = it.multiMedias?.find { media -> media.multimediaName == "post_short_description" }?.multimediaDesc.orEmpty(),
                tags = it.tags?.map { it.tagName?.let { "#$it" }.orEmpty() }.orEmpty(),
                viewCountTotal = getFormattedString(R.string.community_view_count_total_format, it.viewCountTotal?.toString().orEmpty()),
                avatarUrl = it.communityChannels?.firstOrNull()?.multiMedias?.find { media -> media.multimediaName == "profile_image" }?.filePath.orEmpty(),
                type = it.communityChannels?.firstOrNull()?.communityChannelName.orEmpty(),
                videoPlayButtonVisibility = if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                communityPostId = it.contentId,
                bookmarkItem = SkinSnapReportControllerItem.CommunityBookmarkItem(
                    id = it.contentId,
                    isBookmarked = it.isWishList == true,
                    icon = if (it.isWishList == true) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                    textSaved = if (it.isWishList == true) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                    actionTypeTracking = "add_to_fav",
                    trackingObject = it.trackingObject,
                    trackingOrder = 15613,
                    trackingProperties = getTrackingProperties("community")
                ),
                actionTypeTracking = "post",
                trackingObject = it.trackingObject,
                trackingOrder = 15613,
                trackingProperties = getTrackingProperties(),
                clickActionTypeTracking = "post",
                clickTrackingObject = it.trackingObject
            )
        }.orEmpty()
    }

    // Builds one chart item per day, walking back from the end date to the start date.
    private fun toTrendingChartItems(tracking: GetSkinSnapIndicatorsForReportChartResponse.Tracking?): List<SkinSnapReportControllerItem.TrendingChartTrackingItem> {
        val startDate = tracking?.dateStart?.toDate()
        var endDate = tracking?.dateEnd?.toDate()
        val items = arrayListOf<SkinSnapReportControllerItem.TrendingChartTrackingItem>()

        // Runs only while the end date is strictly after the start date, so a null end date gives
        // an empty list, and the newest day is emitted first.
        while (endDate?.after(startDate) == true) {
            val date = endDate

            // Matches on year, month and day only, so time of day in the response never prevents a
            // match.
            val day = tracking?.dates?.find {
                val itDate = it.date.toDate()
                itDate[Calendar.YEAR] == date[Calendar.YEAR] &&
                        itDate[Calendar.MONTH] == date[Calendar.MONTH] &&
                        itDate[Calendar.DAY_OF_MONTH] == date[Calendar.DAY_OF_MONTH]
            }

            // The first item added, the newest day, hides its end line because the list is still
            // empty at that point.
            items.add(
                SkinSnapReportControllerItem.TrendingChartTrackingItem(
                    id = "${date.time}",
                    startLineVisibility = if (date == startDate) View.GONE else View.VISIBLE,
                    endLineVisibility = if (items.isEmpty()) View.GONE else View.VISIBLE,
                    iconUrl = when {
                        // A missed day shows the missed icon even if it is also marked selected.
                        day?.isMissed == true -> tracking?.iconMissed.orEmpty()
                        day?.isSelected == true -> tracking?.iconSelected.orEmpty()
                        else -> ""
                    },
                    date = when (day?.isMissed) {
                        // Both labels fill three HTML rows: missed days use day, incomplete text,
                        // month, and other days use a leading break, as in "<br>5<br>Mar", so the
                        // columns stay aligned.
                        true -> {
                            val incomplete = getString(R.string.skin_snap_incomplete)
                            "${date[Calendar.DAY_OF_MONTH]}<br><font color=red>$incomplete</font><br>${date.format("MMM", Locale.ENGLISH)}"
                        }
                        else -> "<br>${date[Calendar.DAY_OF_MONTH]}<br>${date.format("MMM", Locale.ENGLISH)}"
                    }
                )
            )

            // Steps back one calendar day per pass.
            endDate = endDate.add(Calendar.DAY_OF_MONTH, -1)
        }

        return items
    }

}
