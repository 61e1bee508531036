/*
 * Runs the tutorial pop-up's state and reports member actions for it. The state is a single
 * immutable view state in LiveData, and every change replaces it with a modified copy of the
 * current value. updateUI must run before saveCloseEvent: it is what fills in the close action id
 * that saveCloseEvent sends.
 */
package com.torrenor.gratus.page.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TutorialDialogViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2
) : ViewModel() {

    /**
     * Holds the action-saving subscriptions so onCleared can cancel any that are still running.
     */
    private val disposables = CompositeDisposable()

    private val state = MutableLiveData<TutorialDialogViewState>()

    /**
     * The LiveData starts with the initial state, so observers get a value right away.
     */
    init {
        state.value = TutorialDialogViewState.initial()
    }

    fun viewStateLiveData(): LiveData<TutorialDialogViewState> = state

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Clears the toast text once it has been shown, so that observers do not show the same message
     * again.
     */
    fun resetToastMsg() {
        state.value = currentState().copy(
            showToastMsg = null
        )
    }

    /**
     * Sends the close action id stored by updateUI; if updateUI has not run yet, the id is null.
     */
    fun saveCloseEvent() {
        saveMemberAction(currentState().actionIdClose)
    }

    fun saveMemberAction(
        id: Int?
    ) {
        // Success and error results are both handed to handlers that leave the state unchanged.
        disposables += apiManager.saveMemberActionForMemberAction(SaveMemberActionForMemberActionRequestModel(id))
            .subscribe(::handleSuccess, ::handleError)
    }

    private fun handleSuccess(model: SaveMemberActionForMemberActionResponseModel) {

    }

    private fun handleError(error: Throwable) {

    }

    /**
     * Reads only the first content entry. The close id comes from its first action, and the image
     * list comes from its media file paths with any null paths dropped. For example, paths ["a",
     * null, "b"] give ["a", "b"]; null or empty contents give an empty list.
     */
    fun updateUI(model: GetContentsForPopUpResponse.GetContentsForPopUp) {
        state.value = currentState().copy(
            actionIdClose = model.contents?.firstOrNull()?.actions?.firstOrNull()?.actionIdClose,
            imageUrls = model.contents?.firstOrNull()?.multiMedias?.mapNotNull { it.filePath }?.toList() ?: emptyList()
        )
    }

    /**
     * The fallback stands in for a null value, so copy() always has a state to start from.
     */
    private fun currentState(): TutorialDialogViewState {
        return state.value ?: TutorialDialogViewState.initial()
    }

    data class TutorialDialogViewState(
        val isLoading: Boolean,
        val showToastMsg: String?,
        val actionIdClose: Int?,
        val imageUrls: List<String>
    ) {
        companion object {
            fun initial() =
                TutorialDialogViewState(
                    isLoading = false,
                    showToastMsg = null,
                    actionIdClose = null,
                    imageUrls = emptyList()
                )
        }
    }
}
