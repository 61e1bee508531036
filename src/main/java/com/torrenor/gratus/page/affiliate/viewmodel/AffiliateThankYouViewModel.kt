/*
 * Loads popup content for a category and type, and publishes the first returned item, converted to
 * a ContentDialog, as an Event observed through contentDialog. The repository call returns an Rx
 * stream whose first emission is awaited on the IO dispatcher inside a coroutine launched in
 * viewModelScope. An error, an empty list or a missing result leaves the LiveData unchanged.
 */
package com.torrenor.gratus.page.affiliate.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AffiliateThankYouViewModel(
    private val commonRepository: CommonRepository,
    application: Application
) : AndroidViewModel(application) {

    private val contentDialogData = MutableLiveData<Event<ContentDialog>>()

    /**
     * Read-only view of the backing LiveData, so only this ViewModel can post dialogs.
     */
    val contentDialog: LiveData<Event<ContentDialog>>
        get() = contentDialogData

    fun refreshContentPopup(categoryId: Int, type: String?) {
        viewModelScope.launch {
            // Any failure while loading or publishing the popup is ignored
            runCatching {
                // Any throwable from the call becomes null, and the elvis return then ends the
                // coroutine without posting anything.
                val response = try {
                    withContext(Dispatchers.IO) {
                        // Only the category id and type are passed here; the five arguments
                        // between them are null.
                        commonRepository.getContentsForPopUp(
                            categoryId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            type
                        ).filterApiError().blockingFirst()
                    }
                } catch (t: Throwable) {
                    null
                } ?: return@launch

                // Only the first content item is used; a null at any level or an empty list means
                // no event is sent.
                response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
                    ?.toContentDialog()?.let {
                        contentDialogData.sendEvent(it)
                    }
            }
        }
    }
}
