/*
 * Holds the state of a quiz dialog built from one Request. On creation the request goes into
 * stateData, and four LiveData fields derive the banner image, title, description and button image
 * URLs from its model. A click on the button or on close records a Response carrying the same
 * model, then fires a one-shot commit event. An observer of actionOfCommit can then call
 * packResponse to read the request and the recorded response together.
 */
package com.torrenor.gratus.page.km4quizdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import kotlinx.coroutines.launch

class KM4QuizDialogViewModel(
    private val request: KM4QuizDialogFragment.Request
) : ViewModel() {

    private val stateData = MutableLiveData<DataSource>()

    private val responseData = MutableLiveData<KM4QuizDialogFragment.Response>()

    /**
     * This is a getter rather than an initializer because commitEvent is declared below it. An
     * initializer would run first and capture null.
     */
    val actionOfCommit: LiveData<Event<Unit>>
        get() = commitEvent

    /**
     * Each mapper runs again whenever stateData receives a value, which here happens once, in
     * init.
     */
    val bannerImageUrl: LiveData<String?> = stateData.map(BannerImageMapper)
    val title: LiveData<String?> = stateData.map(TitleMapper)
    val description: LiveData<String?> = stateData.map(DescriptionMapper)
    val imageButtonUrl: LiveData<String?> = stateData.map(ButtonImageMapper)

    private val commitEvent = MutableLiveData<Event<Unit>>()

    init {
        // viewModelScope runs on the main dispatcher, where LiveData.value may be assigned.
        viewModelScope.launch {
            stateData.value = DataSource(request)
        }
    }

    fun onClickButton() {
        viewModelScope.launch {
            val response = KM4QuizDialogFragment.Response(
                isClickedButton = true,
                isClickedClose = false,
                model = request.model
            )
            // The response is stored before the event fires, so a commit observer that calls
            // packResponse sees it.
            responseData.value = response

            commitEvent.sendEvent()
        }
    }

    fun onClickClose() {
        viewModelScope.launch {
            val response = KM4QuizDialogFragment.Response(
                isClickedButton = false,
                isClickedClose = true,
                model = request.model
            )
            responseData.value = response

            commitEvent.sendEvent()
        }
    }

    /**
     * The request is read from stateData, so it is null until init has set it. The response stays
     * null until a click.
     */
    fun packResponse(): Pair<KM4QuizDialogFragment.Request?, KM4QuizDialogFragment.Response?> {

        val request = stateData.value?.request
        val response = responseData.value

        return request to response
    }

    private data class DataSource(val request: KM4QuizDialogFragment.Request)

    private object BannerImageMapper : (DataSource) -> String? {
        override fun invoke(holder: DataSource) : String? {

            return holder.request.model.bannerImage

        }
    }

    private object TitleMapper : (DataSource) -> String? {
        override fun invoke(holder: DataSource) : String? {

            return holder.request.model.title

        }
    }

    private object DescriptionMapper : (DataSource) -> String? {
        override fun invoke(holder: DataSource) : String? {

            return holder.request.model.desc

        }
    }
    private object ButtonImageMapper : (DataSource) -> String? {
        override fun invoke(holder: DataSource) :  String? {

            // This is null when the model has no buttonAction.
            return holder.request.model.buttonAction?.buttonImage

        }
    }
}
