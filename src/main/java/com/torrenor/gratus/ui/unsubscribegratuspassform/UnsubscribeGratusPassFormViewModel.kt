/*
 * Drives a form the server defines for cancelling a pass. getContents fetches the form for a
 * FormId, turns its fields into controller items plus floating Back and Submit buttons, and
 * publishes them as a new view state. selectCheckBox, selectRadioBtn and updateText each rebuild
 * the item list from the current state and publish a copy; only the first two also recompute
 * whether Submit is enabled. saveMemberFormForSubmitForm sends the collected answers, then makes a
 * second cancellation call chosen by form, and stores a popup title and message in the state. The
 * handlers and submission work on whatever items were last loaded, so getContents has to succeed
 * before they find any field.
 */
package com.torrenor.gratus.ui.unsubscribegratuspassform

import android.app.Application
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.api.NewGratusPassRepository
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.unsubscribegratuspassform.UnsubscribeGratusPassFormViewState.FloatingButton
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class UnsubscribeGratusPassFormViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val gratusPassRepository: GratusPassRepository,
    private val newGratusPassRepository: NewGratusPassRepository,
    application: Application
) : GratusViewModel<UnsubscribeGratusPassFormViewState>(application) {
    /**
     * Holds every subscription started below; onCleared clears it so pending requests stop writing
     * to viewState.
     */
    private val disposables = CompositeDisposable()
    /**
     * Used only by the choice handlers, so each state they produce also has the Submit button's
     * enabled flag and alpha recomputed.
     */
    private val stateTransformer = ObservableTransformer<
        UnsubscribeGratusPassFormViewState,
        UnsubscribeGratusPassFormViewState
        > { upstream ->
        upstream.mapViewStates()
    }

    init {
        // Sets a starting state before any method below copies from viewState().
        viewState.value = UnsubscribeGratusPassFormViewState.initial()
    }

    fun getAppPageSectionForAppPage() {
        // Requests the page sections for getAppPageId() on the io scheduler; both the success and
        // the error handlers are empty, so the response leaves the view state as it is.
        val disposable = commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {

            })
        disposables += disposable
    }

    /**
     * Builds the form on the io scheduler, maps the result into a state on the main thread, and
     * emits a loading state first, so the view sees loading, then either content or an error
     * message.
     */
    fun getContents(formId: FormId) {
        val disposable = commonRepository.getFormForFillForm(formId.id).filterApiError()
            .map { response ->
                val responseResult = response.responseResult
                // A null form or a null field list gives an empty item list and no floating
                // buttons rather than an error.
                val formForFill = responseResult.getFormForFillForm
                val formFields = formForFill?.formFields
                val controllerItems = mutableListOf<UnsubscribeGratusPassFormControllerItem>().apply {
                    formFields?.forEach { field ->
                        val formFieldId = field.formFieldId ?: -1
                        val formFieldKey = field.formFieldKey ?: ""
                        val formFieldDesc = field.formFieldDesc ?: ""
                        val hint = field.formFieldHint ?: ""
                        val isRequired = field.isRequired ?: false
                        val isEditable = field.isEditable ?: false
                        val isDisplay = field.isDisplay ?: false

                        // Each known type name maps to one item kind; any other name, BUTTON
                        // included, adds nothing here, so buttons appear only among the floating
                        // buttons.
                        when (field.formFieldTypeName) {
                            "TEXT" -> {
                                add(
                                    UnsubscribeGratusPassFormControllerItem.TitleItem(
                                        formFieldDesc,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "TEXT_INPUT" -> {
                                val defaultValue = field.defaultValue ?: "" // this value can be null
                                // System.currentTimeMillis() is taken when the item is built, so
                                // loading the same form twice gives items that differ in that
                                // value.
                                add(
                                    UnsubscribeGratusPassFormControllerItem.TextInputItem(
                                        formFieldDesc,
                                        hint,
                                        System.currentTimeMillis(),
                                        defaultValue,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "TEXT_AREA" -> {
                                val defaultValue = field.defaultValue ?: "" // this value can be null
                                add(
                                    UnsubscribeGratusPassFormControllerItem.TextAreaItem(
                                        formFieldDesc,
                                        hint,
                                        System.currentTimeMillis(),
                                        defaultValue,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "EMAIL" -> {
                                val defaultValue = field.defaultValue ?: "" // this value can be null
                                add(
                                    UnsubscribeGratusPassFormControllerItem.EmailItem(
                                        formFieldDesc,
                                        hint,
                                        System.currentTimeMillis(),
                                        defaultValue,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "CHECK_BOX" -> {
                                // Every option starts unselected and the item's third argument is
                                // an empty list; a missing option list gives a check box with no
                                // options.
                                val options = field.formFieldOptions?.map {
                                    UnsubscribeGratusPassFormControllerItem.OptionItem(
                                        it.formFieldOptionId ?: -1,
                                        it.formFieldOptionDesc ?: "",
                                        it.formFieldOptionValue ?: "",
                                        false
                                    )
                                } ?: listOf()
                                add(
                                    UnsubscribeGratusPassFormControllerItem.CheckBoxItem(
                                        formFieldDesc,
                                        hint,
                                        listOf(),
                                        options,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "RADIO_BUTTON" -> {
                                // All options start unselected, matching the -1 passed as the
                                // item's third argument.
                                val options = field.formFieldOptions?.map {
                                    UnsubscribeGratusPassFormControllerItem.OptionItem(
                                        it.formFieldOptionId ?: -1,
                                        it.formFieldOptionDesc ?: "",
                                        it.formFieldOptionValue ?: "",
                                        false
                                    )
                                } ?: listOf()
                                add(
                                    UnsubscribeGratusPassFormControllerItem.RadioButtonItem(
                                        formFieldDesc,
                                        hint,
                                        -1,
                                        options,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                            "LIST" -> {
                                // For example defaultValue "3" parses to 3 and marks the option
                                // with id 3 as selected; a missing or non-numeric value gives -1,
                                // which only matches an option whose own id was missing and also
                                // fell back to -1.
                                val defaultValue = field.defaultValue?.toIntOrNull() ?: -1
                                val options = field.formFieldOptions?.map {
                                    val optionId = it.formFieldOptionId ?: -1
                                    val optionDesc = it.formFieldOptionDesc ?: ""
                                    val optionValue = it.formFieldOptionValue ?: ""
                                    UnsubscribeGratusPassFormControllerItem.OptionItem(
                                        optionId, optionDesc, optionValue, optionId == defaultValue
                                    )
                                } ?: listOf()
                                add(
                                    UnsubscribeGratusPassFormControllerItem.ListItem(
                                        formFieldDesc,
                                        hint,
                                        defaultValue,
                                        options,
                                        formFieldId,
                                        formFieldKey,
                                        isRequired,
                                        isEditable,
                                        isDisplay
                                    )
                                )
                            }
                        }
                    }
                }

                // Only buttons with isDisplay exactly true are kept, and only the two known keys
                // produce a button; the order of the fields is kept. Submit is built with false
                // and 0.5f, the same pair mapViewStates writes for a disabled button, and it is
                // only re-evaluated once a choice handler runs.
                val floatingButtons = formFields?.filter { it.formFieldTypeName == "BUTTON" && it.isDisplay == true }
                    ?.mapNotNull { field ->
                        when (field.formFieldKey) {
                            "unsubscribe_back" -> FloatingButton.Back(field.formFieldDesc ?: "")
                            "unsubscribe_submit" -> FloatingButton.Submit(
                                field.formFieldDesc ?: "",
                                false,
                                0.5f,
                                "submit",
                                null,
                                16244,
                                getTrackingProperties()
                            )
                            else -> null
                        }
                    } ?: listOf()
                // Items and buttons travel as a pair so the main-thread map below can place both
                // in one state copy.
                controllerItems to floatingButtons

            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread after observeOn, so viewState() is read when the result
                // arrives and fields other than these four keep their latest values.
                viewState().copy(
                    isLoading = false,
                    controllerItems = it.first,
                    errorMessage = null,
                    floatingButtons = it.second
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                // Turning the error into a state ends the stream normally, so subscribe only ever
                // receives states and never an error.
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                // The loading state received first was copied from viewState() when getContents
                // was called, not when it is emitted.
                viewState.value = it
            }
        disposables += disposable
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every held subscription so no request completes into viewState after the view
        // model is cleared.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // Only errorMessage is reset; every other field keeps its value.
        viewState.value = viewState().copy(errorMessage = null)
    }

    fun resetSubmittedFormInfo() {
        // Both popup fields are cleared together, so the next submission starts with none set.
        viewState.value = viewState().copy(submittedFormTitle = null, submittedFormMessage = null)
    }

    /**
     * Runs two requests in sequence on the io scheduler: the answers first, then the cancellation
     * matching formId, and stores the resulting title and message. A failure in either step ends
     * with errorMessage set and isLoading false.
     */
    fun saveMemberFormForSubmitForm(memberContractId: Int, memberContractDtlId: Int, isScheduledPlan: Boolean, formId: FormId) {
        // The answers are read from the controller items at call time; edits made after this call
        // are not sent.
        val disposable = commonRepository.saveMemberFormForSubmitForm(formId.id, viewState().controllerItems.getMemberFormMap())
            .filterApiError()
            .map {
                // A response without saveMemberFormForSubmitForm becomes an error whose message
                // "Submit Form Fail" ends up in errorMessage, and the second request is not made.
                if (it.responseResult?.saveMemberFormForSubmitForm == null)
                    throw Exception("Submit Form Fail")
            }
            .flatMap {
                // The two branches differ in which repository is called and where the popup title
                // comes from; both yield a title and message pair.
                when (formId) {
                    FormId.UNSUBSCRIBE_GRATUS_PASS_FORM -> {
                        // isScheduledPlan and both contract ids are passed through unchanged from
                        // the caller, alongside two fixed flags.
                        gratusPassRepository.saveMemberContractForGratusPassResumeOrUnsub(false, isScheduledPlan, true, memberContractDtlId, memberContractId)
                            .filterApiError()
                            .map {
                                val dataResult = it.responseResult?.saveMemberContractForGratusPassResumeOrUnsub
                                // Missing popup fields become empty strings, so the state always
                                // gets a non-null pair from this branch.
                                val title = dataResult?.popupTitle ?: ""
                                val message = dataResult?.popupMessage ?: ""
                                title to message
                            }
                    }
                    FormId.UNSUBSCRIBE_NEW_GRATUS_PASS_FORM -> {
                        newGratusPassRepository.saveMemberContractForNewGratusPassCancel()
                            .filterApiError()
                            .map {
                                // The title comes from a string resource; the message is the first
                                // contract detail's messageUnsubPlan, or empty when there is none.
                                val title = getFormattedString2(R.string.gratus_club_confirm_submit_cancellation_title)
                                val message = it.responseResult?.saveMemberContractForNewGratusPassCancel?.memberContractDetails?.firstOrNull()?.messageUnsubPlan ?: ""
                                title to message
                            }
                    }
                    else -> null
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(isLoading = false, submittedFormTitle = it.first, submittedFormMessage = it.second) }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                // The error's message is stored as is, so a null message leaves errorMessage null.
                viewState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
        disposables += disposable
    }

    fun selectCheckBox(formFieldId: Int, optionId: Int, isChecked: Boolean) {
        // No scheduler is set, so the new state is computed and published on the calling thread
        // before the method returns.
        val disposable = Observable.fromCallable { toggleCheckBox(formFieldId, optionId, isChecked) }
            .compose(stateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    fun selectRadioBtn(formFieldId: Int, optionId: Int) {
        // Same flow as selectCheckBox: compute the new state, recompute Submit, then publish.
        val disposable = Observable.fromCallable { selectRadioOption(formFieldId, optionId) }
            .compose(stateTransformer)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    fun updateText(formFieldId: Int, text: String) {
        // Unlike the choice handlers, this does not pass through stateTransformer, so typing
        // leaves the Submit button's enabled flag and alpha unchanged.
        val disposable = Observable.fromCallable { updateTextField(formFieldId, text) }
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * Copies the item list and replaces only the matching check box with an updated copy; the
     * chosen option's isSelected becomes the inverse of isChecked, so isChecked false sets it to
     * true.
     */
    private fun toggleCheckBox(formFieldId: Int, optionId: Int, isChecked: Boolean): UnsubscribeGratusPassFormViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        // Only the first item with this formFieldId is considered if ids repeat.
        val itemIndex = newControllerItems.indexOfFirst { it is UnsubscribeGratusPassFormControllerItem && it.formFieldId == formFieldId }
        if (itemIndex != -1) {
            // If that item is not a check box, item is null and the list entry is kept as it was.
            val item = (newControllerItems[itemIndex] as? UnsubscribeGratusPassFormControllerItem.CheckBoxItem)
            val optionList = item?.optionList?.toMutableList()
            val optionIndex = optionList?.indexOfFirst { it is UnsubscribeGratusPassFormControllerItem.OptionItem && it.optionId == optionId } ?: -1
            // An unknown optionId leaves the options as they were, though a new state copy is
            // still returned.
            if (optionIndex != -1)
                optionList?.set(optionIndex, optionList[optionIndex].copy(isSelected = !isChecked))
            newControllerItems[itemIndex] =
                item?.copy(optionList = optionList ?: listOf()) ?: newControllerItems[itemIndex]
        }
        return viewState().copy(controllerItems = newControllerItems)
    }

    /**
     * Rewrites isSelected on every option so only options with this optionId are selected, and
     * records optionId as selectedOptionId.
     */
    private fun selectRadioOption(formFieldId: Int, optionId: Int): UnsubscribeGratusPassFormViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        val itemIndex = newControllerItems.indexOfFirst { it is UnsubscribeGratusPassFormControllerItem && it.formFieldId == formFieldId }
        if (itemIndex != -1) {
            val item = (newControllerItems[itemIndex] as? UnsubscribeGratusPassFormControllerItem.RadioButtonItem)
            // An optionId that matches no option leaves every option unselected while
            // selectedOptionId still records it.
            val options = item?.optionList?.map {
                it.copy(isSelected = it.optionId == optionId)
            }
            newControllerItems[itemIndex] =
                item?.copy(selectedOptionId = optionId, optionList = options ?: listOf()) ?: newControllerItems[itemIndex]
        }
        return viewState().copy(controllerItems = newControllerItems)
    }

    /**
     * Only text input and text area items take the new text; any other kind, or an unknown
     * formFieldId, leaves the list unchanged.
     */
    private fun updateTextField(formFieldId: Int, text: String): UnsubscribeGratusPassFormViewState {
        val newControllerItems = viewState().controllerItems.toMutableList()
        val itemIndex = newControllerItems.indexOfFirst { it is UnsubscribeGratusPassFormControllerItem && it.formFieldId == formFieldId }
        if (itemIndex != -1) {
            when (val item = newControllerItems[itemIndex]) {
                is UnsubscribeGratusPassFormControllerItem.TextInputItem -> {
                    newControllerItems[itemIndex] = item.copy(text = text)
                }
                is UnsubscribeGratusPassFormControllerItem.TextAreaItem -> {
                    newControllerItems[itemIndex] = item.copy(text = text)
                }
                else -> {}
            }
        }
        return viewState().copy(controllerItems = newControllerItems)
    }

    // Enables the submit button only when every required choice has been made.
    private fun Observable<UnsubscribeGratusPassFormViewState>.mapViewStates(): Observable<UnsubscribeGratusPassFormViewState> =
        map { state ->
            val floatingButtons = state.floatingButtons.toMutableList()
            // Only the first Submit button is updated; states without one pass through with their
            // buttons as they were.
            val submitIndex = floatingButtons.indexOfFirst { it is FloatingButton.Submit }
            if (submitIndex != -1) {
                val submitButton = floatingButtons[submitIndex] as FloatingButton.Submit
                // All three checks on the controller items must return true; if any returns false
                // the button is disabled at alpha 0.5f, and if all are true it is enabled at alpha
                // 1f.
                val enabled = state.controllerItems.isCheckedAllCheckBox() && state.controllerItems.isSelectedAllRadioButton() && state.controllerItems.isSelectedAllSpinner()
                floatingButtons[submitIndex] = submitButton.copy(isEnabled = enabled, alpha = if (enabled) 1f else 0.5f)
            }
            state.copy(
                floatingButtons = floatingButtons
            )
        }
}
