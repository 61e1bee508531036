/*
 * Loads the benefits contents from the repository and publishes view states for the fragment: a
 * loading state first, then either one benefits item or an error message. The request runs on the
 * io scheduler, states are written on the main thread, and subscriptions are cleared in onCleared.
 */
package com.torrenor.gratus.ui.gratusclubbenefits

import android.app.Application
import com.torrenor.gratus.api.GratusClubRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GratusClubBenefitsViewModel @Inject constructor(
    private val gratusClubRepository: GratusClubRepository,
    application: Application) : GratusViewModel<GratusClubBenefitsViewState>(application) {

    private val disposables = CompositeDisposable()

    init {
        viewState.value = GratusClubBenefitsViewState.initial()
    }

    /**
     * Each call adds a new subscription and does not cancel earlier ones. The startWith state is
     * built when the chain is assembled. map and onErrorReturn copy the state that is current when
     * the result or error arrives, so fields they do not set, such as errorMessage on success,
     * carry over.
     */
    fun getContents() {
        gratusClubRepository.getContentsForGamificationLevelAndPrivilege()
            .filterApiError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(
                    isLoading = false, 
                    controllerItems = listOf(
                        GratusClubBenefitsControllerItem.GratusClubBenefits(it)))
            }
            .startWith(viewState().copy(
                isLoading = true))
            .onErrorReturn {
                viewState().copy(
                    isLoading = false, 
                    errorMessage = it.message)
            }
            .subscribe {
                viewState.value = it
            }
            .let {
                disposables += it
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }
}
