/*
 * Builds the model list for a screen of expandable batch groups from an optional request, and
 * emits the request's background URL as a one-shot event. refresh, run from init, seeds
 * batchStateData with no expanded groups. switchMap rebuilds a flat list of title and item models
 * on the IO dispatcher whenever that state changes. A title click is sent out as an action, and
 * the feedback that comes back through onFeedback toggles that group's index, which triggers a
 * rebuild.
 */
package com.torrenor.gratus.ui.nftdetailbatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.NFTDetailBatchDelegate
import com.torrenor.gratus.compose.delegates.NFTDetailBatchTitleDelegate
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailBatchTitleClickHandling.NFTDetailBatchTitleClickActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.NFTDetailBatchTitleClickHandling.OnNFTDetailBatchTitleClickAction
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.visibility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NFTDetailBatchViewModel(
    private val request: NFTDetailBatchFragment.Request?,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Snapshot of everything the list is built from. Each change stores a new copy, so the
     * switchMap below runs again.
     */
    private data class DataSource(
        val batches: List<NFTDetailBatchFragment.Batch>?,
        val themeColor: String,
        val expandPositions: List<Int>
    )

    private val backgroundUrlData = MutableLiveData<Event<String>>()

    private val batchStateData = MutableLiveData<DataSource>()

    /**
     * Each new DataSource replaces the previous builder, so the emitted list follows only the
     * latest state.
     */
    private val listOfModelData = batchStateData.switchMap { (batches, themeColor, expandPositions) ->
        liveData(Dispatchers.IO) {
            val list = mutableListOf<ComposeModel>()

            batches?.forEachIndexed { groupIndex, batch ->
                val isExpand = expandPositions.contains(groupIndex)

                list.add(
                    NFTDetailBatchTitleDelegate.Model(
                        id = "batch_$groupIndex",
                        themeColor = themeColor,
                        title = batch.batchName,
                        desc = batch.batchDesc,
                        symbol = when {
                            // Group 0 gets 0, expanded groups get the minus icon and others the
                            // add icon. For example, with three batches and expandPositions [2],
                            // the symbols are 0, ic_add and ic_minus_white.
                            groupIndex == 0 -> 0
                            isExpand -> R.drawable.ic_minus_white
                            else -> R.drawable.ic_add
                        }
                    ).copy(onClick = {
                        // The first batch is always expanded and cannot be toggled
                        if (groupIndex != 0) {
                            // The click does not change state here. It goes to the first
                            // ComposeActionViewModel in the context, and the toggle happens when
                            // its feedback reaches onFeedback. If there is none, only the click
                            // tracking below runs.
                            it.context.listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(it.context, OnNFTDetailBatchTitleClickAction(groupIndex))

                            // isExpand was captured when this model was built, so the label
                            // describes the state before the click.
                            this@NFTDetailBatchViewModel.fragmentTracker.trackClick(
                                ClickTrackedSubject(
                                    if (isExpand) "collapse" else "expand",
                                    batch.trackingObject,
                                    18670,
                                    this@NFTDetailBatchViewModel.fragmentTracker.trackingProperties.spawn()
                                )
                            )
                        }
                    })
                )

                // With three batches and expandPositions [2], the list holds batch 0's title and
                // items, batch 1's title only, then batch 2's title and items.
                if (isExpand || groupIndex == 0) {
                    // Item ids include both the group and type index, so they stay distinct across
                    // groups.
                    list.addAll(batch.batchTypes.mapIndexed { typeIndex, item ->
                        NFTDetailBatchDelegate.Model(
                            id = "nft_detail_nft_series_section_batch_${groupIndex}_type_$typeIndex",
                            title = item.title,
                            titleVisibility = item.title.visibility(),
                            desc = item.subTitle,
                            descVisibility = item.subTitle.visibility(),
                            imageUrl = item.imageUrl
                        ).copy(
                            visibilityChangeCallbackBuilder = {
                                ComposeVisibilityChangeCallback(it) { tracker, isVisible ->
                                    val subject = ImpressionTrackedSubject(
                                        "nft_style",
                                        item.trackingObject,
                                        18670,
                                        tracker.trackingProperties.spawn()
                                    )
                                    // The same subject is reported on both enter and leave, so
                                    // each leave pairs with its enter.
                                    if (isVisible) {
                                        tracker.trackViewEnter(subject)
                                    } else {
                                        tracker.trackViewLeave(subject)
                                    }
                                }
                            }
                        )
                    })

                }
            }

            // Wrapping and flattening returns the same models as list, in order.
            emit(listOfNotNull(list).flatten())
        }
    }

    init {
        // Loads the request as soon as the view model is created, so callers get data without
        // calling refresh.
        refresh()
    }

    private suspend fun toggleExpand(feedback: NFTDetailBatchTitleClickActionFeedback) {
        // The return below leaves toggleExpand itself, and any exception thrown in this block is
        // caught and dropped.
        runCatching {
            // No state exists before refresh has run with a non-null request, so a click in that
            // case does nothing.
            val dataSource = batchStateData.value ?: return
            val expandPositions = dataSource.expandPositions

            val newExpandPositions = expandPositions.toMutableList()

            // Toggles membership. For example, [1, 3] with index 3 becomes [1], and with index 2
            // becomes [1, 3, 2].
            if (expandPositions.contains(feedback.index)) {
                newExpandPositions.remove(feedback.index)
            } else {
                newExpandPositions.add(feedback.index)
            }

            Timber.d("expandPositions: $expandPositions, newExpandPositions: $newExpandPositions")

            // Assigning value requires the main thread, which viewModelScope's dispatcher provides
            // when called from onFeedback.
            batchStateData.value = dataSource.copy(expandPositions = newExpandPositions)
        }
    }

    fun getBackgroundUrl(): LiveData<Event<String>> {
        return backgroundUrlData
    }

    fun getListOfModel(): LiveData<List<ComposeModel>> {
        return listOfModelData
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            // Feedback of any other type is ignored.
            when (feedback) {
                is NFTDetailBatchTitleClickActionFeedback -> {
                    toggleExpand(feedback)
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            // Without a request, neither LiveData ever emits.
            val request = request ?: return@launch

            backgroundUrlData.sendEvent(request.backgroundUrl)
            // Starts with an empty expand list, so every refresh collapses all groups except the
            // first, which always shows its items.
            batchStateData.value = DataSource(request.batches, request.themeColor, listOf())
        }
    }

}
