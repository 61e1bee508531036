/*
 * Holds a dialog's request and records which of its two buttons the user pressed. The request is
 * published once into dataSource from init, and each display LiveData maps one field of its model,
 * so they emit only after that value is set. Either click stores a Response and then fires a
 * one-shot commit event, and packResponse pairs the request with that response.
 */
package com.torrenor.gratus.page.km4fansclubdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.launch

class KM4FansClubDialogViewModel(
    private val request: KM4FansClubDialogFragment.Request
) : ViewModel() {

    // data source
    private val dataSource = MutableLiveData<DataSource>()

    // response
    private val response = MutableLiveData<KM4FansClubDialogFragment.Response>()


    // action
    val actionOfCommit: LiveData<Event<Unit>>
        get() = _actionOfCommit

    // live data
    val organizer = dataSource.map { it.request.model.organizer }

    val supportTo = dataSource.map { it.request.model.supportTo }

    val bannerImageUrl = dataSource.map { it.request.model.bannerImage }

    val title = dataSource.map { it.request.model.title }

    val description = dataSource.map { it.request.model.desc }

    /**
     * Null when the model has no buttonAction.
     */
    val imageButtonUrl = dataSource.map { it.request.model.buttonAction?.buttonImage }

    /**
     * Publish the initial data source built from the request
     */
    init {
        viewModelScope.launch {
            dataSource.value = DataSource(
                request
            )
        }
    }

    // Action of commit
    private val _actionOfCommit = MutableLiveData<Event<Unit>>()

    /**
     * The flags (true, false) mark the button as pressed rather than closed, and the response is
     * set before the event fires so a commit handler finds it in packResponse.
     */
    fun onClickButton() {
        viewModelScope.launch {
            response.value = KM4FansClubDialogFragment.Response(true, false, request.model)
            _actionOfCommit.sendEvent()
        }
    }

    /**
     * Same sequence as onClickButton with the flags swapped to (false, true).
     */
    fun onClickClose() {
        viewModelScope.launch {
            response.value = KM4FansClubDialogFragment.Response(false, true, request.model)
            _actionOfCommit.sendEvent()
        }
    }

    /**
     * The request half is null until init's launch sets dataSource, and the response half is null
     * until a button is clicked.
     */
    fun packResponse(): Pair<KM4FansClubDialogFragment.Request?, KM4FansClubDialogFragment.Response?> {
        return dataSource.value?.request to response.value
    }

    private data class DataSource(
        val request: KM4FansClubDialogFragment.Request
    )
}
