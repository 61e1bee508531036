/*
 * Holds the share dialog's state in LiveData and updates it from grant and revoke report-access
 * requests. Each request first validates the phone number. A valid number goes to
 * SkinSnapRepository on the io scheduler, and the emitted states (loading, then result or error)
 * are written to viewStateData on the main thread. Every update copies the latest state, so a
 * field set by one action stays until a reset method clears it.
 */
package com.torrenor.gratus.ui.skinsnapsharedialog

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.api.SkinSnapRepository
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForGrantReportAccessRequest
import com.torrenor.gratus.model.SaveSkinSnapReportAccessForRevokeReportAccessRequest
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.ValidationUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SkinSnapShareDialogViewModel @Inject constructor(
        private val repository: SkinSnapRepository,
        application: Application
) : AndroidViewModel(application) {

    /**
     * Collects the request subscriptions so that onCleared can dispose of any that are still
     * running.
     */
    private val disposables = CompositeDisposable()
    private val viewStateData: MutableLiveData<SkinSnapShareDialogViewState> = MutableLiveData()

    init {
        // Seeded so viewStateData has a value before any request; viewState still falls back to
        // initial if the value is null.
        viewStateData.value = SkinSnapShareDialogViewState.initial()
    }

    /**
     * Calls AppUtils.assertMainThread, then returns the current state; every copy below builds on
     * this value.
     */
    fun viewState() =
            AppUtils.assertMainThread("viewState")
                    .let { viewStateData.value ?: SkinSnapShareDialogViewState.initial() }

    fun viewStateLiveData(): LiveData<SkinSnapShareDialogViewState> = viewStateData

    /**
     * Emits a loading state followed by either the grant result or an error message. An invalid
     * number instead sets a validation message and never reaches the repository.
     */
    fun grantReportAccess(reportId: Int, countryCode: String, phoneNo: String) {

        if (ValidationUtils.isValidNumber(countryCode, phoneNo)) {

            // The order matters here. observeOn comes before the second map, so viewState() is
            // read on the main thread when the result arrives. startWith makes the loading state
            // emit first. onErrorReturn turns a failure into a non-loading state carrying the
            // throwable message instead of ending the stream with an error.
            repository.saveSkinSnapReportAccessForGrantReportAccess(SaveSkinSnapReportAccessForGrantReportAccessRequest(reportId, countryCode, phoneNo))
                    .map(GrantSuccessMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { isGrantSuccess -> viewState().copy(isLoading = false, isGrantSuccess = isGrantSuccess) }
                    .startWith(viewState().copy(isLoading = true))
                    .onErrorReturn { throwable ->
                        Timber.e(throwable)
                        viewState().copy(isLoading = false, errorMessage = throwable.message)
                    }
                    .subscribe { viewStateData.value = it }
                    .let { disposables += it }

        } else {
            val numberErrorMessage = ValidationUtils.getNumberErrorMessage(countryCode, phoneNo)
            // A zero from getNumberErrorMessage leaves the state untouched; any other value is
            // used as a string resource id and resolved through the Application.
            if (numberErrorMessage != 0) {
                viewStateData.value = viewState().copy(errorMessage = getApplication<Application>().getString(numberErrorMessage!!))
            }
        }
    }

    /**
     * Sets the grant result back to null; nothing else in this class clears it, so the last true
     * or false stays in the state until this is called.
     */
    fun resetIsGrantSuccess() {
        viewStateData.value = viewState().copy(isGrantSuccess = null)
    }

    /**
     * Without this, errorMessage carries through later copies, including the loading state of the
     * next request.
     */
    fun resetErrorMessage() {
        viewStateData.value = viewState().copy(errorMessage = null)
    }

    /**
     * Same flow as grantReportAccess, but it calls the revoke request and writes isRevokeSuccess,
     * carrying isGrantSuccess over unchanged.
     */
    fun revokeReportAccess(reportId: Int, countryCode: String, phoneNo: String) {
        if (ValidationUtils.isValidNumber(countryCode, phoneNo)) {

            repository.saveSkinSnapReportAccessForRevokeReportAccess(SaveSkinSnapReportAccessForRevokeReportAccessRequest(reportId, countryCode, phoneNo))
                    .map(RevokeSuccessMapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { isRevokeSuccess -> viewState().copy(isLoading = false, isRevokeSuccess = isRevokeSuccess) }
                    .startWith(viewState().copy(isLoading = true))
                    .onErrorReturn { throwable ->
                        Timber.e(throwable)
                        viewState().copy(isLoading = false, errorMessage = throwable.message)
                    }
                    .subscribe { viewStateData.value = it }
                    .let { disposables += it }

        } else {
            val numberErrorMessage = ValidationUtils.getNumberErrorMessage(countryCode, phoneNo)
            if (numberErrorMessage != 0) {
                viewStateData.value = viewState().copy(errorMessage = getApplication<Application>().getString(numberErrorMessage!!))
            }
        }
    }

    /**
     * This is the only place isRevokeSuccess returns to null.
     */
    fun resetIsRevokeSuccess() {
        viewStateData.value = viewState().copy(isRevokeSuccess = null)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes of pending requests so their results are not written after the ViewModel is
        // cleared.
        disposables.clear()
    }
}
