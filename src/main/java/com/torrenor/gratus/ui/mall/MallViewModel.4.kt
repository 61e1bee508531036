package com.torrenor.gratus.ui.mall

import android.os.HandlerThread
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.plusAssign
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class MallViewModel : GratusViewModel<MallViewState>() {

    /**
     * One looper thread runs every state computation in call order, so each one starts from the
     * state the previous one produced.
     */
    private val handlerThread = HandlerThread("filter").apply { start() }
    // New view states are computed on this background looper and delivered on the main thread.
    private val scheduler = AndroidSchedulers.from(handlerThread.looper)

    private val scrollToJtbdEvents = MutableLiveData<Event<Int>>()
    val scrollToJtbd: LiveData<Event<Int>> = scrollToJtbdEvents

    private val compositeDisposable = CompositeDisposable()

    /**
     * Disposing first stops pending callables before the scheduler shuts down and the looper
     * quits.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        scheduler.shutdown()
        handlerThread.quit()
    }

    fun selectBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        // If selection fails, the current state is re-emitted unchanged; this needs a state to
        // already be set.
        compositeDisposable += Observable.fromCallable { selectBrand(this, selectedBrandItem) }
                .onErrorReturn { Timber.e(it); viewStateLiveData().value!! }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    /**
     * The triple holds the scroll position, the new state and the scroll delay in milliseconds.
     */
    fun selectJTBD(position: Int) {
        compositeDisposable += Observable.fromCallable { selectJtbd(this, position) }
                .doOnNext { triple ->
                    viewModelScope.launch {
                        // The coroutine lives in viewModelScope, so a scroll still waiting here is
                        // dropped once the ViewModel is cleared.
                        delay(triple.third)
                        scrollToJtbdEvents.value = Event(triple.first)
                    }
                }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it.second }
    }

    fun selectJTBDFilterType(selectedFilterType: JTBDFilterType) {
        compositeDisposable += Observable.fromCallable { applyJtbdFilterType(this, selectedFilterType) }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun selectProductBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable.fromCallable { selectProductBrand(this, selectedBrandItem) }
                .onErrorReturn { Timber.e(it); viewStateLiveData().value!! }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun selectTechnologyBrandItem(selectedBrandItem: MallControllerItem.BrandItem) {
        compositeDisposable += Observable.fromCallable { selectTechnologyBrand(this, selectedBrandItem) }
                .onErrorReturn { Timber.e(it); viewStateLiveData().value!! }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun toggleFilterArrow(@DrawableRes resId: Int) {
        compositeDisposable += Observable.fromCallable { updateJtbd(this, resId) }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    fun updateTechnologyItemProgress(updatedTechnologyItem: MallControllerItem.TechnologyItem, updatedProgress: Float) {
        compositeDisposable += Observable.fromCallable { updateTechnologyItemValue(this, updatedTechnologyItem, updatedProgress) }
                .subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it }
    }

    /**
     * LiveData setValue must run on the main thread, and a state must already exist or the !!
     * throws.
     */
    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

}
