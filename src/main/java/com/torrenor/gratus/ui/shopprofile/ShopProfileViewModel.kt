/*
 * Loads a shop's profile, lets the user upload a new profile image and saves the shop name,
 * reporting progress, toasts, navigation and data through LiveData. Each action runs its blocking
 * repository call on Dispatchers.IO inside viewModelScope, then publishes results on the main
 * thread. DataSource is the shared state: refresh fills it, uploadFile adds the image URL, and
 * submit reads that URL, so neither acts until a refresh has succeeded.
 */
package com.torrenor.gratus.ui.shopprofile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ShopRepository
import com.torrenor.gratus.api.UserContentRepository
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetShopInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class ShopProfileViewModel(
    private val request: ShopProfileFragment.Request?,
    private val shopRepository: ShopRepository,
    private val userContentRepository: UserContentRepository,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _loading

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> get() = _toastMessage

    private val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>> get() = _deepLink

    private val _backToPrevious = MutableLiveData<Event<Unit>>()
    val backToPrevious: LiveData<Event<Unit>> get() = _backToPrevious

    /**
     * newProfileImageUrl stays null until an upload succeeds and is passed to saveShopInfo as-is.
     */
    private val _dataSource = MutableLiveData<DataSource>()
    val dataSource: LiveData<DataSource> get() = _dataSource

    data class DataSource(
        val getShopInfoResponse: GetShopInfoResponse?,
        val newProfileImageUrl: String?
    )

    /**
     * The first fetch starts at construction, without any call from the UI.
     */
    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            // blockingFirst waits for the first emission and rethrows errors, which the catch
            // turns into a toast while leaving dataSource unchanged.
            val shopInfo = try {
                withContext(Dispatchers.IO) {
                    shopRepository.getShopInfo()
                        .filterApiError()
                        .blockingFirst()
                }
            } catch (t: Throwable) {
                handleError(t)
                _loading.value = false
                return@launch
            }
            // A response without a shop name asks the screen to go back, yet its data is still
            // published below.
            if (shopInfo.responseResult?.result?.shopName == null) {
                _backToPrevious.sendEvent()
            }
            // Replacing the whole value clears any image uploaded before this refresh.
            _dataSource.value = DataSource(shopInfo, null)
            _loading.value = false
        }
    }

    fun submit(shopName: String) {
        viewModelScope.launch {
            // Without loaded data there is nothing to save, so the call is ignored and no loading
            // state is shown.
            val originalData = _dataSource.value ?: return@launch
            _loading.value = true
            val result = try {
                withContext(Dispatchers.IO) {
                    shopRepository.saveShopInfo(originalData.newProfileImageUrl, shopName)
                        .filterApiError()
                        .blockingFirst()
                }
            } catch (t: Throwable) {
                handleError(t)
                _loading.value = false
                return@launch
            }
            // A deep-link event is sent even when the response carries no shop URL.
            val shopUrl = result?.responseResult?.result?.shopUrl ?: ""
            _deepLink.sendEvent(shopUrl)
            _loading.value = false
        }
    }

    fun uploadFile(fileUrl: String) {
        viewModelScope.launch {
            val originalMock = _dataSource.value ?: return@launch
            _loading.value = true
            try {
                val response = withContext(Dispatchers.IO) {
                    Timber.d("uploadFile: exists: ${File(fileUrl).exists()}, $fileUrl")
                    userContentRepository.uploadFile(File(fileUrl)).blockingFirst()
                }
                // copy keeps the fetched shop info and replaces only the image URL.
                _dataSource.value = originalMock.copy(newProfileImageUrl = response)
            } catch (t: Throwable) {
                handleError(t)
            }
            _loading.value = false
        }
    }

    private suspend fun handleError(exception: Throwable) {
        // A NetworkException wrapped as the cause supplies its errorMessage; otherwise the
        // throwable's own message is used, and a null message shows no toast.
        val errorMessage =
            if(exception.cause is NetworkException) (exception.cause as NetworkException).errorMessage
            else exception.message

        errorMessage?.let {
            _toastMessage.sendEvent(it)
        }
    }
}
