/*
 * Holds the screen's view state in LiveData, which starts from initial() in init. Each change
 * copies the current state, so fields that are not named keep their values. getContents turns each
 * pair into a SelectionItem.
 */
package com.torrenor.gratus.ui.morepageselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torrenor.gratus.api.ApiManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MorePageSelectionViewModel @Inject constructor(
        val apiManager: ApiManager
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val viewState = MutableLiveData<MorePageSelectionViewState>()

    /**
     * If the LiveData value is null, initial() is used instead, so copy always has a base.
     */
    private fun currentViewState(): MorePageSelectionViewState = viewState.value
            ?: MorePageSelectionViewState.initial()

    fun getContents(list: ArrayList<Pair<Int, String>>) {
        // Order is kept. Two pairs give two SelectionItems in the same order, and an empty list
        // clears the items.
        val contents = list.map {
            MorePageSelectionControllerItem.SelectionItem(it.first, it.second)
        }
        // Setting value directly must happen on the main thread.
        viewState.value =
                currentViewState().copy(controllerItems = contents)
    }

    /**
     * Only errorMessage is cleared. The loading flag and items stay as they are.
     */
    fun resetErrorMessage() {
        viewState.value = currentViewState().copy(errorMessage = null)
    }

    fun viewStateLiveData(): LiveData<MorePageSelectionViewState> = viewState

    override fun onCleared() {
        super.onCleared()

        disposables.clear()
    }

    init {
        viewState.value = MorePageSelectionViewState.initial()
    }
}
