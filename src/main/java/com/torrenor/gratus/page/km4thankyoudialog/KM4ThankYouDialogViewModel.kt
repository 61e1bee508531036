/*
 * Holds the request for a thank-you dialog, exposes four display fields from its model, and
 * records which of its two buttons the user pressed. Init pushes the request into a private
 * LiveData, and the four mapped fields follow it. Each click stores a Response and fires a
 * one-shot commit event. The caller then reads the request and response back through packResponse.
 */
package com.torrenor.gratus.page.km4thankyoudialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment.Request
import com.torrenor.gratus.page.km4thankyoudialog.KM4ThankYouDialogFragment.Response
import kotlinx.coroutines.launch

class KM4ThankYouDialogViewModel(
    private val request: KM4ThankYouDialogFragment.Request
) : ViewModel() {
    private data class DataSource(
        private val request: Request
    ){
        fun getRequest() = request
    }
    private val dataSource = MutableLiveData<DataSource>()

    val bannerImageUrl :LiveData<String?> = dataSource.map { it.getRequest().model.bannerImage }
    val title :LiveData<String?> = dataSource.map { it.getRequest().model.title }
    val description :LiveData<String?> = dataSource.map { it.getRequest().model.desc }
    val imageButtonUrl :LiveData<String?> = dataSource.map { it.getRequest().model.buttonImage }

    private val response = MutableLiveData<Response>()
    private val _actionOfCommit = MutableLiveData<Event<Unit>>()
    val actionOfCommit: LiveData<Event<Unit>> = _actionOfCommit

    init {
        viewModelScope.launch {
            // The mapped fields emit nothing until this value is set, so observers see them only
            // after this runs.
            dataSource.value = DataSource(request)
        }
    }

    fun onClickButton(){
        viewModelScope.launch {
            // The flags here are (true, false), and onClickClose passes the reverse, so the two
            // clicks can be told apart.
            response.value = Response(true, false, request.model)
            _actionOfCommit.sendEvent()
        }
    }

    fun onClickClose(){
        viewModelScope.launch {
            response.value = Response(false, true, request.model)
            _actionOfCommit.sendEvent()
        }
    }

    /**
     * Either half can be null: the request before init's launch has run, and the response until a
     * button has been clicked.
     */
    fun packResponse(): Pair<Request?, Response?> {
        return Pair(dataSource.value?.getRequest(), response.value)
    }

}
