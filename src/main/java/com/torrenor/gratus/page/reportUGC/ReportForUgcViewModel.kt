/*
 * Loads a fill-in report form for a piece of user content, turns its first field's options into
 * tappable reason rows, and submits either the chosen reason or a block request. Construction
 * calls refresh, which fetches the form on the IO dispatcher and publishes it to _dataSource.
 * listOfModel reacts to each new value by rebuilding the rows. A tapped row either saves its
 * reason through saveMemberFormForSubmitForm or hands its partly built payload to the screen
 * through clickOtherReason. All three network paths share the loading flag, report failures
 * through errorMessage, and send nothing when request is null.
 */
package com.torrenor.gratus.page.reportUGC

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.ReportForUgcReasonDelegate
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.community.GetFormForFillFormResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * request supplies every id sent to the server. When it is null, the form is never fetched and no
 * row click, save or block reaches the repository.
 */
@SuppressLint("LogNotTimber")
class ReportForUgcViewModel(
    internal val request: ReportForUgcFragment.Request?,
    internal val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Shared by refresh, saveMemberFormForSubmitForm and blockUser. Each sets it true when it
     * starts its work and false when it finishes.
     */
    private val loading = MutableLiveData<Boolean>()

    private val _dataSource = MutableLiveData<DataSource>()
    private val _clickTrack = MutableLiveData<Event<ClickTrackedSubject>>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private val _saveReasonSuccess = MutableLiveData<Event<Unit>>()
    /**
     * Carries the payload built for the last, free-text option, so the screen can collect the
     * remark before anything is submitted.
     */
    internal val _clickOtherReason = MutableLiveData<Event<Map<String, Any>>>()
    private val _blockUserSuccess = MutableLiveData<Event<Unit>>()

    init {
        // Starts the form fetch as soon as the view model is created, so observers of listOfModel
        // get rows without calling anything first.
        refresh()
    }

    /**
     * Wrapping the response gives each fetch a fresh value, so the switchMap below rebuilds the
     * rows after every successful refresh.
     */
    data class DataSource(val response: GetFormForFillFormResponse)

    val dataSource: LiveData<DataSource>
        get() = _dataSource

    /**
     * Each new DataSource replaces the previous builder, and the rows are built on the IO
     * dispatcher, then emitted once as a single list.
     */
    val listOfModel: LiveData<List<ComposeModel>> = _dataSource.switchMap { dataSource ->
        liveData(context = Dispatchers.IO) {

            // Only the first form field is used; any further fields in the response are ignored.
            val formField =
                dataSource.response.responseResult.getFormForFillForm?.formFields?.firstOrNull()
            val fieldOptionList =
                mutableListOf<GetFormForFillFormResponse.FormFieldOption>()

            // Header row with no value or id; its text comes from the app's string resources
            // rather than from the form.
            val reportReasonTitle = GetFormForFillFormResponse.FormFieldOption(
                formFieldOptionValue = null,
                formFieldOptionDesc = getApplication<Application>().getString(R.string.report_ugc_title),
                formFieldOptionId = null,
                isDisplayRemarkInput = null
            )

            val reportReasonDropDownDesc = GetFormForFillFormResponse.FormFieldOption(
                formFieldOptionValue = null,
                formFieldOptionDesc = formField?.formFieldDesc,
                formFieldOptionId = null,
                isDisplayRemarkInput = null
            )

            // The two header rows are added only when the field has options. Otherwise the list
            // stays empty and an empty list is emitted.
            if (formField != null && formField.formFieldOptions != null) {
                fieldOptionList.add(reportReasonTitle)
                fieldOptionList.add(reportReasonDropDownDesc)
                fieldOptionList.addAll(formField.formFieldOptions)
            }

            val maybeData: List<ReportForUgcReasonDelegate.Model> =
                if (fieldOptionList.isEmpty()) {
                    emptyList()
                } else {
                    // With three server options the list holds five rows, reason_0 to reason_4 at
                    // positions 0 to 4, and isLast is false on every row. Wrapping the mapped list
                    // in listOfNotNull and then flattening yields that same list.
                    listOfNotNull(fieldOptionList.mapIndexed { index, item ->
                        ReportForUgcReasonDelegate.Model(
                            id = "reason_$index",
                            title = item.formFieldOptionDesc,
                            position = index,
                            isLast = false
                        ).copy(onClick = {
                            viewModelScope.launch {
                                if (request == null) {
                                    return@launch
                                }

                                // Only the ids present in request go into the payload, each
                                // converted with toInt. Keys for missing ids are left out rather
                                // than sent empty.
                                val memberFormJson = mutableMapOf<String, Any>()
                                if (request.itemTypeId != null) {
                                    memberFormJson["item_type_id"] = request.itemTypeId.toInt()
                                }
                                if (request.communityChannelId != null) {
                                    memberFormJson["community_channel_id"] =
                                        request.communityChannelId.toInt()
                                }
                                if (request.contentId != null) {
                                    memberFormJson["content_id"] = request.contentId.toInt()
                                }
                                if (request.commentId != null) {
                                    memberFormJson["comment_id"] = request.commentId.toInt()
                                }
                                if (request.itemTypeMemberReviewId != null) {
                                    memberFormJson["item_type_member_review_id"] =
                                        request.itemTypeMemberReviewId.toInt()
                                }

                                // The last option asks for a free-text reason; the first two
                                // entries are the title and the description, not reasons.
                                if (index == fieldOptionList.size - 1) {
                                    // An option without an id is sent with an empty report id.
                                    memberFormJson["feedback_report_id"] =
                                        item.formFieldOptionId ?: ""
                                    _clickOtherReason.sendEvent(
                                        memberFormJson
                                    )
                                } else if (index > 1) {
                                    // Covers the options between the header rows and the last one;
                                    // with five rows that is indices 2 and 3. The option's own
                                    // description is sent as the comment and saved at once.
                                    memberFormJson["feedback_report_id"] =
                                        item.formFieldOptionId ?: ""
                                    memberFormJson["feedback_comment"] =
                                        item.formFieldOptionDesc ?: ""

                                    saveMemberFormForSubmitForm(memberFormJson)
                                }
                            }
                        })
                    }).flatten()
                }

            // Wrapping maybeData in a single-element list and flattening it yields maybeData
            // unchanged.
            val data = listOf(
                maybeData
            ).flatten()

            emit(data)
        }
    }

    val clickTrack: LiveData<Event<ClickTrackedSubject>>
        get() = _clickTrack

    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage

    val saveReasonSuccess: LiveData<Event<Unit>>
        get() = _saveReasonSuccess

    val clickOtherReason: LiveData<Event<Map<String, Any>>>
        get() = _clickOtherReason

    val blockUserSuccess: LiveData<Event<Unit>>
        get() = _blockUserSuccess

    companion object

    val isLoading: LiveData<Boolean>
        get() = loading

    /**
     * Loads the report form for request.formId and publishes it to dataSource when it arrives.
     */
    fun refresh() {
        viewModelScope.launch {
            if (request == null) {
                return@launch
            }
            loading.value = true
            // The fetch runs off the main thread; a failed fetch yields a null response.
            val response = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.getFormForFillForm(request.formId)
                        .filterApiError()
                        .blockingFirst()
                }
            }.getOrNull()
            // A failed fetch leaves response null, so the !! throws inside runCatching. The
            // failure is swallowed, _dataSource keeps its previous value, and no new rows are
            // built.
            kotlin.runCatching {
                DataSource(response!!)
            }.onSuccess {
                _dataSource.value = it
            }
            // Cleared whether or not the fetch produced a form.
            loading.value = false
        }
    }

    /**
     * Submits a reason payload to the form identified by request.formId. Row clicks for the middle
     * options call it directly; the screen can also call it with the free-text payload.
     */
    fun saveMemberFormForSubmitForm(
        memberFormJson: Map<String, Any>
    ) {
        viewModelScope.launch {
            loading.value = true

            if (request == null) {
                return@launch
            }

            // blockingFirst waits on the IO dispatcher for the first server result, and
            // runCatching captures any error it throws.
            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.saveMemberFormForSubmitForm(
                        request.formId,
                        memberFormJson
                    )
                        .blockingFirst()
                }
            }

            // The exception's message becomes the error text, and the success event fires only
            // when no exception was captured.
            result.exceptionOrNull()?.let {
                _errorMessage.sendEvent(it.message.toString())
            }
            if (result.isSuccess) {
                _saveReasonSuccess.sendEvent()
            }

            loading.value = false
        }
    }

    /**
     * Sends a block request to request.formIdForBlock. The payload includes member_id and leaves
     * out content_id, item_type_id and the feedback fields used by reason reports.
     */
    fun blockUser() {
        viewModelScope.launch {
            loading.value = true

            if (request == null) {
                return@launch
            }

            val memberFormJson = mutableMapOf<String, Any>()
            if (request.commentId != null) {
                memberFormJson["comment_id"] = request.commentId.toInt()
            }
            if (request.memberId != null) {
                memberFormJson["member_id"] = request.memberId.toInt()
            }
            if (request.communityChannelId != null) {
                memberFormJson["community_channel_id"] = request.communityChannelId.toInt()
            }
            if (request.itemTypeMemberReviewId != null) {
                memberFormJson["item_type_member_review_id"] =
                    request.itemTypeMemberReviewId.toInt()
            }

            val result = kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    commonRepository.saveMemberFormForSubmitForm(
                        request.formIdForBlock,
                        memberFormJson
                    )
                        .blockingFirst()
                }
            }

            // Failure and success are reported the same way as in saveMemberFormForSubmitForm, but
            // success goes to blockUserSuccess.
            result.exceptionOrNull()?.let {
                _errorMessage.sendEvent(it.message.toString())
            }
            if (result.isSuccess) {
                _blockUserSuccess.sendEvent()
            }
            loading.value = false
        }
    }
}
