/*
 * Builds the tag chip models for the discovery screen from the filter-sorting section of the given
 * state, and emits them once into a LiveData builder scope. Each chip is styled by whether its tag
 * is selected. Each chip also gets a click lambda bound to the view model, the shared tag button
 * styler and a visibility callback for that tag.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import androidx.lifecycle.LiveDataScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
import com.torrenor.gratus.compose.dp

/**
 * Function to emit the list of [ComposeModel] mapped from [DiscoveryViewState].
 */
internal class ArticleTagLiveDataEmitter(
    private val state: DiscoveryViewState,
    private val application: Application,
    private val model: DiscoveryViewModel
) {

    suspend operator fun invoke(scope: LiveDataScope<List<ComposeModel>>) {
        val models = mutableListOf<ComposeModel>()

        val filterSortingSection = getFilterSortingSection(state.controllerItems)

        // A chip id joins the tag id with its list position, so tag 7 at index 2 gives "tag_7_2"
        // and a repeated tag id still yields distinct ids. With no section or no tag list, an
        // empty list results and is still emitted.
        val articleTagModels = filterSortingSection?.articleTags?.mapIndexed { index, item ->
            TextWidthWrapDelegate.Model(
                id = "tag_${item.tagId}_$index",
                title = item.tagName,
                style = when (item.isTagSelected) {
                    true -> R.style.TextAppearance_Title_Small_White
                    false -> R.style.TextAppearance_Title_Small
                }, // text color
                backgroundRes = when (item.isTagSelected) {
                    true -> R.drawable.skittles_gradient_semi_circle
                    false -> R.drawable.sub_content_angle_unselected_bg
                }, // background drawable
                textMinWidth = application.dp(70)
            ).copy(
                onClick = TagClickLambda(item,model),
                rootViewDecorator = TagButtonStyler,
                visibilityChangeCallbackBuilder = TagVisibilityCallbackFactory(item)
            )
        } ?: listOf()

        models.addAll(articleTagModels)

        // emit suspends until the list is set as the LiveData value, which observers then receive.
        scope.emit(models)
    }
}
