/*
 * Keeps the state of a withdrawal form and rebuilds its list of UI models whenever that state
 * changes. refresh() loads the form content from the referral repository on the IO dispatcher and
 * stores it in a single DataSource value, together with a default method and country. onFeedback()
 * takes UI actions and routes each one to a handler that copies DataSource with the one changed
 * field. Every new DataSource value flows through listOfModel's switchMap into FormItemsCollector,
 * which produces the list the screen observes.
 */
package com.torrenor.gratus.ui.fpswithdraw

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.api.ReferralCenterRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsOnSelectCountryCodeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingAccountNameFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingEmailFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingFpsIdFeedback
import com.torrenor.gratus.compose.repository.action.handling.ReferralCenterFpsTypingMobilePhoneFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.model.referralcenter.GetContentsForReferralCenterTransferRequestFormResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize

class FpsWithdrawViewModel(
    private val request: FpsWithdrawFragment.Request?,
    internal val referralCenterRepository: ReferralCenterRepository,
    internal val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * True while refresh() is waiting for the form content, and set back to false once the result
     * has been stored.
     */
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>> = _toastMessage

    private val _deepLink = MutableLiveData<Event<String>>()
    val deepLink: LiveData<Event<String>> = _deepLink

    private val _buttonName = MutableLiveData<String>()
    val buttonName: LiveData<String> = _buttonName

    private val _dataSource = MutableLiveData<DataSource>()
    val dataSource: LiveData<DataSource> = _dataSource

    /**
     * switchMap starts a new liveData block on Dispatchers.IO for each DataSource value and drops
     * the block for the previous value, so the list always reflects the latest input.
     */
    val listOfModel: LiveData<List<ComposeModel>> =
        _dataSource.switchMap { input ->
            liveData(Dispatchers.IO) {
                // FormItemsCollector is built from the current DataSource and this view model,
                // then invoked with the LiveDataScope so it can emit into listOfModel.
                FormItemsCollector(input, this@FpsWithdrawViewModel)(this)
            }
        }

    init {
        // Starts with a null form response, empty method and country keys and null inputs. This
        // gives the handlers a non-null value to copy, and it already triggers a first build of
        // listOfModel before refresh() has finished.
        _dataSource.value = DataSource(
            null,
            "",
            "",
            null,
            null,
            null,
            null
        )

        refresh()
    }

    internal suspend fun handleDeepLink(itemAction: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        try {
            // sendEvent wraps the URL in an Event, so an observer receives it as a one-shot value.
            // Any Throwable raised here is discarded.
            sendEvent(_deepLink, itemAction.url)
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onSelectCountryCode(itemAction: ReferralCenterFpsOnSelectCountryCodeActionFeedback) {
        try {
            // Replaces the whole DataSource rather than changing it in place, so switchMap sees a
            // new value and the list is rebuilt. If the value is ever null, the selection is
            // dropped. The other input handlers below follow the same pattern.
            _dataSource.value?.run {
                _dataSource.value = copy(
                    countryCode = itemAction.countryKey
                )
            }
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onSelectMethod(itemAction: ReferralCenterFpsOnSelectActionFeedback) {
        try {
            _dataSource.value?.run {
                _dataSource.value = copy(
                    methodKey = itemAction.methodKey
                )
            }
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onTypingAccountName(itemAction: ReferralCenterFpsTypingAccountNameFeedback) {
        try {
            _dataSource.value?.run {
                _dataSource.value = copy(
                    accountHolder = itemAction.accountHolder
                )
            }
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onTypingEmail(itemAction: ReferralCenterFpsTypingEmailFeedback) {
        try {
            _dataSource.value?.run {
                _dataSource.value = copy(
                    email = itemAction.email
                )
            }
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onTypingFpsId(itemAction: ReferralCenterFpsTypingFpsIdFeedback) {
        try {
            _dataSource.value?.run {
                _dataSource.value = copy(
                    fpsId = itemAction.fpsId
                )
            }
        } catch (e: Throwable) {

        }
    }

    internal suspend fun onTypingMobilePhone(itemAction: ReferralCenterFpsTypingMobilePhoneFeedback) {
        try {
            _dataSource.value?.run {
                _dataSource.value = copy(
                    mobilePhone = itemAction.mobilePhone
                )
            }
        } catch (e: Throwable) {

        }
    }


    /**
     * Runs in viewModelScope, whose dispatcher is the main thread, so the handlers can assign
     * LiveData values directly. A feedback type that matches no branch does nothing.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is DeepLinkClickHandling.DeepLinkClickActionFeedback -> handleDeepLink(feedback)
                is ReferralCenterFpsOnSelectCountryCodeActionFeedback -> onSelectCountryCode(feedback)
                is ReferralCenterFpsOnSelectActionFeedback -> onSelectMethod(feedback)
                is ReferralCenterFpsTypingAccountNameFeedback -> onTypingAccountName(feedback)
                is ReferralCenterFpsTypingEmailFeedback -> onTypingEmail(feedback)
                is ReferralCenterFpsTypingFpsIdFeedback -> onTypingFpsId(feedback)
                is ReferralCenterFpsTypingMobilePhoneFeedback -> onTypingMobilePhone(feedback)
            }
        }
    }

    /**
     * Holds the loaded form together with the user's current choices and typed values. methodKey
     * and countryCode are non-null, and the empty string stands for no selection.
     */
    @Parcelize
    data class DataSource(
        val formResponse: GetContentsForReferralCenterTransferRequestFormResponse?,
        val methodKey: String,
        val countryCode: String,
        val mobilePhone: String?,
        val email: String?,
        val fpsId: String?,
        val accountHolder: String?
    ) : Parcelable

    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            // ReferralContentsLoader is passed as the coroutine block of withContext, so the load
            // runs on IO and its nullable response is handed back to the main thread.
            val formResponse = withContext(Dispatchers.IO, ReferralContentsLoader(this@FpsWithdrawViewModel))

            val formFields = formResponse?.responseResult
                ?.getContentsForReferralCenterTransferRequestForm
                ?.formFields

            val countries = formResponse?.responseResult
                ?.getContentsForReferralCenterTransferRequestForm
                ?.countries

            // Typed fields are kept, but the method and country reset to the first entries
            // offered. For example, method options with values "a" and "b" set methodKey to "a"; a
            // missing options list or missing countries list gives "".
            _dataSource.value = _dataSource.value?.copy(
                formResponse = formResponse,
                methodKey = formFields?.fpsMethods?.options?.firstOrNull()?.value ?: "",
                countryCode = countries?.firstOrNull()?.countryCode ?: ""
            )

            // The button label is only assigned when the response contains one, so an earlier
            // label stays visible otherwise.
            formFields?.buttonNext?.buttonName?.let {
                _buttonName.value = it
            }

            // Cleared only after the DataSource and the button label have been updated, so
            // observers see the new form before the loading state ends.
            _loading.value = false
        }
    }
}
