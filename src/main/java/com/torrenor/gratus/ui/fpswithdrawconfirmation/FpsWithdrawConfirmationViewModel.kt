/*
 * Builds the list of display models for an FPS withdrawal confirmation screen from the response
 * carried in the fragment request, and exposes the button label. The init block seeds _dataSource
 * with that response, which drives the switchMap that builds, on Dispatchers.IO, an image, a title
 * and one info row per label/value pair, each with section view tracking. refresh copies the
 * button name into buttonName on the main-thread coroutine scope.
 */
package com.torrenor.gratus.ui.fpswithdrawconfirmation

import android.app.Application
import android.view.ViewGroup
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ImageDelegate
import com.torrenor.gratus.compose.delegates.ReferralCenterFpsConfirmInfoDelegate
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.model.referralcenter.SaveRewardForCreateTransferRequestResponse
import com.torrenor.gratus.tracking.SectionTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A null request, or any null step in its response chain, gives empty image and title text, no
 * info rows and no button name.
 */
class FpsWithdrawConfirmationViewModel(
    private val request: FpsWithdrawConfirmationFragment.Request?,
    private val referralCenterRepository: ReferralCenterRepository,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Each new value set on _dataSource rebuilds the model list through the switchMap below.
     */
    data class DataSource(
        val response: SaveRewardForCreateTransferRequestResponse?
    )

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _loading

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> get() = _toastMessage

    private val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>> get() = _deepLink

    private val _buttonName = MutableLiveData<String>()
    val buttonName: LiveData<String> get() = _buttonName

    private val _dataSource = MutableLiveData<DataSource>()
    val dataSource: LiveData<DataSource> get() = _dataSource

    /**
     * switchMap starts a fresh liveData block for every DataSource value and drops the previous
     * one; the block itself reads its fields from request rather than from the DataSource passed
     * in.
     */
    private val _listOfModel = _dataSource.switchMap {
        liveData(Dispatchers.IO) {
            val list = mutableListOf<ComposeModel>()

            // A missing icon path falls back to an empty string, which is handed to ImageDelegate
            // unchanged.
            val filePath = request?.response?.responseResult?.saveRewardForCreateTransferRequest?.icon?.filePath ?: ""
            list += ImageDelegate.Model(
                "top_image",
                filePath
            ).copy(
                rootViewDecorator = { it.apply {
                    // Sets a 16dp top margin and a 92dp height on the image's root view.
                    layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        topMargin = dp(16)
                        height = dp(92)
                    }
                    setPadding(0, 0, 0, 0)
                } },
                visibilityChangeCallbackBuilder = {
                    val properties = fragmentTracker.trackingProperties.spawn()
                    val subject = SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_CONFIRMATION", 20265, properties)
                    ComposeVisibilityChangeCallback(it) { tracker, visible ->
                        if (visible) {
                            // Entering and leaving are reported against the one subject built when
                            // this callback was created, so both events carry the same spawned
                            // tracking properties.
                            tracker.trackViewEnter(subject)
                        } else {
                            tracker.trackViewLeave(subject)
                        }
                    }
                }
            )

            // A missing description becomes an empty title rather than dropping the title row.
            val desc = request?.response?.responseResult?.saveRewardForCreateTransferRequest?.desc ?: ""
            list += TitleDelegate.Model(
                "top_title",
                desc,
                R.style.TextAppearance_Content_Medium
            ).copy(
                rootViewDecorator = { it.apply {
                    // Clears the title view's padding so only the delegate's layout spaces it.
                    setPadding(0, 0, 0, 0)
                } },
                visibilityChangeCallbackBuilder = {
                    val properties = fragmentTracker.trackingProperties.spawn()
                    SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_CONFIRMATION", 20265, properties)
                        .let { subject ->
                            ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                if (visible) {
                                    tracker.trackViewEnter(subject)
                                } else {
                                    tracker.trackViewLeave(subject)
                                }
                            }
                        }
                }
            )

            // Null labelValues adds no rows; mapIndexed is used only for its side effect. Keys
            // such as label_value_0 and label_value_1 come from the index, so they stay distinct
            // even when two labels are equal.
            request?.response?.responseResult?.saveRewardForCreateTransferRequest?.labelValues?.mapIndexed { index, labelValue ->
                list += ReferralCenterFpsConfirmInfoDelegate.Model(
                    "label_value_$index",
                    labelValue.label ?: "",
                    labelValue.value ?: ""
                ).copy(
                    rootViewDecorator = { it.apply {
                        // Info rows get 24dp horizontal padding, unlike the image and title, whose
                        // padding is cleared.
                        setPadding(dp(24), 0, dp(24), 0)
                    } },
                    visibilityChangeCallbackBuilder = {
                        val properties = fragmentTracker.trackingProperties.spawn()
                        SectionTrackedSubject("section", null, "FPS_WITHDRAW_PAGE_CONFIRMATION", 20265, properties)
                            .let { subject ->
                                ComposeVisibilityChangeCallback(it) { tracker, visible ->
                                    if (visible) {
                                        tracker.trackViewEnter(subject)
                                    } else {
                                        tracker.trackViewLeave(subject)
                                    }
                                }
                            }
                    }
                )
            }

            // Emits a read-only snapshot once; the list is not touched afterwards.
            emit(list.toList())
        }
    }
    val listOfModel: LiveData<List<ComposeModel>> get() = _listOfModel

    init {
        // Setting the value here means the list is built as soon as listOfModel gains an active
        // observer.
        _dataSource.value = DataSource(request?.response)
        refresh()
    }

    fun refresh() {
        // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed; a
        // null button name leaves buttonName unchanged.
        viewModelScope.launch {
            request?.response
                ?.responseResult
                ?.saveRewardForCreateTransferRequest?.buttonAction?.buttonName?.let {
                    _buttonName.value = it
                }
        }
    }
}
